/* Stand-in for RongCloud io.rong.imlib.IRongCoreEnum (not served here): core error codes and chat-room destroy types. */
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        NOT_IN_CHATROOM(23406, "Not in the chat room."),
        RC_NET_CHANNEL_INVALID(30001, "Not connected."),
        PARAMETER_ERROR(33003, "Invalid parameter.");

        public final int code;
        public final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }
    }

    enum ChatRoomDestroyType { UNKNOWN, MANUAL, AUTO }
}
