/*
 * Draws its own text centred in the view with a horizontal yellow-to-orange gradient across the
 * measured width. It does not call super.onDraw, so only this custom text is drawn. Text longer
 * than maxEms characters is first cut to that many characters plus "..." and written back into the
 * view. Any exception during drawing is only logged.
 */
package com.pridanor.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewVip extends androidx.appcompat.widget.AppCompatTextView {

    private LinearGradient gradient;
    private int measuredWidth = 0;
    private Paint paint;
    private Rect textBounds = new Rect();

    public TextViewVip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        try{

            measuredWidth = getMeasuredWidth();
            paint = getPaint();

            String text = getText().toString();

            if (!TextUtils.isEmpty(text)) {
                int maxEms = getMaxEms();
                // maxEms is treated as a character count: with maxEms 5, "abcdefg" becomes
                // "abcde..." and is stored with setText, which triggers a new layout and draw. On
                // that next draw the text is cut to the same string, so the equals check stops
                // further setText calls.
                if (text.length() > maxEms && maxEms > 0) {
                    try {
                        String fullText = text;
                        text = text.substring(0, maxEms) + "...";
                        if (!text.equals(fullText)) {
                            setText(text);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            paint.getTextBounds(text, 0, text.length(), textBounds);
            paint.setTextAlign(Paint.Align.LEFT);

            int[] colors = new int[2];
            colors[0] = Color.parseColor("#FAED1D");
            colors[1] = Color.parseColor("#FF9600");

            // The gradient runs from x 0 to measuredWidth and repeats beyond that. A new shader is
            // created on every draw, which is what the DrawAllocation suppression covers.
            gradient = new LinearGradient(0, 0, measuredWidth ,
                    0, colors, null, Shader.TileMode.REPEAT);


            paint.setShader(gradient);
            // x is half the view width minus half the text width. y puts the baseline half the
            // text height below the vertical centre.
            canvas.drawText(text, this.getMeasuredWidth() / 2 - textBounds.width() / 2,
                    this.getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
