/* Stand-in for RongCloud io.rong.push.notification.PushNotificationMessage (not served here): one push notification's data. */
package io.rong.push.notification;

import android.os.Bundle;

/**
 * Unlike the SDK class, this one is not Parcelable and holds only these five strings.
 */
public class PushNotificationMessage {
    private String pushTitle, pushContent, targetId, objectName, senderId;

    public String getPushTitle() { return pushTitle; }
    public String getPushContent() { return pushContent; }
    public String getTargetId() { return targetId; }
    public String getObjectName() { return objectName; }
    public String getSenderId() { return senderId; }

    /** Built from the string extras of those names. */
    static PushNotificationMessage from(Bundle b) {
        PushNotificationMessage m = new PushNotificationMessage();
        if (b == null) return m;
        m.pushTitle = b.getString("pushTitle");
        m.pushContent = b.getString("pushContent");
        m.targetId = b.getString("targetId");
        m.objectName = b.getString("objectName");
        m.senderId = b.getString("senderId");
        return m;
    }
}
