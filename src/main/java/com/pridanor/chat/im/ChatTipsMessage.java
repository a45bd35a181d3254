/*
 * Carries a chat system tip as IM message content: the tip text and a hasHi flag. obtain builds
 * one directly. encode turns it, with any user and mention info, into a JSON object returned as
 * UTF-8 bytes, and the byte[] constructor reads those keys back. The Parcel path writes the text,
 * then the flag as a byte, and the protected constructor reads them back in that order.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:chatSystem:tips", flag = 1)
public class ChatTipsMessage extends MessageContent {
    private String systemTips;
    private boolean hasHi;

    public ChatTipsMessage() {
    }

    /**
     * Sets both fields directly. User and mention info stay unset, so encode leaves those keys
     * out.
     */
    public static ChatTipsMessage obtain(String systemTips, boolean hasHi) {
        ChatTipsMessage model = new ChatTipsMessage();
        model.systemTips = systemTips;
        model.hasHi = hasHi;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // putOpt drops a null systemTips, but hasHi is always written.
            jsonObj.putOpt("systemTips", systemTips);
            jsonObj.putOpt("hasHi", hasHi);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        try {
            // Returns null only if UTF-8 encoding fails, which Java platforms do not allow.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
        }
        return null;
    }

    public String getSystemTips() {
        return systemTips;
    }

    public boolean isHasHi() {
        return hasHi;
    }


    public void setHasHi(boolean hasHi) {
        this.hasHi = hasHi;
    }
    public void setSystemTips(String systemTips) {
        this.systemTips = systemTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the string, then 1 or 0 for the flag.
        dest.writeString(this.systemTips);
        dest.writeByte(this.hasHi ? (byte) 1 : (byte) 0);
    }

    public ChatTipsMessage(byte[] data) {
        String jsonStr = null;

        // Null data is logged and leaves the tip null and hasHi false. ChatTipsMsgProvider then
        // shows an empty hint for it.
        if (data == null) {
            RLog.e("CustomMessage", "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        if (jsonStr == null) {
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Both keys are optional. A non-boolean "hasHi" throws JSONException, which is logged,
            // and the tip text read before it is kept.
            if (jsonObj.has("systemTips")) {
                setSystemTips(jsonObj.getString("systemTips"));
            }

            if (jsonObj.has("hasHi")) {
                setHasHi(jsonObj.getBoolean("hasHi"));
            }

        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    protected ChatTipsMessage(Parcel in) {
        this.systemTips = in.readString();
        // Any nonzero byte reads as true.
        this.hasHi = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild the tip from a Parcel.
     */
    public static final Parcelable.Creator<ChatTipsMessage> CREATOR = new Parcelable.Creator<ChatTipsMessage>() {
        @Override
        public ChatTipsMessage createFromParcel(Parcel source) {
            return new ChatTipsMessage(source);
        }

        @Override
        public ChatTipsMessage[] newArray(int size) {
            return new ChatTipsMessage[size];
        }
    };
}
