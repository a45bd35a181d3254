/*
 * Carries a match-call event as custom instant-messaging content: action code, room and order ids,
 * call type, connect TTL, call duration and an optional nested CustomObj. It moves in two ways.
 * encode and the byte[] constructor turn it into and out of UTF-8 JSON for sending, while
 * writeToParcel and the Parcel constructor, reached through CREATOR, copy it between Android
 * components. Within each pair, both sides must handle the same fields in the same order.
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
 * The tag string identifies this content type when messages are sent and received, and it differs
 * from the one CustomMessage uses.
 */
@MessageTag(value = "spark:callMsg:match",flag = 0)
public class CustomMatchMessage extends MessageContent implements Parcelable {
    private int action;
    private String roomId;
    private int callType;
    /**
     * Defaults to 20, and stays 20 when the JSON has no connectTtl key, the data is null, or
     * parsing stops before that key.
     */
    private long connectTtl=20;
    private long callTime;
    private String orderId;
    private CustomObj customObj;
    /**
     * Builds the message from received bytes, setting each field only if its key is present;
     * absent keys keep the defaults (0, null, or 20 for connectTtl). Null data is logged and
     * leaves every default. A key holding an incompatible type raises JSONException, which ends
     * parsing at that key: fields read before it keep their values and later ones stay at their
     * defaults.
     */
    public CustomMatchMessage(byte[] data) {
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
            // The nested value is read as a string and handed to Gson, which fills CustomObj by
            // field name (matchCard, effectiveDuration, price).
            if(jsonObj.has("customObj")){
                String ob=jsonObj.getString("customObj");
                setCustomObj(new Gson().fromJson(ob,CustomObj.class));
            }
        } catch (final JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * Writes the base class's user and mention info when present, then every call field. putOpt
     * skips null values, so a null roomId, orderId or customObj is left out and decodes back as
     * null. Primitives are always written; action 0 still appears as 0. A JSONException stops
     * filling, and whatever was built so far is still encoded. Returns null only if the UTF-8
     * conversion fails.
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
            // customObj is embedded as a nested JSON object built from Gson's output, not as a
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

    public void setAction(int action) {
        this.action = action;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setCallType(int callType) {
        this.callType = callType;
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
     * Reads in exactly the order writeToParcel writes: action, roomId, callType, connectTtl,
     * callTime, orderId, customObj. Changing one side without the other shifts every later field.
     */
    protected CustomMatchMessage(Parcel in) {
        action = in.readInt();
        roomId = in.readString();
        callType = in.readInt();
        connectTtl = in.readLong();
        callTime = in.readLong();
        orderId = in.readString();
        customObj=(CustomObj)in.readParcelable(CustomObj.class.getClassLoader());
    }



    /**
     * Parcelable factory that rebuilds the message through the Parcel constructor.
     */
    public static final Creator<CustomMatchMessage> CREATOR = new Creator<CustomMatchMessage>() {
        @Override
        public CustomMatchMessage createFromParcel(Parcel in) {
            return new CustomMatchMessage(in);
        }

        @Override
        public CustomMatchMessage[] newArray(int size) {
            return new CustomMatchMessage[size];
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
        parcel.writeString(orderId);
        // customObj goes last and is written with its class name, so the constructor can load it
        // with CustomObj's class loader; a null customObj is allowed.
        parcel.writeParcelable(customObj,i);
    }

    /**
     * Match-card details nested in the message. Gson serializes them for JSON, and their own
     * Parcel methods handle parcels.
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
            // The boolean travels as a byte, 1 or 0, because the constructor reads any non-zero
            // byte as true.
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
