/*
 * Carries a call-room warning as IM message content: a title, content text and a disconnect flag.
 * encode puts them, with any user and mention info, into a JSON object and returns it as UTF-8
 * bytes. The byte[] constructor restores whichever of those keys are present. The Parcel path
 * writes and reads the same three fields in matching order.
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

@MessageTag(value = "spark:notify:call:warn", flag = MessageTag.NONE)
public class CallRoomNotifyMessage extends MessageContent {
    private String title;
    private String content;
    private boolean disconnect;

    public CallRoomNotifyMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // User and mention info are written only when available, so a bare warning has neither
            // key.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // putOpt skips null values, so a null title or content is left out of the JSON. The
            // flag is always written.
            jsonObj.putOpt("title", title);
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("disconnect", disconnect);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        // Returns null only if UTF-8 encoding fails, which Java platforms do not allow.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, content, flag must match the Parcel constructor. writeString accepts
        // null, so unset text travels as null.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeByte(this.disconnect ? (byte) 1 : (byte) 0);
    }

    public CallRoomNotifyMessage(byte[] data) {
        String jsonStr = null;

        // Missing data leaves the title and content null and the flag false.
        if(data == null) {
          return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        if(jsonStr == null){
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Keys missing from the payload keep their defaults. For example, a payload with only
            // "content" decodes with a null title and the flag false.
            if (jsonObj.has("title")) {
                setTitle(jsonObj.getString("title"));
            }

            if (jsonObj.has("content")) {
                setContent(jsonObj.getString("content"));
            }

            if (jsonObj.has("disconnect")) {
                setDisconnect(jsonObj.getBoolean("disconnect"));
            }

        } catch (JSONException e) {
            // A malformed payload is logged. Any fields set before the failure keep their values.
            RLog.e("CallRoomNotifyMessage", "JSONException " + e.getMessage());
        }
    }

    protected CallRoomNotifyMessage(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        // A nonzero byte reads as true, which mirrors writeToParcel.
        this.disconnect = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild the message from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CallRoomNotifyMessage> CREATOR = new Parcelable.Creator<CallRoomNotifyMessage>() {
        @Override
        public CallRoomNotifyMessage createFromParcel(Parcel source) {
            return new CallRoomNotifyMessage(source);
        }

        @Override
        public CallRoomNotifyMessage[] newArray(int size) {
            return new CallRoomNotifyMessage[size];
        }
    };
}
