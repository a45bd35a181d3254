/*
 * Receives Firebase Cloud Messaging callbacks. An incoming intent with a non-empty "message" extra
 * is parsed as JSON into an ImOfflineMsgBean with the app's shared Gson and shown as a local
 * notification. Each new FCM token is passed on to the RongCloud push manager.
 */
package com.pridanor.chat.service;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pridanor.chat.app.App;
import com.pridanor.chat.im.NotifyUtils;
import com.pridanor.commonlib.entity.resp.ImOfflineMsgBean;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import me.goldze.mvvmhabit.utils.KLog;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        String message = intent.getStringExtra("message");
        KLog.d("-----handleIntent message---" + message);
        // An intent without the extra, or with an empty one, only gets the superclass handling and
        // the log line.
        if (!TextUtils.isEmpty(message)) {
            ImOfflineMsgBean bean = App.gson.fromJson(message, ImOfflineMsgBean.class);
            NotifyUtils.createNotify(App.instance, bean);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        KLog.d("-----onNewToken token---" + token);
        // Hands the refreshed token to the push manager, tagged with the GOOGLE_FCM push type.
        PushManager.getInstance().onReceiveToken(this, PushType.GOOGLE_FCM, token);
    }
}
