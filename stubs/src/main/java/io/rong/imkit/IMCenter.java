/* Stand-in for RongCloud IMKit io.rong.imkit.IMCenter (not served here): the kit's hub for listeners and conversation removal. */
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    static volatile Context context;

    public static IMCenter getInstance() { return INSTANCE; }

    /** The application the kit was initialised with. */
    public Context getContext() { return context; }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener l) { RongIMClient.addConnectionStatusListener(l); }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) { RongIMClient.addOnReceiveMessageListener(l); }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }
}
