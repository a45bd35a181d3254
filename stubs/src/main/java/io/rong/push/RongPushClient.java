/* Stand-in for RongCloud io.rong.push.RongPushClient (not served here): push configuration and event listener. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static volatile PushConfig config;
    private static volatile PushEventListener listener;

    public static void setPushConfig(PushConfig pushConfig) { config = pushConfig; }

    public static void setPushEventListener(PushEventListener l) { listener = l; }

    public static PushEventListener getPushEventListener() { return listener; }
}
