/*
 * Paints a moving light image over this LinearLayout's children, visible only inside a rounded
 * rectangle of the given radius. onSizeChanged builds the mask bitmap and the end position.
 * startScan creates or restarts an endless animator that updates lightX and redraws. dispatchDraw
 * draws the light at lightX in a layer masked by the rounded rectangle. resetScan stops the
 * animation and parks the light just left of the view, and detaching cancels a running animation.
 */
package com.pridanor.commonlib.widget.layout;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pridanor.commonlib.AppResources;
import com.pridanor.commonlib.StyleableIds;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * @Des: 带扫描灯效果布局
 */
public class ScanningLinearLayout extends LinearLayout {

    /**
     * Rounded-rectangle mask at the view's size, rebuilt on each size change.
     */
    private Bitmap maskBitmap;
    /**
     * startX is minus the light image width, so the image starts fully off the left side; endX is
     * the view width, fully off the right.
     */
    private float startX, endX;
    private Paint bitmapPaint;
    private Paint maskPaint;
    private Bitmap lightImage;
    private float lightX;
    private ValueAnimator animator;
    private PorterDuffXfermode xfermode;
    private int lightResId;
    private int radius;

    public ScanningLinearLayout(Context context) {
        super(context);
        lightResId = AppResources.layount_light;
        // The radius is held in pixels.
        radius = ConvertUtils.dp2px(7);
        initPaints();
    }

    public ScanningLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanningLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ScanningLinearLayout);
        // Attributes pick the light drawable and the corner radius, with the same defaults the
        // one-argument constructor uses.
        lightResId = typedArray.getResourceId(StyleableIds.ScanningLinearLayout_layoutLightImage, AppResources.layount_light);
        radius = typedArray.getDimensionPixelOffset(StyleableIds.ScanningLinearLayout_layoutRadius, ConvertUtils.dp2px(7));
        typedArray.recycle();
        initPaints();
    }

    private void createMask() {
        // Full-size ARGB_8888 bitmap at 4 bytes per pixel, so a 1000x200 view needs 800,000 bytes.
        maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        RectF rectF = new RectF(0,0,getWidth(),getHeight());
        maskCanvas.drawRoundRect(rectF, radius, radius, maskPaint);
    }

    private void initPaints() {
        // The light drawable is decoded once. Its width sets startX, and lightX starts there, so
        // nothing shows before the first scan.
        lightImage = BitmapFactory.decodeResource(getResources(), lightResId);
        startX = -lightImage.getWidth();
        lightX = startX;

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setDither(true);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(Color.WHITE);
        maskPaint.setFilterBitmap(true);
        // DST_IN keeps the light only where the mask is opaque, that is, inside the rounded
        // rectangle.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    private void createAnimator() {
        // Keyframes hold the light at startX for the first 83% of the interpolated progress of
        // each 2400 ms cycle, then sweep it to endX in the remainder, giving a pause followed by a
        // quick pass. endX is read when the animator is built, so later size changes do not alter
        // it.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, startX), Keyframe.ofFloat(0.83f, startX), Keyframe.ofFloat(1f, endX));
        animator = ValueAnimator.ofPropertyValuesHolder(x);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(2400);
        // -1 is ValueAnimator.INFINITE, and each cycle restarts from startX.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lightX = (float) animation.getAnimatedValue();
                // The redraw runs dispatchDraw with the new lightX.
                postInvalidate();
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first; the light then goes on top in its own layer.
        super.dispatchDraw(canvas);
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), bitmapPaint, Canvas.ALL_SAVE_FLAG);
        // The light is drawn at its natural size with top 0, so an image shorter than the view
        // covers only the upper part.
        canvas.drawBitmap(lightImage, lightX, 0, bitmapPaint);
        bitmapPaint.setXfermode(xfermode);
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        bitmapPaint.setXfermode(null);
        // Compositing the layer after masking leaves the children beneath it unaffected by DST_IN.
        canvas.restoreToCount(layerId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createMask();
        endX = w;
    }

    public void startScan() {
        // Runs through the view's message queue. The first call builds the animator; later calls
        // cancel a running one and start it again from the beginning.
        post(new Runnable() {
            @Override
            public void run() {
                if (animator == null) {
                    createAnimator();
                } else {
                    if (animator.isRunning()) {
                        animator.cancel();
                    }
                }
                animator.start();
            }
        });
    }

    public void resetScan() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // lightX goes back off the left side and the redraw hides the light; the animator is kept
        // for the next startScan.
        lightX = startX;
        postInvalidate();
    }

}
