/*
 * Carries one gift event (image, name, diamond amount, type, a user name and the recipient's charm
 * level) as a custom IM message under the "spark:giftMsg" tag. The flags have it stored and
 * counted toward unread. It can be built from a server GiftMsgdata response. For sending, encode
 * turns it into UTF-8 JSON, and the byte[] constructor rebuilds it from that JSON on receipt;
 * GiftMessageProvider then renders it. A separate Parcel path copies it between Android
 * components, and all six fields are strings in every format.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.resp.GiftMsgdata;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:giftMsg", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class GiftMessage extends MessageContent {

    /**
     * 礼物图片
     */
    private String gift_img;
    /**
     * 礼物名字
     */
    private String gift_name;
    /**
     * 礼物钻石
     */
    private String gift_gold;
    /**
     * 礼物类型
     */
    private String gift_type;
    /**
     * 用户名字
     */
    private String user_name;
    /***
     * 收礼人等级
     */
    private String charm_level;


    public String getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(String charm_level) {
        this.charm_level = charm_level;
    }

    /**
     * Copies all six fields from the response object; msgdata must not be null, or this throws
     * NullPointerException.
     */
    public GiftMessage(GiftMsgdata msgdata) {
        gift_img = msgdata.getGift_img();
        gift_name = msgdata.getGift_name();
        gift_gold = msgdata.getGift_gold();
        gift_type = msgdata.getGift_type();
        user_name = msgdata.getUser_name();
        charm_level = msgdata.getCharm_level();
    }

    /**
     * Adds the base message's user and mention info when set, then the six gift keys. putOpt omits
     * any key whose field is null, so the receiver keeps null for it. The key names must match
     * those the byte[] constructor reads.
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
            jsonObj.putOpt("gift_img", gift_img);
            jsonObj.putOpt("gift_name", gift_name);
            jsonObj.putOpt("gift_gold", gift_gold);
            jsonObj.putOpt("gift_type", gift_type);
            jsonObj.putOpt("user_name", user_name);
            jsonObj.putOpt("charm_level", charm_level);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
        try {
            // A failure here returns null instead of bytes, but Java platforms always support
            // UTF-8.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getGift_gold() {
        return gift_gold;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_type() {
        return gift_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setGift_gold(String gift_gold) {
        this.gift_gold = gift_gold;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }


    /**
     * Six strings are written through ParcelUtils in a fixed order. The Parcel constructor reads
     * them in the same order, so adding or moving a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, gift_img);
        ParcelUtils.writeToParcel(dest, gift_name);
        ParcelUtils.writeToParcel(dest, gift_gold);
        ParcelUtils.writeToParcel(dest, gift_type);
        ParcelUtils.writeToParcel(dest, user_name);
        ParcelUtils.writeToParcel(dest, charm_level);
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    /**
     * Decodes bytes produced by encode on the sending side. Null or undecodable data leaves all
     * fields null. Each key is optional, and a missing one stays null. A JSONException stops
     * parsing partway, leaving the later fields null.
     */
    public GiftMessage(byte[] data) {
        if (data == null) {
            RLog.e("CustomMessage", "data is null ");
            return;
        }
        String jsonstr = null;
        try {
            jsonstr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        if (jsonstr == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            if (jsonObject.has("gift_img")) {
                setGift_img(jsonObject.getString("gift_img"));
            }
            if (jsonObject.has("gift_name")) {
                setGift_name(jsonObject.getString("gift_name"));
            }
            if (jsonObject.has("gift_gold")) {
                setGift_gold(jsonObject.getString("gift_gold"));
            }
            if (jsonObject.has("gift_type")) {
                setGift_type(jsonObject.getString("gift_type"));
            }
            if (jsonObject.has("user_name")) {
                setUser_name(jsonObject.getString("user_name"));
            }
            if (jsonObject.has("charm_level")) {
                setCharm_level(jsonObject.getString("charm_level"));
            }
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * Must read in the same order that writeToParcel writes.
     */
    protected GiftMessage(Parcel in) {
        this.gift_img = ParcelUtils.readFromParcel(in);
        this.gift_name = ParcelUtils.readFromParcel(in);
        this.gift_gold = ParcelUtils.readFromParcel(in);
        this.gift_type = ParcelUtils.readFromParcel(in);
        this.user_name = ParcelUtils.readFromParcel(in);
        this.charm_level = ParcelUtils.readFromParcel(in);
    }
}
