/*
 * Carries call details (caller id, nickname, head image, video price, room id and timeout) as
 * RongCloud message content under the tag spark:callMsg:videoEffect. encode writes the fields as
 * UTF-8 JSON, the byte-array constructor reads the same keys back, and the Parcelable pair copies
 * the six fields in a fixed order. There is no public no-argument constructor, so instances come
 * from received bytes or a Parcel.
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

@MessageTag(value = "spark:callMsg:videoEffect", flag = 0)
public class VideoEffectMessage extends MessageContent implements Parcelable {

  /**
   * Required by Parcelable; rebuilds instances through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<VideoEffectMessage> CREATOR = new Parcelable.Creator<VideoEffectMessage>() {
    public VideoEffectMessage createFromParcel(Parcel source) {
      return new VideoEffectMessage(source);
    }

    public VideoEffectMessage[] newArray(int size) {
      return new VideoEffectMessage[size];
    }
  };


  private long callUserId;
  private String callUserNickname;
  private String callUserHead;
  private int callUserVideoPrice;
  /**
   * 视频通话房间ID
   */
  private String roomId;
  /**
   * 超时时间
   */
  private long timeout;

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Null data or a failed UTF-8 conversion returns with every field at its default (0 or null),
   * and every key is optional. getLong and getInt also accept numeric strings, so
   * "callUserId":"42" sets 42. A non-numeric value throws JSONException, which stops parsing and
   * keeps only the fields already set.
   */
  public VideoEffectMessage(byte[] data) {
    String jsonStr = null;
    if (data == null) {
      RLog.e("VideoEffectMessage", "data is null ");
      return;
    }
    try {
      jsonStr = new String(data,"UTF-8");
    } catch (UnsupportedEncodingException e) {
    }
    if (jsonStr==null){
      return;
    }
    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      if (jsonObj.has("callUserId")) {
        setCallUserId(jsonObj.getLong("callUserId"));
      }
      if (jsonObj.has("callUserNickname")){
        setCallUserNickname(jsonObj.getString("callUserNickname"));
      }
      if (jsonObj.has("callUserHead")){
        setCallUserHead(jsonObj.getString("callUserHead"));
      }
      if (jsonObj.has("callUserVideoPrice")){
        setCallUserVideoPrice(jsonObj.getInt("callUserVideoPrice"));
      }
      if (jsonObj.has("roomId")){
        setRoomId(jsonObj.getString("roomId"));
      }
      if (jsonObj.has("timeout")){
        setTimeout(jsonObj.getLong("timeout"));
      }
    } catch (JSONException e) {
      RLog.e("VideoEffectMessage", "JSONException " + e.getMessage());
    }
  }

  @Override
  public byte[] encode() {
    JSONObject jsonObj = new JSONObject();
    try {
      // User and mention info from the base class precede the call fields when set.
      if (getJSONUserInfo() != null) {
        jsonObj.putOpt("user", getJSONUserInfo());
      }
      if (getJsonMentionInfo() != null) {
        jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
      }
      // The id, price and timeout are primitives and are always written, even when 0. putOpt omits
      // the three strings when they are null, which the decoder's has checks tolerate.
      jsonObj.putOpt("callUserId", callUserId);
      jsonObj.putOpt("callUserNickname", callUserNickname);
      jsonObj.putOpt("callUserHead", callUserHead);
      jsonObj.putOpt("callUserVideoPrice",callUserVideoPrice);
      jsonObj.putOpt("roomId",roomId);
      jsonObj.putOpt("timeout", timeout);

    } catch (JSONException e) {
      RLog.e("VideoEffectMessage", "JSONException " + e.getMessage());
    }
    try {
      return jsonObj.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      RLog.e("VideoEffectMessage", "UnsupportedEncodingException ", e);
      return null;
    }
  }

  public String getCallUserHead() {
    return callUserHead;
  }

  public long getCallUserId() {
    return callUserId;
  }

  public String getCallUserNickname() {
    return callUserNickname;
  }

  public int getCallUserVideoPrice() {
    return callUserVideoPrice;
  }

  public String getRoomId() {
    return roomId;
  }

  public long getTimeout() {
    return timeout;
  }

  public void setCallUserHead(String callUserHead) {
    this.callUserHead = callUserHead;
  }

  public void setCallUserId(long callUserId) {
    this.callUserId = callUserId;
  }

  public void setCallUserNickname(String callUserNickname) {
    this.callUserNickname = callUserNickname;
  }

  public void setCallUserVideoPrice(int callUserVideoPrice) {
    this.callUserVideoPrice = callUserVideoPrice;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public void setTimeout(long timeout) {
    this.timeout = timeout;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // The Parcel constructor below must mirror this field order exactly, since Parcel reads are
    // positional; each long and int must also be read back with the same width.
    dest.writeLong(this.callUserId);
    dest.writeString(this.callUserNickname);
    dest.writeString(this.callUserHead);
    dest.writeInt(this.callUserVideoPrice);
    dest.writeString(this.roomId);
    dest.writeLong(this.timeout);
  }

  protected VideoEffectMessage(Parcel in) {

    this.callUserId = in.readLong();
    this.callUserNickname = in.readString();
    this.callUserHead = in.readString();
    this.callUserVideoPrice = in.readInt();
    this.roomId = in.readString();
    this.timeout = in.readLong();
  }

}
