/*
 * Handler that holds its listener only through a weak reference and forwards each message to it,
 * so queued messages do not keep the listener reachable.
 */
package com.pridanor.commonlib.utils;

import android.os.Handler;
import android.os.Message;

import com.pridanor.commonlib.entity.im.GroupMsg;
import com.pridanor.commonlib.entity.im.Msg;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

/**
 * @Description: 自定义弱引用handler
 */
public class WeakHandler extends Handler {

    private final WeakReference<MessageListener> listenerRef;

    public WeakHandler(MessageListener listener) {

        listenerRef = new WeakReference<MessageListener>(listener);
        Type type = new TypeToken<Msg<GroupMsg>>() {
        }.getType();

    }

    @Override
    public void handleMessage(Message msg) {

        // Once the listener has been collected, or for a null message, the message is dropped
        // without any call.
        final MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.handleMsg(msg);
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }
}
