/*
 * Carries a call-disconnect notice as IM message content: a caller id, a receiver id, a room log
 * type and a disconnect flag. encode writes these, plus any user and mention info, into a JSON
 * object and returns it as UTF-8 bytes. The byte[] constructor reads back whichever of the four
 * keys are present; the rest keep their defaults. A separate Parcel path writes and reads the same
 * four fields in a fixed order for passing the object between Android components.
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

/**
 * The tag string is the type name used to match this content to incoming messages, so sender and
 * receiver must use the same value.
 */
@MessageTag(value = "spark:notify:call:disconnect", flag = MessageTag.NONE)
public class CallDisconnectMessage extends MessageContent {
    private long callUserId;
    private long receiveUserId;
    private int roomLogType;
    private boolean disconnect;

    public CallDisconnectMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // User and mention info are added only when present, so the JSON leaves those keys out
            // instead of holding null.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // The primitive fields are always written, so a decoder sees 0 or false rather than a
            // missing key.
            jsonObj.putOpt("callUserId", callUserId);
            jsonObj.putOpt("receiveUserId", receiveUserId);
            jsonObj.putOpt("roomLogType", roomLogType);
            jsonObj.putOpt("disconnect", disconnect);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
        }
        // Callers get null only if UTF-8 encoding fails, and Java platforms must support UTF-8.
        return null;
    }

    public long getCallUserId() {
        return callUserId;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public int getRoomLogType() {
        return roomLogType;
    }

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setCallUserId(long callUserId) {
        this.callUserId = callUserId;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRoomLogType(int roomLogType) {
        this.roomLogType = roomLogType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: two longs, an int, then the flag as one
        // byte (1 for true, 0 for false).
        dest.writeLong(this.callUserId);
        dest.writeLong(this.receiveUserId);
        dest.writeInt(this.roomLogType);
        dest.writeByte(this.disconnect ? (byte) 1 : (byte) 0);
    }

    public CallDisconnectMessage(byte[] data) {
        String jsonStr = null;

        // Null or undecodable data leaves every field at its default: ids 0, log type 0, flag
        // false.
        if (data == null) {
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
            // Each key is optional. A value of the wrong type makes getLong, getInt or getBoolean
            // throw JSONException. That skips the keys after it but keeps the fields already set.
            if (jsonObj.has("callUserId")) {
                setCallUserId(jsonObj.getLong("callUserId"));
            }

            if (jsonObj.has("receiveUserId")) {
                setReceiveUserId(jsonObj.getLong("receiveUserId"));
            }

            if (jsonObj.has("roomLogType")) {
                setRoomLogType(jsonObj.getInt("roomLogType"));
            }

            if (jsonObj.has("disconnect")) {
                setDisconnect(jsonObj.getBoolean("disconnect"));
            }

        } catch (JSONException e) {
            RLog.e("CallRoomNotifyMessage", "JSONException " + e.getMessage());
        }
    }

    protected CallDisconnectMessage(Parcel in) {
        this.callUserId = in.readLong();
        this.receiveUserId = in.readLong();
        this.roomLogType = in.readInt();
        // Any nonzero byte reads as true, which matches the 1/0 written by writeToParcel.
        this.disconnect = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild the message from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CallDisconnectMessage> CREATOR = new Parcelable.Creator<CallDisconnectMessage>() {
        @Override
        public CallDisconnectMessage createFromParcel(Parcel source) {
            return new CallDisconnectMessage(source);
        }

        @Override
        public CallDisconnectMessage[] newArray(int size) {
            return new CallDisconnectMessage[size];
        }
    };
}
