/* Stand-in for SVGAPlayer (not served here): the members the app uses. Nothing is drawn. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();
    void onFinished();
    void onRepeat();
    void onStep(int frame, double percentage);
}
