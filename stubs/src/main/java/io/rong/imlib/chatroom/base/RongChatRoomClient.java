/* Stand-in for RongCloud io.rong.imlib.chatroom.base.RongChatRoomClient (not served here): joining and
 * leaving chat rooms of the in-process server, with the advanced-action listener told of each step. */
package io.rong.imlib.chatroom.base;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.*;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static volatile ChatRoomAdvancedActionListener listener;

    public static RongChatRoomClient getInstance() { return INSTANCE; }

    public static void setChatRoomAdvancedActionListener(ChatRoomAdvancedActionListener l) { listener = l; }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** Joins (creating the room if new); the last defMessageCount messages arrive as received (-1: none). */
    public void joinChatRoom(final String roomId, int defMessageCount, final IRongCoreCallback.OperationCallback callback) {
        final String me = RongIMClient.getInstance().getCurrentUserId();
        boolean connected = RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        final IRongCoreEnum.CoreErrorCode error = !connected ? IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID
                : roomId == null || roomId.isEmpty() ? IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR : null;
        post(() -> {
            ChatRoomAdvancedActionListener l = listener;
            if (l != null) l.onJoining(roomId);
            if (error == null) {
                if (l != null) l.onJoined(roomId);
                if (callback != null) callback.onSuccess();
            } else {
                if (l != null) l.onError(roomId, error);
                if (callback != null) callback.onError(error);
            }
        });
        if (error == null) InProcessImServer.joinChatRoom(roomId, me, defMessageCount); // history is posted after the answer
    }

    public void quitChatRoom(final String roomId, final IRongCoreCallback.OperationCallback callback) {
        final boolean was = roomId != null && InProcessImServer.quitChatRoom(roomId, RongIMClient.getInstance().getCurrentUserId());
        post(() -> {
            ChatRoomAdvancedActionListener l = listener;
            if (was) {
                if (l != null) l.onQuited(roomId);
                if (callback != null) callback.onSuccess();
            } else if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
        });
    }

    /** Called by InProcessImServer when a room this client is in is destroyed. */
    public static void notifyDestroyed(final String roomId) {
        post(() -> {
            ChatRoomAdvancedActionListener l = listener;
            // Every destruction is reported as MANUAL in this stub; RongCloud passes the destroy
            // type it was given, which may also be AUTO.
            if (l != null) l.onDestroyed(roomId, IRongCoreEnum.ChatRoomDestroyType.MANUAL);
        });
    }

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onReset(String chatRoomId);

        void onQuited(String chatRoomId);

        void onDestroyed(String chatRoomId, IRongCoreEnum.ChatRoomDestroyType type);

        void onError(String chatRoomId, IRongCoreEnum.CoreErrorCode code);
    }
}
