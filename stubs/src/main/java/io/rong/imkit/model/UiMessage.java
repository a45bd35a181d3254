/* Stand-in for RongCloud IMKit io.rong.imkit.model.UiMessage (not served here): a message as a list row, with its sender's info. */
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }

    /** The info carried by the message, else the cached info of its sender. */
    public UserInfo getUserInfo() {
        UserInfo u = message.getContent() == null ? null : message.getContent().getUserInfo();
        return u != null ? u : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
    }
}
