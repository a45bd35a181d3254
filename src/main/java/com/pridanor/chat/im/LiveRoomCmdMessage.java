/*
 * Carries one integer command code for a live room as a Rong custom content type tagged
 * "spark:live:cmd". encode writes the code as UTF-8 JSON, adding user and mention info when they
 * are present. The byte[] constructor reads the code back, and the Parcel pair moves only the code
 * between processes.
 */
package com.pridanor.chat.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridanor.commonlib.entity.resp.LiveCmdData;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "spark:live:cmd", flag = 0)
public class LiveRoomCmdMessage extends TextMessage implements Parcelable {
    private int cmdCode;

    public static final Creator<LiveRoomCmdMessage> CREATOR = new Creator<LiveRoomCmdMessage>() {
        @Override
        public LiveRoomCmdMessage createFromParcel(Parcel in) {
            return new LiveRoomCmdMessage(in);
        }

        @Override
        public LiveRoomCmdMessage[] newArray(int size) {
            return new LiveRoomCmdMessage[size];
        }
    };

    /**
     * Only the command code is taken from the payload, and nothing else in it is kept.
     */
    public LiveRoomCmdMessage(LiveCmdData liveCmdData) {
        this.cmdCode = liveCmdData.getCmdCode();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // cmdCode is a primitive, so it is always written; an unset value is encoded as
            // "cmdCode":0.
            jsonObj.putOpt("cmdCode", this.cmdCode);

        } catch (JSONException e) {
            RLog.e("LiveRoomCmdMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("LiveRoomCmdMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }

    public int getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(int cmdCode) {
        this.cmdCode = cmdCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only cmdCode is parcelled. The Parcel constructor reads it back with readIntFromParcel,
        // which must stay paired with this write.
        ParcelUtils.writeToParcel(dest, this.cmdCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected LiveRoomCmdMessage(Parcel in) {
        this.cmdCode = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Null data, undecodable bytes, a missing "cmdCode" key or a JSON error each leave cmdCode at
     * 0. getInt also accepts a numeric string, so a value of "7" yields 7.
     */
    public LiveRoomCmdMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            RLog.e("LiveMessage", "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        if (jsonStr == null)
            return;

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("cmdCode"))
                setCmdCode(jsonObj.getInt("cmdCode"));
        } catch (JSONException e) {
            RLog.e("LiveRoomCmdMessage", "JSONException " + e.getMessage());
        }

    }
}
