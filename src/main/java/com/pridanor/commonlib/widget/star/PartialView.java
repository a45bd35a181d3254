package com.pridanor.commonlib.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * One star of a rating bar: a five-pointed star drawn empty (gray) and filled (amber) from the
 * left up to the filled fraction. Its tag is its star number, counted from 1.
 */
public class PartialView extends View {
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float filled;

    public PartialView(Context context, int starNumber) {
        super(context);
        setTag(starNumber);
        emptyPaint.setColor(0xFFE0E0E0);
        filledPaint.setColor(0xFFFFC107);
    }

    /** 0 = empty, 1 = full; values between fill that share of the width. */
    void setFilled(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (fraction != filled) {
            filled = fraction;
            invalidate();
        }
    }

    float getFilled() {
        return filled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        star.reset();
        float cx = w / 2f;
        float cy = h / 2f;
        float outer = Math.min(w, h) / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle)) + outer * 0.1f;
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(star, emptyPaint);
        if (filled > 0f) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * filled, getHeight());
            canvas.drawPath(star, filledPaint);
            canvas.restore();
        }
    }
}
