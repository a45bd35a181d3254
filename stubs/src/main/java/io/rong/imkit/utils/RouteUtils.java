/* Stand-in for RongCloud IMKit io.rong.imkit.utils.RouteUtils (not served here): opens the activities the app registers
 * for the kit's screens; the Intent carries CONVERSATION_TYPE (the ConversationType) and TARGET_ID (String). */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.EnumMap;
import java.util.Map;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public enum RongActivityType { ConversationActivity, CallVideoActivity }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) { activities.put(type, activity); }

    public static Class<? extends Activity> getActivity(RongActivityType type) { return activities.get(type); }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        Class<? extends Activity> a = activities.get(RongActivityType.ConversationActivity);
        if (context == null || a == null) {
            RLog.e("RouteUtils", "no conversation activity registered");
            return;
        }
        Intent i = new Intent(context, a).putExtra(CONVERSATION_TYPE, type).putExtra(TARGET_ID, targetId);
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
