/*
 * Writes a debug log line naming an event, and does nothing when the given context is null.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.KLog;

public class EventTracker {

    public static void trackEvent(Context context, String eventName) {
        if(context == null){
            return;
        }
        // Only the log line is produced; the method returns nothing to the caller.
        KLog.d("统计事件：" + eventName);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("num", "1");
    }

}
