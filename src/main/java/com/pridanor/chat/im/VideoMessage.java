/*
 * Extends the SDK's TextMessage with a single video_content string, sent under the tag
 * spark:videomsg. encode writes it as UTF-8 JSON, with optional sender and mention info. The
 * byte-array constructor reads it back, and the Parcel methods move just that string.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.resp.GiftMsgdata;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:videomsg", flag = 0)
public class VideoMessage extends TextMessage implements Parcelable {

    /**
     * Builds a message from gift data by copying its gift image value into video_content; no other
     * field is set.
     */
    public VideoMessage(GiftMsgdata giftMsgdata) {
        this.video_content =giftMsgdata.getGift_img();
    }



  public static final Parcelable.Creator<VideoMessage> CREATOR = new Parcelable.Creator<VideoMessage>() {
    public VideoMessage createFromParcel(Parcel source) {
      return new VideoMessage(source);
    }

    public VideoMessage[] newArray(int size) {
      return new VideoMessage[size];
    }
  };

  private String video_content;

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
          // putOpt leaves the key out when video_content is null, and the decoder's has check then
          // keeps it null.
          jsonObj.putOpt("video_content", video_content);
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

  public String getVideo_content() {
    return video_content;
  }

  public void setVideo_content(String video_content) {
    this.video_content = video_content;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only video_content goes into the parcel, and the Parcel constructor must read it back with
    // the matching ParcelUtils call.
    ParcelUtils.writeToParcel(dest, video_content);
  }

  /**
   * Null data or a failed UTF-8 conversion returns early with video_content null, and a payload
   * without the key leaves it null too.
   */
  public VideoMessage(byte[] data) {
        String jsonStr = null;
        if (data == null) {
            RLog.e("CustomMessage", "data is null ");
            return;
        }
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (jsonStr == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("video_content")) {
                setVideo_content(jsonObj.getString("video_content"));
            }
        } catch (JSONException e) {
            RLog.e("CustomMessage", "JSONException " + e.getMessage());
        }
    }

    protected VideoMessage(Parcel in) {
        this.video_content = ParcelUtils.readFromParcel(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
