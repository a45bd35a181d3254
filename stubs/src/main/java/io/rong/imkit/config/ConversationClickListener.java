/* Stand-in for RongCloud IMKit ConversationClickListener (not served here): clicks inside a conversation that the app handles. */
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public interface ConversationClickListener {
    void onUserCardClick(Context context, Message message, UserInfo userInfo);
}
