/*
 * Clips this RelativeLayout's children, and optionally its own background, to a rounded rectangle
 * inset by the padding. Each corner has its own radius, and an optional border is drawn in the
 * stroke color. onSizeChanged stores the size in bounds and builds clipPath, and draw rebuilds the
 * path before each frame. dispatchDraw paints the children into an offscreen layer, and drawBorder
 * cuts and masks that layer with clipPath before it is composited back.
 */
package com.pridanor.commonlib.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridanor.commonlib.StyleableIds;

import java.util.Arrays;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * @Des: 圆角布局
 */
public class RoundLayout extends RelativeLayout {
    /**
     * clipPath and clipRegion are rebuilt by updateClipPath from bounds, padding and cornerRadii.
     * paint is shared by drawBorder, which resets its mode, color and style on each pass.
     */
    public Path clipPath;
    public Paint paint;
    public Region clipRegion;
    public int strokeColor;
    public int strokeWidth;
    /**
     * Path radii in x,y pairs for top-left, top-right, bottom-right, then bottom-left.
     */
    public float[] cornerRadii = new float[8];
    public RectF bounds;
    public boolean clipBackground;

    /**
     * Default corner radius in pixels; when set by the dp constructor it overrides the
     * round_corner attribute.
     */
    private int roundCorner;

    public RoundLayout(Context context) {
        this(context, null);
    }

    /**
     * initAttributes has already run through this(context) while roundCorner was still 0, so the
     * fill overwrites all eight radii with the converted dp value.
     */
    public RoundLayout(Context context, int cornerRadiusDp) {
        this(context);
        roundCorner = ConvertUtils.dp2px(cornerRadiusDp);
        //没有属性时四个角都使用该圆角
        Arrays.fill(cornerRadii, roundCorner);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads the stroke color (white by default), stroke width (1 px), background clipping (off)
     * and radius (4 px), with each corner attribute falling back to the radius. It also allocates
     * bounds, path, region and paint, which the later size and draw callbacks use.
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.RoundLayout);
        strokeColor = typedArray.getColor(StyleableIds.RoundLayout_attr_stroke_color, Color.WHITE);
        strokeWidth = typedArray.getDimensionPixelSize(StyleableIds.RoundLayout_attr_stroke_width, 1);
        clipBackground = typedArray.getBoolean(StyleableIds.RoundLayout_attr_clip_background, false);
        //圆角设置
        if (roundCorner == 0) {
            roundCorner = typedArray.getDimensionPixelSize(StyleableIds.RoundLayout_attr_round_corner, 4);
        }
        //圆角
        int cornerLeftTop = typedArray.getDimensionPixelSize(StyleableIds.RoundLayout_attr_round_corner_top_left, roundCorner);
        int cornerRightTop = typedArray.getDimensionPixelSize(StyleableIds.RoundLayout_attr_round_corner_top_right, roundCorner);
        int cornerLeftBottom = typedArray.getDimensionPixelSize(StyleableIds.RoundLayout_attr_round_corner_bottom_left, roundCorner);
        int cornerRightBottom = typedArray.getDimensionPixelSize(StyleableIds.RoundLayout_attr_round_corner_bottom_right, roundCorner);

        typedArray.recycle();

        cornerRadii[0] = cornerRadii[1] = cornerLeftTop;
        cornerRadii[2] = cornerRadii[3] = cornerRightTop;
        cornerRadii[4] = cornerRadii[5] = cornerRightBottom;
        cornerRadii[6] = cornerRadii[7] = cornerLeftBottom;

        bounds = new RectF();
        clipPath = new Path();
        clipRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        //在独立图层中绘制子View，再按圆角路径裁剪
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        drawBorder(canvas);
        // Restoring composites the layer, so the masking in drawBorder affects only the children
        // and border, not what lies beneath this view.
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        //剪切画布，实现圆角效果
        updateClipPath(this);
        // With clipBackground the whole view draw, background included, is clipped to the path;
        // otherwise only the children are rounded, through dispatchDraw.
        if (clipBackground) {
            canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds serves both as the layer rectangle in dispatchDraw and as the size read by
        // updateClipPath.
        bounds.set(0, 0, w, h);
        updateClipPath(this);
    }

    public void updateClipPath(View view) {
        // Size comes from bounds, not from the view; with 200x100 and padding 10 on each side the
        // clip rectangle runs from 10,10 to 190,90.
        int width = (int) bounds.width();
        int height = (int) bounds.height();
        RectF rectF = new RectF();
        rectF.left = view.getPaddingLeft();
        rectF.top = view.getPaddingTop();
        rectF.right = width - view.getPaddingRight();
        rectF.bottom = height - view.getPaddingBottom();

        clipPath.reset();
        clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        Region clip = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        // clipRegion holds the same rounded shape as a Region, limited to the inset rectangle.
        clipRegion.setPath(clipPath, clip);
    }

    public void drawBorder(Canvas canvas) {
        if (strokeWidth > 0) {
            // The stroke straddles the path and the later DST_IN fill keeps only its inner half,
            // so the width is doubled: strokeWidth 2 draws 4 px and leaves a 2 px border. DST_OUT
            // first clears the children under that band so a translucent stroke color is not
            // blended with them.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth << 1);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        //只保留圆角路径内的内容
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(clipPath, paint);
    }

}
