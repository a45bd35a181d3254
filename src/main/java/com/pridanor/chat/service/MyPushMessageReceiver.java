/*
 * Logs each push notification that arrives from the RongCloud SDK, serialized to JSON with the
 * app's shared Gson, and returns true from the arrival callback.
 */
package com.pridanor.chat.service;

import android.content.Context;

import com.pridanor.chat.app.App;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import me.goldze.mvvmhabit.utils.KLog;

public class MyPushMessageReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        KLog.d("-----MyPushMessageReceiver---" + App.gson.toJson(message));
        return true;
    }
}
