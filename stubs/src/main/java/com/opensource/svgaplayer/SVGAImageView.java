/* Stand-in for SVGAPlayer (not served here): the members the app uses. Nothing is drawn. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plays the video item's loops in time (frames / fps per loop; loops 0 = endless) without drawing:
 *  onRepeat between loops and onFinished at the end, on the main looper. stopAnimation is silent. */
public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward, Clear }

    private final Handler main = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private FillMode fillMode = FillMode.Forward;
    private int loops;
    private int currentFrame;
    private boolean animating;
    private int session;

    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setVideoItem(SVGAVideoEntity videoItem) { stopAnimation(false); this.videoItem = videoItem; currentFrame = 0; }
    public void setLoops(int loops) { this.loops = loops; }
    public int getLoops() { return loops; }
    public void setFillMode(FillMode fillMode) { this.fillMode = fillMode; }
    public FillMode getFillMode() { return fillMode; }
    public void setCallback(SVGACallback callback) { this.callback = callback; }
    public boolean isAnimating() { return animating; }

    public void startAnimation() { play(0); }

    /** Moves to the frame; plays on from there when andPlay is true. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) return;
        stopAnimation(false);
        currentFrame = Math.max(0, Math.min(frame, videoItem.getFrames() - 1));
        if (callback != null) callback.onStep(currentFrame, (currentFrame + 1) / (double) videoItem.getFrames());
        if (andPlay) play(currentFrame);
    }

    public void stopAnimation() { stopAnimation(false); }

    /** Stops without calling back; clear also empties the view. */
    public void stopAnimation(boolean clear) {
        session++;
        animating = false;
        if (clear) setImageDrawable(null);
    }

    private void play(int fromFrame) {
        SVGAVideoEntity item = videoItem;
        if (item == null) return;
        int s = ++session;
        animating = true;
        currentFrame = fromFrame;
        long loopMs = Math.max(1, item.getFrames() * 1000L / item.getFPS());
        long firstMs = Math.max(1, (item.getFrames() - fromFrame) * 1000L / item.getFPS());
        main.postDelayed(new Runnable() {
            int played;
            @Override public void run() {
                if (s != session) return;
                played++;
                SVGACallback cb = callback;
                if (loops > 0 && played >= loops) {
                    animating = false;
                    currentFrame = fillMode == FillMode.Backward ? 0 : item.getFrames() - 1;
                    if (fillMode == FillMode.Clear) setImageDrawable(null);
                    if (cb != null) cb.onFinished();
                    return;
                }
                currentFrame = 0;
                if (cb != null) cb.onRepeat();
                if (s == session) main.postDelayed(this, loopMs);
            }
        }, firstMs);
    }
}
