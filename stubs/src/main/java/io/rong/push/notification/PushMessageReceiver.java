/* Stand-in for RongCloud io.rong.push.notification.PushMessageReceiver (not served here): receives push notification broadcasts. */
package io.rong.push.notification;

import android.content.*;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) { return false; }

    /** Extras: "pushType" (a PushType name, default RONG), "clicked" (boolean) and the message's string fields. */
    @Override
    public void onReceive(Context context, Intent intent) {
        String t = intent.getStringExtra("pushType");
        PushType type = t == null ? PushType.RONG : PushType.valueOf(t);
        PushNotificationMessage m = PushNotificationMessage.from(intent.getExtras());
        if (intent.getBooleanExtra("clicked", false)) onNotificationMessageClicked(context, type, m);
        else onNotificationMessageArrived(context, type, m);
    }
}
