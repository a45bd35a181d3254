/*
 * Carries a user profile card (avatar, name, age, country, interests, signature, status) as
 * RongCloud message content under the tag spark:cardMsg. A card is built locally from a
 * UserCardData via obtain and serialized to UTF-8 JSON by encode for sending. On receipt it is
 * rebuilt by the byte-array constructor, which reads back the same keys. The Parcelable pair,
 * writeToParcel and the Parcel constructor, moves the same eight fields between Android components
 * in a fixed order. A missing key or null value leaves the Java default (null or 0).
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.im.UserCardData;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names the message type on the wire, and both ends must use the same string for
 * received cards to decode into this class.
 */
@MessageTag(value = "spark:cardMsg", flag = 1)
public class UserCardMessage extends MessageContent {
    public static final Creator<UserCardMessage> CREATOR = new Creator<UserCardMessage>() {
        @Override
        public UserCardMessage createFromParcel(Parcel source) {
            return new UserCardMessage(source);
        }

        @Override
        public UserCardMessage[] newArray(int size) {
            return new UserCardMessage[size];
        }
    };
    private String avatar;

    private String username;

    private int age;

    private String countryIcon;

    private String country;

    private String tInterest;

    private String sign;

    private int userStatus;

    public static Creator<UserCardMessage> getCREATOR() {
        return CREATOR;
    }

    /**
     * Copies each field from the given data object one by one; a null argument throws
     * NullPointerException on the first getter.
     */
    public static UserCardMessage obtain(UserCardData userCardData) {
        UserCardMessage gw = new UserCardMessage();
        gw.setAvatar(userCardData.getAvatar());
        gw.setUsername(userCardData.getUsername());
        gw.setAge(userCardData.getAge());
        gw.setCountryIcon(userCardData.getCountryIcon());
        gw.setCountry(userCardData.getCountry());
        gw.settInterest(userCardData.getTInterest());
        gw.setSign(userCardData.getSign());
        gw.setUserStatus(userCardData.getUserStatus());
        return gw;
    }

    public UserCardMessage() {
    }

    /**
     * A null payload or failed UTF-8 conversion returns early, leaving every field at its default.
     * Each key is optional, and absent keys are skipped. A value of the wrong type, for example
     * {"username":"a","age":"x"}, makes getInt throw: username is already set, age stays 0 and the
     * keys after it are not read.
     */
    public UserCardMessage(byte[] data) {
        String jsonStr = null;
        if (data == null) {
            RLog.e("GiftWishMessage", "data is null ");
            return;
        }
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (jsonStr == null) {
            return;
        } else {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has("avatar")) {
                    this.setAvatar(jsonObj.getString("avatar"));
                }
                if (jsonObj.has("username")) {
                    this.setUsername(jsonObj.getString("username"));
                }
                if (jsonObj.has("age")) {
                    this.setAge(jsonObj.getInt("age"));
                }
                if (jsonObj.has("countryIcon")) {
                    this.setCountryIcon(jsonObj.getString("countryIcon"));
                }
                if (jsonObj.has("country")) {
                    this.setCountry(jsonObj.getString("country"));
                }
                if (jsonObj.has("tInterest")) {
                    this.settInterest(jsonObj.getString("tInterest"));
                }
                if (jsonObj.has("sign")) {
                    this.setSign(jsonObj.getString("sign"));
                }
                if (jsonObj.has("userStatus")) {
                    this.setUserStatus(jsonObj.getInt("userStatus"));
                }
            } catch (JSONException e) {
                RLog.e("GiftWishMessage", "JSONException " + e.getMessage());
            }

        }
    }


    @Override
    public int describeContents() {
        return 0;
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
            jsonObj.putOpt("avatar", avatar);
            jsonObj.putOpt("username", username);
            jsonObj.putOpt("age", age);
            jsonObj.putOpt("countryIcon", countryIcon);
            jsonObj.putOpt("country", country);
            jsonObj.putOpt("tInterest", tInterest);
            jsonObj.putOpt("sign", sign);
            jsonObj.putOpt("userStatus", userStatus);
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 on both the encode and decode side keeps non-ASCII names and signatures intact
            // through the round trip.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public String getSign() {
        return sign;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Holds interest names joined by '#'; UserCardMsgProvider splits this string on that character
     * to build tag chips.
     */
    public String gettInterest() {
        return tInterest;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void settInterest(String tInterest) {
        this.tInterest = tInterest;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, since
     * Parcel values are positional; adding a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(username);
        dest.writeInt(age);
        dest.writeString(countryIcon);
        dest.writeString(country);
        dest.writeString(tInterest);
        dest.writeString(sign);
        dest.writeInt(userStatus);
    }

    protected UserCardMessage(Parcel in) {
        this.avatar = in.readString();
        this.username = in.readString();
        this.age = in.readInt();
        this.countryIcon = in.readString();
        this.country = in.readString();
        this.tInterest = in.readString();
        this.sign = in.readString();
        this.userStatus = in.readInt();
    }


}
