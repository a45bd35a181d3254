/* Stand-in for Tencent LiteAV V2TXLive SDK (not served here): the members the app uses. */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);
    public abstract int setRenderView(TXCloudVideoView view);
    public abstract int startLivePlay(String url);
    public abstract int stopPlay();
    /** 1 while playing, 0 otherwise. */
    public abstract int isPlaying();
}
