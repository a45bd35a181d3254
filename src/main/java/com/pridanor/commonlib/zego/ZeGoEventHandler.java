/*
 * Supplies Zego event handlers that log player, publisher, room and stream events and forward two
 * kinds of event to a RoomListener. A singleton, created through a nested holder class, hands out
 * a new anonymous handler on each call, and each handler captures the listener it was given. All
 * three variants pass onRoomStateUpdate to the listener only when the state is CONNECTED, and they
 * pass on every onRoomStreamUpdate. The listener may be null, in which case events are only
 * logged. The match and video variants behave the same way: they also log nonzero error codes, and
 * they call the base implementation before forwarding stream updates.
 */
package com.pridanor.commonlib.zego;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

import unnamed.RoomListener;

public class ZeGoEventHandler {

    public static ZeGoEventHandler getInstance(){
        return SingletonHandler.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
     * on the first getInstance call. The JVM's class initialization makes that creation happen
     * only once, even across threads.
     */
    private static class SingletonHandler {
        private static ZeGoEventHandler INSTANCE = new ZeGoEventHandler();
    }

    private ZeGoEventHandler() {
    }

    /**
     * Basic variant: disconnects and error codes are only logged. Stream updates are forwarded
     * before they are logged, and the base onRoomStreamUpdate is not called.
     */
    public IZegoEventHandler getIZeGoEventHandler(RoomListener listener) {
        return new IZegoEventHandler() {

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {

                KLog.d("---onPlayerStateUpdate streamID:" + streamID + " state:" + state);
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                KLog.d("---onPublisherStateUpdate streamID:" + streamID + " state:" + state);

                if (state == ZegoPublisherState.PUBLISHING) {
                    KLog.d("PUBLISHING ----streamID: " + streamID);
                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                KLog.d("---onRoomStateUpdate roomID:" + roomID + " state:" + state);
                if (state == ZegoRoomState.CONNECTED) {
                    KLog.d("连接成功 RoomID:" + roomID);
                    // Only a CONNECTED transition reaches the listener. For example, a CONNECTING
                    // update or a DISCONNECTED update with an error code is never forwarded, so
                    // the listener cannot learn of a failed login through this handler.
                    if (listener != null)
                        listener.onRoomStateUpdate(roomID, state, errorCode, extendedData);
                } else if (state == ZegoRoomState.DISCONNECTED) {
                    KLog.d("---->断开状态");
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                // Each add or delete update is forwarded whatever the list size, including an
                // empty list.
                if (listener != null)
                    listener.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                KLog.d("进入 RoomID:" + roomID);
            }

        };
    }


    /**
     * Match variant: the same forwarding rules as the basic handler, with fuller logging that
     * includes error codes.
     */
    public IZegoEventHandler getMatchVideoIZeGoEventHandler(RoomListener listener) {
        return new IZegoEventHandler() {

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                KLog.d("用户状态更新 onPlayerStateUpdate: streamID = " + streamID + ", state = " + state + ", errCode = " + errorCode);


            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                KLog.d("流状态更新 onPublisherStateUpdate: streamID = " + streamID + ", state = " + state + ", errCode = " + errorCode);
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                KLog.d(" 房间状态回调 onRoomStateUpdate: roomID = " + roomID + ", state = " + state + ", errorCode = " + errorCode);
                if (state == ZegoRoomState.CONNECTED) {
                    KLog.d("---->连接状态--成功");
                    if (listener != null)
                        listener.onRoomStateUpdate(roomID, state, errorCode, extendedData);
                } else if (state == ZegoRoomState.DISCONNECTED) {
                    KLog.d("---->断开状态");
                }
                // The error code is checked separately from the state, so a CONNECTED update with
                // a nonzero code is both forwarded and logged as a failure.
                if (errorCode != 0) {
                    KLog.d("失败--->login room fail, errorCode:" + errorCode);
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                // updateType.value() and streamList.size() are dereferenced here, so a null type
                // or list would throw before the listener is reached.
                KLog.d(" 登陆房间后 onRoomStreamUpdate: roomID" + roomID + ", updateType:" + updateType.value() + ", streamList: " + streamList.size());
                if (listener != null)
                    listener.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            }
        };
    }


    /**
     * Video variant: each callback matches the match variant line for line, but it is a separate
     * anonymous class, so a change to one does not alter the other.
     */
    public IZegoEventHandler getVideoIZeGoEventHandler(RoomListener listener) {
        return new IZegoEventHandler() {

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                KLog.d("用户状态更新 onPlayerStateUpdate: streamID = " + streamID + ", state = " + state + ", errCode = " + errorCode);


            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                KLog.d("流状态更新 onPublisherStateUpdate: streamID = " + streamID + ", state = " + state + ", errCode = " + errorCode);
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                KLog.d(" 房间状态回调 onRoomStateUpdate: roomID = " + roomID + ", state = " + state + ", errorCode = " + errorCode);
                if (state == ZegoRoomState.CONNECTED) {
                    KLog.d("---->连接状态--成功");
                    if (listener != null)
                        listener.onRoomStateUpdate(roomID, state, errorCode, extendedData);
                } else if (state == ZegoRoomState.DISCONNECTED) {
                    KLog.d("---->断开状态");
                }
                // A nonzero code is logged for any state, not only DISCONNECTED.
                if (errorCode != 0) {
                    KLog.d("失败--->login room fail, errorCode:" + errorCode);
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                KLog.d(" 登陆房间后 onRoomStreamUpdate: roomID" + roomID + ", updateType:" + updateType.value() + ", streamList: " + streamList.size());
                // Forwarding comes after the log line, so the same null type or null list concern
                // as in the match variant applies here.
                if (listener != null) {
                    listener.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                }
            }

        };
    }

}
