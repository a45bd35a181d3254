/*
 * Draws a horizontal progress bar as rounded rectangles: a background fill, a progress fill scaled
 * by a fraction of the inner width, an optional outline, and either one centred label or two
 * labels split across the filled and unfilled parts. The constructor prepares the paints,
 * onSizeChanged sets the padded bounds, and onDraw recomputes the progress rectangle on each pass.
 * The setters return the view for chaining but do not redraw, so callers change colours or
 * progress and then call refresh to invalidate.
 */
package com.pridanor.commonlib.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class RectangleView extends View {
    /**
     * The outline is drawn only when this is positive, and it starts at 0, so by default no
     * outline appears.
     */
    private float strokeWidth = 0;
    private float cornerRadius = 10;
    private float progress = 0;
    /**
     * Text size is this fraction of the bar height, and the same value sets the baseline: with
     * height 80 the text is 36 tall and its baseline sits at 80 / 1.55, about 51.6.
     */
    private float textSizeRatio = 0.45f;
    private int backgroundColor = Color.parseColor("#02081A");
    private int progressColor = Color.parseColor("#7459FF");
    private int leftTextColor = Color.parseColor("#FFFFFF");
    private int rightTextColor = Color.parseColor("#FFFFFF");
    private int strokeColor = Color.parseColor("#333333");
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Paint strokePaint;
    private RectF bounds;
    private RectF progressBounds;
    /**
     * A non-empty single label takes precedence over the two-label array.
     */
    private CharSequence text;
    /**
     * Used only when text is empty; the drawing reads elements 0 and 1, so it needs at least two
     * entries.
     */
    private CharSequence[] texts;

    public RectangleView(Context context) {
        this(context, null);
    }

    public RectangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        bounds = new RectF();
        progressBounds = new RectF();
    }

    public RectangleView setBgColor(int color) {
        this.backgroundColor = color;
        backgroundPaint.setColor(backgroundColor);
        return this;
    }

    public RectangleView setProgressColor(int color) {
        this.progressColor = color;
        progressPaint.setColor(progressColor);
        return this;
    }

    /**
     * Stored as given and read as a fraction of the width in onDraw; nothing is redrawn until
     * refresh or another invalidation.
     */
    public RectangleView setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // Scales the width from the left edge: with bounds.left 20, width 300 and progress 0.5 the
        // fill ends at 170.
        progressBounds.set(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom);
        canvas.drawRoundRect(progressBounds, cornerRadius, cornerRadius, progressPaint);
        if (strokeWidth > 0)
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        // The single label is centred horizontally across the full bar width and drawn in the
        // right-hand text colour.
        if (!TextUtils.isEmpty(text)) {
            textPaint.setColor(rightTextColor);
            textPaint.setTextSize(bounds.height() * textSizeRatio);
            float offSet = bounds.width() - textPaint.measureText(text, 0, text.length());
            canvas.drawText(text, 0, text.length(), offSet / 2, bounds.height() / (2 - textSizeRatio), textPaint);
        } else if (texts != null) {
            // first text centred in the progress part, second in the remaining part
            textPaint.setTextSize(bounds.height() * textSizeRatio);
            textPaint.setColor(leftTextColor);
            float textWidth = textPaint.measureText(texts[0], 0, texts[0].length());
            float offSet = progressBounds.width() - textWidth;
            // When the label is wider than the fill, it is pinned near the left edge at x 2
            // instead of being centred.
            offSet = offSet <= 0 ? 4 : offSet;
            canvas.drawText(texts[0], 0, texts[0].length(), offSet / 2, progressBounds.height() / (2 - textSizeRatio), textPaint);
            textPaint.setColor(rightTextColor);
            textWidth = textPaint.measureText(texts[1], 0, texts[1].length());
            offSet = bounds.width() - progressBounds.width() - textWidth;
            // If the second label is wider than the space left, doubling the negative gap shifts
            // it left by the full overflow: with 50 left and a 70-wide label, -20 becomes -40, so
            // it starts 20 before the fill's end and its right edge meets the bar's end.
            offSet = offSet < 0 ? 2 * offSet : offSet;
            canvas.drawText(texts[1], 0, texts[1].length(), progressBounds.width() + (offSet / 2), bounds.height() / (2 - textSizeRatio), textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only a WRAP_CONTENT side is replaced, with 800 or 80 pixels; other sizes keep what
        // super.onMeasure chose.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(800, 80);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(800, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, 80);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are inset by padding; onDraw uses them for every shape and recalculates the
        // progress rectangle from them.
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingEnd(), h - getPaddingBottom());
        progressBounds.set(getPaddingLeft(), getPaddingTop(), (w - getPaddingEnd()) * progress, h - getPaddingBottom());
    }

    public void refresh() {
        invalidate();
    }
}
