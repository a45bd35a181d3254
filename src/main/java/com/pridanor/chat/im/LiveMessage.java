/*
 * Defines a live-room chat message that travels as a Rong custom content type under the tag
 * "spark:live:msg" and holds four sender strings. Content reaches the wire through encode, which
 * writes the four strings, plus any attached user and mention info, into a UTF-8 JSON object. The
 * byte[] constructor parses that JSON back but reads only the four strings. Passing the message
 * between processes uses writeToParcel together with the Parcel constructor, and the two must keep
 * the same field order.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.resp.GiftMsgdata;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:live:msg", flag = 0)
public class LiveMessage extends TextMessage implements Parcelable {
    private String senderContent;

    private String senderLevel;

    private String senderSex;

    private String senderUsername;

    public static final Creator<LiveMessage> CREATOR = new Creator<LiveMessage>() {
        @Override
        public LiveMessage createFromParcel(Parcel in) {
            return new LiveMessage(in);
        }

        @Override
        public LiveMessage[] newArray(int size) {
            return new LiveMessage[size];
        }
    };

    /**
     * Copies fields from a gift payload: gift_img becomes senderContent, gift_name becomes
     * senderUsername, charm_level becomes senderLevel and gift_gold becomes senderSex.
     */
    public LiveMessage(GiftMsgdata giftMsgdata) {
        this.senderContent = giftMsgdata.getGift_img();
        this.senderUsername = giftMsgdata.getGift_name();
        this.senderLevel = giftMsgdata.getCharm_level();
        this.senderSex = giftMsgdata.getGift_gold();
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            // User and mention info are added only when set. putOpt also skips null values, so a
            // null sender field is left out of the JSON and is still null after decoding.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            jsonObj.putOpt("senderContent", this.senderContent);
            jsonObj.putOpt("senderUsername", this.senderUsername);
            jsonObj.putOpt("senderLevel", this.senderLevel);
            jsonObj.putOpt("senderSex", this.senderSex);

        } catch (JSONException e) {
            // A JSON failure is only logged, and whatever keys were already put are still encoded
            // below.
            RLog.e("LiveMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("LiveMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    public String getSenderContent() {
        return senderContent;
    }

    public String getSenderLevel() {
        return senderLevel;
    }

    public String getSenderSex() {
        return senderSex;
    }

    public String getSenderUsername() {
        return senderUsername;
    }

    public void setSenderContent(String senderContent) {
        this.senderContent = senderContent;
    }

    public void setSenderLevel(String senderLevel) {
        this.senderLevel = senderLevel;
    }

    public void setSenderSex(String senderSex) {
        this.senderSex = senderSex;
    }

    public void setSenderUsername(String senderUsername) {
        this.senderUsername = senderUsername;
    }

    /**
     * Writes the four strings in the order content, username, level, sex. The Parcel constructor
     * reads them back in that same order, so any change must be made in both places. User and
     * mention info are not written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.senderContent);
        ParcelUtils.writeToParcel(dest, this.senderUsername);
        ParcelUtils.writeToParcel(dest, this.senderLevel);
        ParcelUtils.writeToParcel(dest, this.senderSex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected LiveMessage(Parcel in) {
        this.senderContent = ParcelUtils.readFromParcel(in);
        this.senderUsername = ParcelUtils.readFromParcel(in);
        this.senderLevel = ParcelUtils.readFromParcel(in);
        this.senderSex = ParcelUtils.readFromParcel(in);
    }

    /**
     * Rebuilds the message from bytes produced by encode. Null data or a failed UTF-8 decode
     * leaves all four fields null, and a key missing from the JSON leaves its field null too.
     */
    public LiveMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            RLog.e("LiveMessage", "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        if (jsonStr == null)
            return;

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("senderContent"))
                setSenderContent(jsonObj.getString("senderContent"));
            if (jsonObj.has("senderUsername"))
                setSenderUsername(jsonObj.getString("senderUsername"));
            if (jsonObj.has("senderLevel"))
                setSenderLevel(jsonObj.getString("senderLevel"));
            if (jsonObj.has("senderSex"))
                setSenderSex(jsonObj.getString("senderSex"));
        } catch (JSONException e) {
            // If parsing fails partway, the fields set before the failing key keep their values.
            RLog.e("LiveMessage", "JSONException " + e.getMessage());
        }

    }
}
