/* Stand-in for Tencent LiteAV V2TXLive SDK (not served here): the members the app uses. */
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** No camera, microphone or network: it keeps the state the calls set. With custom video processing
 *  on, the observer's GL context is created when the camera starts and destroyed when it stops. */
public class V2TXLivePusherImpl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final V2TXLiveDef.V2TXLiveMode mode;
    private V2TXLivePusherObserver observer;
    private TXCloudVideoView renderView;
    private boolean cameraOn, frontCamera, micOn, encoderMirror, customProcess;
    private Bitmap virtualCamera;
    private String pushUrl;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setObserver(V2TXLivePusherObserver observer) { this.observer = observer; }

    public int setRenderView(TXCloudVideoView view) { renderView = view; return V2TXLiveDef.V2TXLIVE_OK; }

    /**
     * Format and buffer type are ignored here; in the real SDK they choose how frames reach
     * onProcessVideoFrame.
     */
    public int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat format, V2TXLiveDef.V2TXLiveBufferType type) {
        customProcess = enable;
        return V2TXLiveDef.V2TXLIVE_OK;
    }

    public int setEncoderMirror(boolean mirror) { encoderMirror = mirror; return V2TXLiveDef.V2TXLIVE_OK; }

    public int startCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        if (!cameraOn) {
            cameraOn = true;
            glEvent(true);
        }
        return V2TXLiveDef.V2TXLIVE_OK;
    }

    public int stopCamera() {
        if (cameraOn) {
            cameraOn = false;
            glEvent(false);
        }
        return V2TXLiveDef.V2TXLIVE_OK;
    }

    /**
     * The image is only kept here; the real SDK pushes it in place of camera video.
     */
    public int startVirtualCamera(Bitmap image) { virtualCamera = image; return V2TXLiveDef.V2TXLIVE_OK; }

    public int stopVirtualCamera() { virtualCamera = null; return V2TXLiveDef.V2TXLIVE_OK; }

    public int startMicrophone() { micOn = true; return V2TXLiveDef.V2TXLIVE_OK; }

    public int startPush(String url) {
        if (url == null || url.trim().isEmpty()) return V2TXLiveDef.V2TXLIVE_ERROR_INVALID_PARAMETER;
        pushUrl = url;
        return V2TXLiveDef.V2TXLIVE_OK;
    }

    public int stopPush() { pushUrl = null; return V2TXLiveDef.V2TXLIVE_OK; }

    /** 1 while pushing, 0 otherwise. */
    public int isPushing() { return pushUrl != null ? 1 : 0; }

    private void glEvent(boolean created) {
        V2TXLivePusherObserver o = observer;
        if (!customProcess || o == null) return;
        MAIN.post(() -> { if (created) o.onGLContextCreated(); else o.onGLContextDestroyed(); });
    }
}
