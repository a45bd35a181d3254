/* Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.model.BaseUiConversation (not served here): a conversation as a list row. */
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
    public Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context;
        mCore = conversation;
    }
}
