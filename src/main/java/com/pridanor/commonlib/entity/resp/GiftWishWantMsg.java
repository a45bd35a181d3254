/*
 * Defines a custom chat message for a wanted gift. It carries a user id, a target user id and the
 * gift's id, type, name, two URLs, gold amount and diamond fee. It is filled from a GiftWishData
 * or through setters. encode turns it into UTF-8 JSON, and the byte[] constructor reads the same
 * ten keys back. Separately, writeToParcel and the Parcel constructor move the same ten fields
 * through an Android Parcel in one fixed order.
 */
package com.pridanor.commonlib.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.im.GiftWishData;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 想要礼物自定义消息
 */
@MessageTag(value = "spark:chatCustomMsg:wantGiftCall",
        flag = 0)
public class GiftWishWantMsg extends MessageContent implements Parcelable {
    /**
     * Protected so subclasses can read them; strings start null and numbers 0 until a constructor
     * or setter fills them.
     */
    protected String uuid;
    protected long userId;
    protected long tagUserId;
    protected int giftId;
    protected int giftType;
    protected String giftName;
    protected String giftUrl;
    protected String svgaUrl;
    protected int goldNum;
    protected int feeDiamond;

    /**
     * Copies every field straight from data, so a null data throws NullPointerException on the
     * first getter call; base-class user and mention info is not set here.
     */
    public GiftWishWantMsg(GiftWishData data) {
        uuid = data.getUuid();
        userId = data.getUserId();
        tagUserId = data.getTagUserId();
        giftId = data.getGiftId();
        giftType = data.getGiftType();
        giftName = data.getGiftName();
        giftUrl = data.getGiftUrl();
        svgaUrl = data.getSvgaUrl();
        goldNum = data.getGoldNum();
        feeDiamond = data.getFeeDiamond();
    }

    /**
     * Builds a JSON object and returns its UTF-8 bytes. putOpt skips null values, so a null
     * giftName produces no giftName key, while numeric fields are always written; for example
     * userId 0 becomes "userId":0. User and mention info are added first, and only when the base
     * class returns them. A JSONException is logged and whatever was already put is still encoded;
     * null is returned only when the UTF-8 conversion throws.
     */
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

            jsonObj.putOpt("uuid", uuid);
            jsonObj.putOpt("userId", userId);
            jsonObj.putOpt("tagUserId", tagUserId);
            jsonObj.putOpt("giftId", giftId);
            jsonObj.putOpt("giftType", giftType);
            jsonObj.putOpt("giftName", giftName);
            jsonObj.putOpt("giftUrl", giftUrl);
            jsonObj.putOpt("svgaUrl", svgaUrl);
            jsonObj.putOpt("goldNum", goldNum);
            jsonObj.putOpt("feeDiamond", feeDiamond);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
        }

        return null;
    }

    public int getFeeDiamond() {
        return feeDiamond;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public long getTagUserId() {
        return tagUserId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFeeDiamond(int feeDiamond) {
        this.feeDiamond = feeDiamond;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setTagUserId(long tagUserId) {
        this.tagUserId = tagUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in a fixed order that the Parcel constructor reads back one for one;
     * swapping two writes of the same type, such as giftId and giftType, would swap their values
     * on the reading side. User and mention info from the base class are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeLong(this.userId);
        dest.writeLong(this.tagUserId);
        dest.writeInt(this.giftId);
        dest.writeInt(this.giftType);
        dest.writeString(this.giftName);
        dest.writeString(this.giftUrl);
        dest.writeString(this.svgaUrl);
        dest.writeInt(this.goldNum);
        dest.writeInt(this.feeDiamond);
    }

    /**
     * Rebuilds the message from encode's bytes. Null data logs and leaves every field at its
     * default; if the UTF-8 conversion throws, jsonStr stays null and the same happens without a
     * log. A missing key keeps its default. Fields are set in order, so a parse failure keeps
     * earlier values: if giftId holds non-numeric text, uuid, userId and tagUserId are already
     * set, getInt throws, the error is logged and the rest stay default.
     */
    public GiftWishWantMsg(byte[] data) {
        if (null == data) {
            RLog.e("GiftWishWantMsg", "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        if (null == jsonStr) {
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("uuid")) {
                setUuid(jsonObj.getString("uuid"));
            }
            if (jsonObj.has("userId")) {
                setUserId(jsonObj.getLong("userId"));
            }
            if (jsonObj.has("tagUserId")) {
                setTagUserId(jsonObj.getLong("tagUserId"));
            }
            if (jsonObj.has("giftId")) {
                setGiftId(jsonObj.getInt("giftId"));
            }
            if (jsonObj.has("giftType")) {
                setGiftType(jsonObj.getInt("giftType"));
            }
            if (jsonObj.has("giftName")) {
                setGiftName(jsonObj.getString("giftName"));
            }
            if (jsonObj.has("giftUrl")) {
                setGiftUrl(jsonObj.getString("giftUrl"));
            }
            if (jsonObj.has("svgaUrl")) {
                setSvgaUrl(jsonObj.getString("svgaUrl"));
            }
            if (jsonObj.has("goldNum")) {
                setGoldNum(jsonObj.getInt("goldNum"));
            }
            if (jsonObj.has("feeDiamond")) {
                setFeeDiamond(jsonObj.getInt("feeDiamond"));
            }
        } catch (JSONException e) {
            RLog.e("GiftWishWantMsg", "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; CREATOR calls it.
     */
    protected GiftWishWantMsg(Parcel in) {
        this.uuid = in.readString();
        this.userId = in.readLong();
        this.tagUserId = in.readLong();
        this.giftId = in.readInt();
        this.giftType = in.readInt();
        this.giftName = in.readString();
        this.giftUrl = in.readString();
        this.svgaUrl = in.readString();
        this.goldNum = in.readInt();
        this.feeDiamond = in.readInt();
    }

    /**
     * Android's Parcelable factory; newArray just allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<GiftWishWantMsg> CREATOR = new Parcelable.Creator<GiftWishWantMsg>() {
        @Override
        public GiftWishWantMsg createFromParcel(Parcel source) {
            return new GiftWishWantMsg(source);
        }

        @Override
        public GiftWishWantMsg[] newArray(int size) {
            return new GiftWishWantMsg[size];
        }
    };
}
