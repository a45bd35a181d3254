/*
 * Defines the content type tagged "spark:notify:call:not:coins", which holds a countdown as a long
 * and a url string. encode turns both into UTF-8 JSON, adding user and mention info when they are
 * present. The byte[] constructor parses the two fields back, and writeToParcel with the Parcel
 * constructor copies them across processes. A no-argument constructor lets callers build an empty
 * message and fill it with the setters.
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

@MessageTag(value = "spark:notify:call:not:coins", flag = 0)
public class MaleNotifyMessage extends MessageContent {
    private long countDown;
    private String url;

    public static final Creator<MaleNotifyMessage> CREATOR = new Creator<MaleNotifyMessage>() {
        @Override
        public MaleNotifyMessage createFromParcel(Parcel in) {
            return new MaleNotifyMessage(in);
        }

        @Override
        public MaleNotifyMessage[] newArray(int size) {
            return new MaleNotifyMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        // Returns null only if UTF-8 encoding is reported unsupported. A JSON error is logged, and
        // the partial object is still encoded.
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // countDown is a primitive and is always written, while putOpt leaves url out when it
            // is null.
            jsonObj.putOpt("countDown", this.countDown);
            jsonObj.putOpt("url", this.url);

        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    public long getCountDown() {
        return countDown;
    }

    public String getUrl() {
        return url;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, long then string, must match the Parcel constructor, which calls readLong
        // before readString.
        dest.writeLong(this.countDown);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MaleNotifyMessage(Parcel in) {
        this.countDown = in.readLong();
        this.url = in.readString();
    }

    public MaleNotifyMessage() {
    }

    /**
     * Null or undecodable data leaves countDown at 0 and url null, and keys absent from the JSON
     * keep those defaults. getLong also converts a number written as a double or as a numeric
     * string, so 30.0 becomes 30.
     */
    public MaleNotifyMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            RLog.e("CustomMessage", "data is null ");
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
            if (jsonObj.has("countDown"))
                setCountDown(jsonObj.getLong("countDown"));
            if (jsonObj.has("url"))
                setUrl(jsonObj.getString("url"));
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }
}
