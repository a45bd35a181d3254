/* Stand-in for RongCloud IMKit RongNotificationHelper (not served here): one notification id per push/conversation id. */
package io.rong.imkit.notification;

import java.util.HashMap;
import java.util.Map;

public class RongNotificationHelper {
    private static final Map<String, Integer> ids = new HashMap<>();

    public static synchronized int getNotificationId(String pushId) {
        String key = String.valueOf(pushId);
        Integer id = ids.get(key);
        if (id == null) ids.put(key, id = 1000 + ids.size());
        return id;
    }
}
