/* Stand-in for RongCloud io.rong.push.PushManager (not served here): keeps the push token of each channel and reports it. */
package io.rong.push;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);

    public static PushManager getInstance() { return INSTANCE; }

    public synchronized void onReceiveToken(Context context, PushType type, String token) {
        tokens.put(type, token);
        PushEventListener l = RongPushClient.getPushEventListener();
        if (l != null) l.onThirdPartyPushState(type, "getToken", 0);
    }
}
