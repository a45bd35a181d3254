/* Stand-in for RongCloud io.rong.imlib.model.MessageContent (not served here): base of every message body; encode() gives the wire JSON, subclasses have a byte[] constructor to decode it. */
package io.rong.imlib.model;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    /** The sender's info carried with the message (left out of Gson dumps). */
    private transient UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo info) { userInfo = info; }

    /** The "user" object put into encode() output, or null when no user info is set. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject o = new JSONObject();
        try {
            o.put("id", userInfo.getUserId());
            o.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) o.put("portrait", userInfo.getPortraitUri().toString());
            o.putOpt("extra", userInfo.getExtra());
        } catch (JSONException ignored) {
        }
        return o;
    }

    /** The "mentionedInfo" object: this IM keeps no mentions (the app sets none), so it is null. */
    public JSONObject getJsonMentionInfo() { return null; }
}
