/*
 * Connects the playback events of an SVGAImageView to one finish listener. The constructor
 * registers the object as the view's callback. A finish is passed on to the listener, a repeat
 * stops the animation, and pause and step events are only logged.
 */
package com.pridanor.commonlib.listener;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import me.goldze.mvvmhabit.utils.KLog;

public class SvgaPlayCallback implements SVGACallback {

    private SVGAImageView svgaView;
    private SvgaFinishListener callback;

    /**
     * Creating the object is enough to bind it to the view; a later setCallback on the same view
     * replaces it.
     */
    public SvgaPlayCallback(SVGAImageView svgaView, SvgaFinishListener callback) {
        this.svgaView = svgaView;
        this.callback = callback;
        svgaView.setCallback(this);
    }

    @Override
    public void onFinished() {
        if (callback != null) {
            callback.onComplete();
        }
        KLog.d("-----svga onFinished");
    }

    @Override
    public void onPause() {
        KLog.d("-----svga onPause");
    }

    @Override
    public void onRepeat() {
        // The animation is stopped as soon as it starts its first repeat, so a looping asset plays
        // only one cycle.
        svgaView.stopAnimation(true);
        KLog.d("-----svga onRepeat");
    }

    @Override
    public void onStep(int i, double v) {
        KLog.d("-----svga onStep");
    }

    public interface SvgaFinishListener {
        void onComplete();
    }
}
