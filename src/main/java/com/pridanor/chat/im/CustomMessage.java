/*
 * Carries a call event as custom instant-messaging content. It has the match message's fields plus
 * the caller's name, avatar, VIP flag and level. encode and the byte[] constructor convert it to
 * and from UTF-8 JSON for sending, while writeToParcel and the Parcel constructor, reached through
 * CREATOR, copy it across Android components. Each pair has its own field order, and the two sides
 * of a pair must agree.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string marks this content type as distinct from the match message, so received bytes are
 * decoded into this class rather than CustomMatchMessage.
 */
@MessageTag(value = "spark:callMsg",flag = 3)
public class CustomMessage extends MessageContent implements Parcelable {
    private int action;
    private String roomId;
    private int callType;
    /**
     * Defaults to 20, and is kept when the JSON lacks connectTtl, the data is null, or parsing
     * stops before that key.
     */
    private long connectTtl=20;
    private long callTime;
    private String orderId;
    private String callUserName;
    private String callUserHead;
    private boolean callUserIsVip;
    private int callUserLev;
    private CustomObj customObj;

    /**
     * Decodes received bytes, reading each key only if present, so missing keys leave the
     * defaults: 0, false, null, or 20 for connectTtl. Null data is logged and leaves every
     * default. A key holding an incompatible type raises JSONException, which ends parsing at that
     * key: fields read before it keep their values and later ones stay at their defaults.
     */
    public CustomMessage(byte[] data) {
        if (data == null){
            RLog.e("CustomMessage", "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (final UnsupportedEncodingException e) {

        }

        if (jsonStr == null) {
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if(jsonObj.has("roomId")){
                setRoomId(jsonObj.getString("roomId"));
            }
            if(jsonObj.has("action")){
                setAction(jsonObj.getInt("action"));
            }
            if(jsonObj.has("callType")){
                setCallType(jsonObj.getInt("callType"));
            }
            if(jsonObj.has("connectTtl")){
                setConnectTtl(jsonObj.getLong("connectTtl"));
            }
            if(jsonObj.has("callTime")){
                setCallTime(jsonObj.getLong("callTime"));
            }
            if(jsonObj.has("orderId")){
                setOrderId(jsonObj.getString("orderId"));
            }
            if(jsonObj.has("callUserName")){
                setCallUserName(jsonObj.getString("callUserName"));
            }
            if(jsonObj.has("callUserHead")){
                setCallUserHead(jsonObj.getString("callUserHead"));
            }
            // encode writes callUserIsVip as a JSON boolean, which getBoolean reads back directly.
            if(jsonObj.has("callUserIsVip")){
                setCallUserIsVip(jsonObj.getBoolean("callUserIsVip"));
            }
            if(jsonObj.has("callUserLev")){
                setCallUserLev(jsonObj.getInt("callUserLev"));
            }
            // Gson maps the nested JSON, read as a string, to CustomObj by field name: matchCard,
            // effectiveDuration, price.
            if(jsonObj.has("customObj")){
                String ob=jsonObj.getString("customObj");
                setCustomObj(new Gson().fromJson(ob,CustomObj.class));
            }
        } catch (final JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * Adds the base class's user and mention info when present, then the call fields. putOpt drops
     * null values, so a null roomId, orderId, callUserName, callUserHead or customObj is simply
     * absent and decodes back as null. Primitive fields always appear; callUserIsVip false is
     * written as false. A JSONException stops filling, and the object built so far is still
     * encoded. Returns null only if the UTF-8 conversion fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null){
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            jsonObj.putOpt("action", action);
            jsonObj.putOpt("roomId", roomId);
            jsonObj.putOpt("callType", callType);
            jsonObj.putOpt("connectTtl", connectTtl);
            jsonObj.putOpt("callTime", callTime);
            jsonObj.putOpt("orderId", orderId);
            jsonObj.putOpt("callUserName", callUserName);
            jsonObj.putOpt("callUserHead", callUserHead);
            jsonObj.putOpt("callUserIsVip", callUserIsVip);
            jsonObj.putOpt("callUserLev", callUserLev);
            // customObj is nested as a JSON object built from Gson's serialization, not as a
            // quoted string.
            jsonObj.putOpt("customObj", customObj == null ? null : new JSONObject(new Gson().toJson(customObj)));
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

    public int getAction() {
        return action;
    }

    public long getCallTime() {
        return callTime;
    }

    public int getCallType() {
        return callType;
    }

    public String getCallUserHead() {
        return callUserHead;
    }

    public int getCallUserLev() {
        return callUserLev;
    }

    public String getCallUserName() {
        return callUserName;
    }

    public long getConnectTtl() {
        return connectTtl;
    }

    public CustomObj getCustomObj() {
        return customObj;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isCallUserIsVip() {
        return callUserIsVip;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCallUserHead(String callUserHead) {
        this.callUserHead = callUserHead;
    }

    public void setCallUserIsVip(boolean callUserIsVip) {
        this.callUserIsVip = callUserIsVip;
    }

    public void setCallUserLev(int callUserLev) {
        this.callUserLev = callUserLev;
    }

    public void setCallUserName(String callUserName) {
        this.callUserName = callUserName;
    }

    public void setConnectTtl(long connectTtl) {
        this.connectTtl = connectTtl;
    }

    public void setCustomObj(CustomObj customObj) {
        this.customObj = customObj;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Reads fields in writeToParcel's order, where customObj sits between callTime and orderId,
     * unlike in CustomMatchMessage. Moving a read without its matching write misaligns every field
     * after it.
     */
    protected CustomMessage(Parcel in) {
        action = in.readInt();
        roomId = in.readString();
        callType = in.readInt();
        connectTtl = in.readLong();
        callTime = in.readLong();
        customObj=(CustomObj)in.readParcelable(CustomObj.class.getClassLoader());
        orderId = in.readString();
        callUserName = in.readString();
        callUserHead = in.readString();
        // The VIP flag travels as a byte, so any non-zero value reads back as true.
        callUserIsVip = in.readByte() != 0;
        callUserLev = in.readInt();

    }



    /**
     * Parcelable factory the platform uses to rebuild the message from a parcel.
     */
    public static final Creator<CustomMessage> CREATOR = new Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel in) {
            return new CustomMessage(in);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(action);
        parcel.writeString(roomId);
        parcel.writeInt(callType);
        parcel.writeLong(connectTtl);
        parcel.writeLong(callTime);
        // Written with its class name so the Parcel constructor can load it using CustomObj's
        // class loader; a null customObj is permitted.
        parcel.writeParcelable(customObj,i);
        parcel.writeString(orderId);
        parcel.writeString(callUserName);
        parcel.writeString(callUserHead);
        parcel.writeByte((byte) (callUserIsVip ? 1 : 0));
        parcel.writeInt(callUserLev);
    }

    /**
     * Match-card details with the same shape as the class nested in CustomMatchMessage. It is a
     * separate type, though, so instances of the two are not interchangeable.
     */
    public static class CustomObj implements Parcelable{
        private boolean matchCard;
        private int effectiveDuration;
        private int price;

        public CustomObj() {
        }

        public int getEffectiveDuration() {
            return effectiveDuration;
        }

        public int getPrice() {
            return price;
        }

        public boolean isMatchCard() {
            return matchCard;
        }

        public void setEffectiveDuration(int effectiveDuration) {
            this.effectiveDuration = effectiveDuration;
        }

        public void setMatchCard(boolean matchCard) {
            this.matchCard = matchCard;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Field order here must match the Parcel constructor below: flag byte,
            // effectiveDuration, price.
            parcel.writeByte(this.matchCard ? (byte) 1 : (byte) 0);
            parcel.writeInt(this.effectiveDuration);
            parcel.writeInt(this.price);

        }
        protected CustomObj(Parcel in) {
            this.matchCard = in.readByte() != 0;
            this.effectiveDuration = in.readInt();
            this.price=in.readInt();
        }

        public static final Creator<CustomObj> CREATOR = new Creator<CustomObj>() {
            @Override
            public CustomObj createFromParcel(Parcel source) {
                return new CustomObj(source);
            }

            @Override
            public CustomObj[] newArray(int size) {
                return new CustomObj[size];
            }
        };
    }
}
