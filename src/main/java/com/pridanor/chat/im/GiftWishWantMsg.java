/*
 * Carries the same ten-field gift-wish record as GiftWishMessage as a separate io.rong custom
 * message type, registered under its own tag and flag. Instances are built from a GiftWishData
 * entity, from UTF-8 JSON bytes via encode and the byte constructor, or from a Parcel via
 * writeToParcel and the Parcel constructor. Only the byte and Parcel constructors restore a
 * received message, and the two Parcel methods must keep one field order.
 */
package com.pridanor.chat.im;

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
 * Receiving clients map content to this class by this tag value, so it must match on every client.
 * It differs from GiftWishMessage in both the tag value and the flag, 0 here.
 */
@MessageTag(value = "spark:chatCustomMsg:wantGiftCall", flag = 0)
public class GiftWishWantMsg extends MessageContent implements Parcelable {
    //spark:chatCustomMsg:wantGiftCall
    //数据类型
    protected String uuid;//意愿礼物唯一表示
    protected long userId;//用户id
    protected long tagUserId;//对方用户id
    protected int giftId;//礼物ID
    protected int giftType;//礼物类型
    protected String giftName;//礼物名称
    protected String giftUrl;//礼物图片URL
    protected String svgaUrl;//礼物svga
    protected int goldNum;//礼物金币
    protected int feeDiamond; //要减掉的金钻

    /**
     * Copies the ten fields from the entity, and a null entity throws NullPointerException at the
     * first getter. Sender user info and mention info are not set here.
     */
    public GiftWishWantMsg(GiftWishData wishData) {
        this.uuid = wishData.getUuid();
        this.userId = wishData.getUserId();
        this.tagUserId = wishData.getTagUserId();
        this.giftId = wishData.getGiftId();
        this.giftType = wishData.getGiftType();
        this.giftName = wishData.getGiftName();
        this.giftUrl = wishData.getGiftUrl();
        this.svgaUrl = wishData.getSvgaUrl();
        this.goldNum = wishData.getGoldNum();
        this.feeDiamond = wishData.getFeeDiamond();
    }

    /**
     * Decodes bytes produced by encode. Null input is logged, and the object keeps its defaults:
     * null strings and zero ids and amounts.
     */
    public GiftWishWantMsg(byte[] data) {
        if (data == null) {
            RLog.e("GiftWishWantMsg", "data is null ");
            return;
        }

        String jsonStr = null;

        // The JVM guarantees UTF-8 support, so this exception should not occur. If it did, jsonStr
        // would remain null and the constructor would return below.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        if (jsonStr == null)
            return;

        // Each field is set only when its key exists, so missing keys keep their defaults. A null
        // svgaUrl, for example, is omitted by encode and arrives here as null.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("uuid")) {
                setUuid(jsonObject.getString("uuid"));
            }
            if (jsonObject.has("userId")) {
                setUserId(jsonObject.getLong("userId"));
            }
            if (jsonObject.has("tagUserId")) {
                setTagUserId(jsonObject.getLong("tagUserId"));
            }
            if (jsonObject.has("giftId")) {
                setGiftId(jsonObject.getInt("giftId"));
            }
            if (jsonObject.has("giftType")) {
                setGiftType(jsonObject.getInt("giftType"));
            }
            if (jsonObject.has("giftName")) {
                setGiftName(jsonObject.getString("giftName"));
            }
            if (jsonObject.has("giftUrl")) {
                setGiftUrl(jsonObject.getString("giftUrl"));
            }
            if (jsonObject.has("svgaUrl")) {
                setSvgaUrl(jsonObject.getString("svgaUrl"));
            }
            if (jsonObject.has("goldNum")) {
                setGoldNum(jsonObject.getInt("goldNum"));
            }
            if (jsonObject.has("feeDiamond")) {
                setFeeDiamond(jsonObject.getInt("feeDiamond"));
            }
        } catch (JSONException e) {
            // A malformed or wrongly typed value stops parsing at that key. Earlier fields keep
            // what they read, and the later ones stay at their defaults.
            RLog.e("GiftWishWantMsg", "JSONException " + e.getMessage());
        }
    }

    /**
     * This factory is the entry point the platform uses to unparcel instances, and it defers to
     * the protected Parcel constructor.
     */
    public static final Creator<GiftWishWantMsg> CREATOR = new Creator<GiftWishWantMsg>() {
        @Override
        public GiftWishWantMsg createFromParcel(Parcel source) {
            return new GiftWishWantMsg(source);
        }

        @Override
        public GiftWishWantMsg[] newArray(int size) {
            return new GiftWishWantMsg[size];
        }
    };

    /**
     * Builds the JSON body sent over the wire. putOpt drops null values, so null strings produce
     * no key, while all six numeric fields are written even when zero.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            // The user and mentionedInfo keys appear only when the base class holds that data.
            if (this.getJSONUserInfo() != null)
                json.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                json.putOpt("mentionedInfo", this.getJsonMentionInfo());

            json.putOpt("uuid", this.uuid);
            json.putOpt("userId", this.userId);
            json.putOpt("tagUserId", this.tagUserId);
            json.putOpt("giftId", this.giftId);
            json.putOpt("giftType", this.giftType);
            json.putOpt("giftName", this.giftName);
            json.putOpt("giftUrl", this.giftUrl);
            json.putOpt("svgaUrl", this.svgaUrl);
            json.putOpt("goldNum", this.goldNum);
            json.putOpt("feeDiamond", this.feeDiamond);
        } catch (JSONException e) {
            // The error is logged, and whatever keys were already added are still encoded and
            // returned.
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
            // Returns null only when UTF-8 is unsupported.
            return null;
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order one string, two longs, two ints, three strings, two ints. Changing this
     * order without matching the Parcel constructor would misread every later field.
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
     * Reads back in exactly the writeToParcel order. User and mention info are not part of the
     * Parcel form.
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


    public int getFeeDiamond() {
        return this.feeDiamond;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public int getGiftType() {
        return this.giftType;
    }

    public String getGiftUrl() {
        return this.giftUrl;
    }

    public int getGoldNum() {
        return this.goldNum;
    }

    public String getSvgaUrl() {
        return this.svgaUrl;
    }

    public long getTagUserId() {
        return this.tagUserId;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * These setters store values unchecked and are the path by which the byte constructor fills
     * fields, so zero or negative amounts pass through unchanged.
     */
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


}
