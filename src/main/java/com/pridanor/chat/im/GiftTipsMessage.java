/*
 * Carries a pair of tip texts about a gift, one for the sending side and one for the receiving
 * side, as a custom IM message under the "spark:chatCustomMsg:tips" tag. The flags have it stored
 * and counted toward unread. It is built from a server GiftTipsMsg response, serialized to UTF-8
 * JSON by encode, and rebuilt by the byte[] constructor on receipt. GiftTipsMsgProvider picks
 * which of the two texts to show. The Parcel methods copy both strings in a fixed order.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.resp.GiftTipsMsg;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:chatCustomMsg:tips", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class GiftTipsMessage extends MessageContent {

    /**
     * Text shown in the message list when this device sent the message; see GiftTipsMsgProvider.
     */
    private String tipsSendUser;
    /**
     * Text shown in the message list when this device received the message.
     */
    private String tipsReceiveUser;


    /**
     * Requires a non-null msg; both texts are copied as they are.
     */
    public GiftTipsMessage(GiftTipsMsg msg) {
        tipsSendUser = msg.getTipsSendUser();
        tipsReceiveUser = msg.getTipsReceiveUser();
    }

    /**
     * putOpt omits either tip key when its field is null. A JSONException still sends whatever
     * keys were added before it.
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
            jsonObj.putOpt("tipsSendUser", tipsSendUser);
            jsonObj.putOpt("tipsReceiveUser", tipsReceiveUser);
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

    public String getTipsReceiveUser() {
        return tipsReceiveUser;
    }

    public String getTipsSendUser() {
        return tipsSendUser;
    }

    public void setTipsReceiveUser(String tipsReceiveUser) {
        this.tipsReceiveUser = tipsReceiveUser;
    }

    public void setTipsSendUser(String tipsSendUser) {
        this.tipsSendUser = tipsSendUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The order must match the Parcel constructor: send text first, then receive text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, tipsSendUser);
        ParcelUtils.writeToParcel(dest, tipsReceiveUser);
    }

    public static final Parcelable.Creator<GiftTipsMessage> CREATOR = new Parcelable.Creator<GiftTipsMessage>() {
        @Override
        public GiftTipsMessage createFromParcel(Parcel source) {
            return new GiftTipsMessage(source);
        }

        @Override
        public GiftTipsMessage[] newArray(int size) {
            return new GiftTipsMessage[size];
        }
    };

    /**
     * Null or undecodable data leaves both texts null, and a missing key leaves that text null.
     */
    public GiftTipsMessage(byte[] data) {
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
            if (jsonObject.has("tipsSendUser")) {
                setTipsSendUser(jsonObject.getString("tipsSendUser"));
            }
            if (jsonObject.has("tipsReceiveUser")) {
                setTipsReceiveUser(jsonObject.getString("tipsReceiveUser"));
            }

        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    protected GiftTipsMessage(Parcel in) {
        this.tipsSendUser = ParcelUtils.readFromParcel(in);
        this.tipsReceiveUser = ParcelUtils.readFromParcel(in);
    }
}
