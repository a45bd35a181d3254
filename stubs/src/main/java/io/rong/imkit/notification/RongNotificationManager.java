/* Stand-in for RongCloud IMKit RongNotificationManager (not served here): system notifications for received messages. */
package io.rong.imkit.notification;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.*;

public class RongNotificationManager {
    private static final RongNotificationManager INSTANCE = new RongNotificationManager();
    private static final String CHANNEL = "rc_notification_id";
    private final Set<Integer> shown = new HashSet<>();

    public static RongNotificationManager getInstance() { return INSTANCE; }

    private Context context() { return IMCenter.getInstance().getContext(); }

    /** Received, counted, from someone else, not in a chat room: worth a notification. */
    public boolean shouldNotify(Message message, int left, boolean hasPackage, boolean offline) {
        MessageTag tag = Message.tagOf(message.getContent());
        return message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && message.getConversationType() != Conversation.ConversationType.CHATROOM
                && tag != null && (tag.flag() & 2) != 0
                && !String.valueOf(message.getSenderUserId()).equals(RongIMClient.getInstance().getCurrentUserId());
    }

    /** Messages of this IM carry no priority mark, so none outranks a muted conversation. */
    public boolean isHighPriorityMessage(Message message) { return false; }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus s = RongIMClient.getInstance().getConversationNotificationStatus(type, targetId);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (callback != null) callback.onSuccess(s); });
    }

    /** Posts a notification: sender name, message summary; a tap opens the conversation. */
    public void preToNotify(Message message) {
        Context c = context();
        if (c == null) return;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL) == null) {
            int nameId = c.getResources().getIdentifier("rc_notification_channel_name", "string", c.getPackageName());
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, nameId == 0 ? "Messages" : c.getString(nameId),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        UserInfo u = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String title = u != null && u.getName() != null ? u.getName() : message.getSenderUserId();
        CharSequence text = RongConfigCenter.conversationConfig().getSummary(c, message.getContent(), message.getObjectName());
        int id = RongNotificationHelper.getNotificationId(message.getTargetId());
        NotificationCompat.Builder b = new NotificationCompat.Builder(c, CHANNEL)
                .setSmallIcon(c.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        Class<?> activity = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
        if (activity != null) {
            Intent i = new Intent(c, activity)
                    .putExtra(RouteUtils.CONVERSATION_TYPE, message.getConversationType())
                    .putExtra(RouteUtils.TARGET_ID, message.getTargetId())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            b.setContentIntent(PendingIntent.getActivity(c, id, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(id, b.build());
        synchronized (shown) { shown.add(id); }
    }

    /** Removes the notifications this manager posted. */
    public void clearAllNotification() {
        Context c = context();
        if (c == null) return;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        synchronized (shown) {
            for (int id : shown) nm.cancel(id);
            shown.clear();
        }
    }
}
