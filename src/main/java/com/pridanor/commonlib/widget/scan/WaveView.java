/*
 * Draws expanding, fading circles from the view's centre, driven entirely by onDraw. Each wave is
 * only its emission time in waves. Every frame may add a new timestamp, draws each live wave from
 * its age, drops expired ones and schedules the next frame while anything is left to animate.
 * start and stop only change isWave and the list, then invalidate.
 */
package com.pridanor.commonlib.widget.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Radar-like ripples: while started, a circle is emitted from the centre every 800 ms and grows
 * to the view's edge over 3 s, fading out as it grows.
 */
public class WaveView extends View {
    private static final long EMIT_INTERVAL = 800;
    private static final long LIFE_TIME = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> waves = new ArrayList<>();
    private boolean isWave;
    private long lastEmit;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x4CFFFFFF);
    }

    public boolean isWave() {
        return isWave;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        if (isWave) return;
        isWave = true;
        // Resetting lastEmit to 0 makes the first frame after start emit a wave at once.
        lastEmit = 0;
        invalidate();
    }

    /** Stops emitting; the ripples already running are cleared at once. */
    public void stop() {
        isWave = false;
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        // Emission is checked once per frame, so a wave starts on the first frame at least
        // EMIT_INTERVAL after the last one, not on an exact schedule.
        if (isWave && now - lastEmit >= EMIT_INTERVAL) {
            waves.add(now);
            lastEmit = now;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        int baseAlpha = paint.getAlpha();
        Iterator<Long> it = waves.iterator();
        while (it.hasNext()) {
            // Age over LIFE_TIME: a wave emitted 1500 ms ago has progress 0.5, so it is drawn at
            // half of maxRadius with half the base alpha.
            float progress = (now - it.next()) / (float) LIFE_TIME;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(cx, cy, maxRadius * progress, paint);
        }
        // Restoring the alpha keeps the colour's own alpha as the base for the next frame.
        paint.setAlpha(baseAlpha);
        if (isWave || !waves.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waves.clear();
    }
}
