/*
 * Play depends on both the enable flag and window attachment. update starts or stops play; it runs
 * on attach and on setEnablePlay while attached, and detaching stops play. Animatable drawables
 * are started directly; any other image gets a scale pulse as the view's animation.
 */
package com.pridanor.commonlib.widget.imgview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon that plays while enabled: an animated image (frame animation, animated vector, ...)
 * runs; a still image pulses gently instead.
 */
public class AnimImageView extends AppCompatImageView {
    /**
     * Off by default. While the view is detached only the flag changes, and onAttachedToWindow
     * applies it.
     */
    private boolean enablePlay;

    public AnimImageView(Context context) {
        super(context);
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnablePlay(boolean enable) {
        enablePlay = enable;
        if (isAttachedToWindow()) update();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void update() {
        if (!enablePlay) {
            stop();
            return;
        }
        Drawable d = getDrawable();
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        } else if (getAnimation() == null) {
            // The getAnimation check keeps repeated updates from restarting a running pulse. The
            // pulse grows from 1 to 1.12 about the centre in 600 ms, reverses, and repeats.
            ScaleAnimation pulse = new ScaleAnimation(1f, 1.12f, 1f, 1.12f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pulse.setDuration(600);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            startAnimation(pulse);
        }
    }

    private void stop() {
        Drawable d = getDrawable();
        // Stops both kinds of play without checking which one ran.
        if (d instanceof Animatable) ((Animatable) d).stop();
        clearAnimation();
    }
}
