/*
 * Carries a notice about one user (id, name, avatar, a tip text and a timeout) as a custom IM
 * message registered under the "spark:notify:index" tag. The IM library calls encode to turn it
 * into UTF-8 JSON for sending, and the byte[] constructor rebuilds it on receipt, so the JSON key
 * names in both must stay identical. writeToParcel and the Parcel constructor pass it between
 * Android components in a separate, order-based format. The NONE flag on the tag means the message
 * is neither stored nor counted as unread.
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

@MessageTag(value = "spark:notify:index", flag = MessageTag.NONE)
public class FemaleNotifyMessage extends MessageContent {
    /**
     * 用户ID
     */
    private long userId;
    /**
     * 用户名字
     */
    private String username;
    /**
     * 用户头像
     */
    private String headImg;
    /**
     * 提示
     */
    private String tip;
    /**
     * Sent and read as a JSON int under "timeOut"; stays 0 when a received message lacks that key.
     */
    private int timeOut;

    /**
     * Builds the JSON, then serializes it. putOpt skips a null value, so a null username, headImg
     * or tip leaves its key out entirely. userId and timeOut are always written, as 0 if unset. If
     * a JSONException occurs, the keys already added are still sent.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            jsonObj.putOpt("userId", userId);
            jsonObj.putOpt("username", username);
            jsonObj.putOpt("headImg", headImg);
            jsonObj.putOpt("tip", tip);
            jsonObj.putOpt("timeOut", timeOut);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
        try {
            // The charset must match the one the byte[] constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getTip() {
        return tip;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five fields in a fixed order. The Parcel constructor must read them back in exactly
     * this order and with the same types, or every later field comes out misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.headImg);
        dest.writeString(this.tip);
        dest.writeInt(this.timeOut);
    }

    public FemaleNotifyMessage() {
    }
    public static final Parcelable.Creator<FemaleNotifyMessage> CREATOR = new Parcelable.Creator<FemaleNotifyMessage>() {
        @Override
        public FemaleNotifyMessage createFromParcel(Parcel source) {
            return new FemaleNotifyMessage(source);
        }
        @Override
        public FemaleNotifyMessage[] newArray(int size) {
            return new FemaleNotifyMessage[size];
        }
    };
    /**
     * Rebuilds a received message. Null data or undecodable bytes leave every field at its
     * default. Each key is read only if present, so a missing key keeps 0 or null. If a value has
     * the wrong type, the JSONException stops parsing, and fields set before it keep their values.
     */
    public FemaleNotifyMessage(byte[] data) {
        if(data == null) {
            RLog.e("CustomMessage", "data is null ");
            return ;
        }
        String jsonstr = null;
        try {
            jsonstr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {}

        if(jsonstr == null) {return;}

        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            if(jsonObject.has("userId")) {
                setUserId(jsonObject.getLong("userId"));
            }
            if(jsonObject.has("username")) {
                setUsername(jsonObject.getString("username"));
            }
            if(jsonObject.has("headImg")) {
                setHeadImg(jsonObject.getString("headImg"));
            }
            if(jsonObject.has("tip")) {
                setTip(jsonObject.getString("tip"));
            }
            if(jsonObject.has("timeOut")) {
                setTimeOut(jsonObject.getInt("timeOut"));
            }
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }
    protected FemaleNotifyMessage(Parcel in) {
        this.userId = in.readLong();
        this.username = in.readString();
        this.headImg = in.readString();
        this.tip = in.readString();
        this.timeOut = in.readInt();
    }
}
