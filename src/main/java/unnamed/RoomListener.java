package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;

/** Room events of the video engine a call or match screen listens to. */
public interface RoomListener {
    void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData);

    void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData);
}
