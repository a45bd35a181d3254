/*
 * Defines a Rong IM custom message content tagged spark:systemCustomNotify that carries title,
 * content, url, imgUrl and an int type. The byte constructor decodes it from UTF-8 JSON, and
 * encode writes the same keys back. writeToParcel and the Parcel constructor move the five fields
 * in one fixed order, and CREATOR builds instances from a parcel.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:systemCustomNotify", flag = 3)
public class SystemMessage extends MessageContent implements Parcelable {

    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private int type;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null data, or a missing key, leaves the matching field at null or 0. On a JSON error the
     * fields set before the bad key stay set; a non-numeric "type" fails after the four strings
     * are already read.
     */
    public SystemMessage(byte[] data) {
        if (data == null) {
            RLog.e("CustomMessage", "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        if (jsonStr == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("title"))
                setTitle(jsonObj.getString("title"));
            if (jsonObj.has("content"))
                setContent(jsonObj.getString("content"));
            if (jsonObj.has("url"))
                setUrl(jsonObj.getString("url"));
            if (jsonObj.has("imgUrl"))
                setImgUrl(jsonObj.getString("imgUrl"));
            if (jsonObj.has("type"))
                setType(jsonObj.getInt("type"));
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Adds the base class's user and mention info when present; the byte constructor does
            // not read them back.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // putOpt skips null values, so unset strings are left out of the JSON, while type is
            // always written, as 0 if never set.
            jsonObj.putOpt("title", title);
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("url", url);
            jsonObj.putOpt("imgUrl", imgUrl);
            jsonObj.putOpt("type", type);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 encoding is unavailable.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly (title, content, url, imgUrl, type);
        // user and mention info are not written to the parcel.
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, imgUrl);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(type));
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; changing one side without the
     * other shifts every later field.
     */
    protected SystemMessage(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        imgUrl = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
    }

    public static final Creator<SystemMessage> CREATOR = new Creator<SystemMessage>() {
        @Override
        public SystemMessage createFromParcel(Parcel in) {return new SystemMessage(in);}

        @Override
        public SystemMessage[] newArray(int size) {return new SystemMessage[size];}
    };
}
