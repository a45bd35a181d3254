/* Stand-in for Tencent LiteAV V2TXLive SDK (not served here): the members the app uses. */
package com.tencent.live2;

import android.os.Bundle;

/** Player events, delivered on the main looper. */
public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {}
    public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {}
    public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {}
    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {}
}
