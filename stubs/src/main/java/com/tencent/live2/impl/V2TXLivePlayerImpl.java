/* Stand-in for Tencent LiteAV V2TXLive SDK (not served here): the members the app uses. */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** No stream is fetched or decoded: it keeps the URL and view, and tells the observer it connected and plays. */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private String playUrl;
    private int session;

    public V2TXLivePlayerImpl(Context context) { this.context = context; }

    @Override public void setObserver(V2TXLivePlayerObserver observer) { this.observer = observer; }

    @Override public int setRenderView(TXCloudVideoView view) { renderView = view; return V2TXLiveDef.V2TXLIVE_OK; }

    @Override
    public int startLivePlay(String url) {
        if (url == null || url.trim().isEmpty()) return V2TXLiveDef.V2TXLIVE_ERROR_INVALID_PARAMETER;
        playUrl = url;
        int s = ++session;
        MAIN.post(() -> {
            V2TXLivePlayerObserver o = observer;
            if (s != session || o == null) return;
            o.onConnected(this, new Bundle());
            if (s == session) o.onVideoPlaying(this, true, new Bundle());
        });
        return V2TXLiveDef.V2TXLIVE_OK;
    }

    @Override public int stopPlay() { playUrl = null; session++; return V2TXLiveDef.V2TXLIVE_OK; }

    @Override public int isPlaying() { return playUrl != null ? 1 : 0; }
}
