/* Stand-in for RongCloud io.rong.push.PushEventListener (not served here): push notification events. */
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

public interface PushEventListener {
    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    void onThirdPartyPushState(PushType pushType, String action, long resultCode);

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);
}
