/* Stand-in for Tencent LiteAV V2TXLive SDK (not served here): the members the app uses. */
package com.tencent.live2;

/** Pusher events. The GL context ones follow the camera when custom video processing is on. */
public abstract class V2TXLivePusherObserver {
    public void onGLContextCreated() {}
    /** Returns 0; the frame is left as it is. */
    public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) { return 0; }
    public void onGLContextDestroyed() {}
}
