/*
 * Draws a circular progress ring. A full grey circle is drawn first, then a red arc sweeps
 * clockwise from the three o'clock point by progress degrees. A centred label shows the
 * percentage, or completeText once that reaches 100. progress is held in degrees, so 360 means
 * full. The paints read strokeWidth and textSize when they are built in the constructors.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class ProgressBarView extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;

    private int strokeWidth = 10; // 默认宽度10
    private int textSize = 20;
    private String completeText = "完成";
    private String percentText = "0%";

    /**
     * Sweep angle in degrees, from 0 to 360, starting at 0.
     */
    private float progress;

    public ProgressBarView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.gray));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        // 进度画笔
        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.red6));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.BLACK);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(spToPx(textSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 进度条边界
        RectF rect = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);

        // 绘制背景
        canvas.drawArc(rect, 0, 360, false, backgroundPaint);

        // 绘制进度
        canvas.drawArc(rect, 0, progress, false, progressPaint);

        // 绘制文字
        String text = (int) (progress / 360 * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Measures the first percentText.length() characters of completeText. With the defaults
        // both strings are 2 characters long, so x centres a label two characters wide.
        int textWidth = (int) textPaint.measureText(completeText, 0, percentText.length());
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int x = getWidth() / 2 - textWidth / 2;
        // Adding a quarter of the line height to the vertical centre roughly centres the text
        // around its baseline.
        int y = getHeight() / 2 + textHeight / 4;
        // At 100% or more, the completion text replaces the number.
        if (Integer.valueOf(text.replace("%", "")) >= 100) {
            canvas.drawText(completeText, x, y, textPaint);
        } else {
            canvas.drawText(text, x, y, textPaint);
        }
    }

    public void setDuration(long time) {
    }

    // 设置进度条宽度
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    // 设置字体大小
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }


    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // sp2px
    private int spToPx(int sp) {
        // Example: 20 sp at a scaled density of 2 gives 40 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
