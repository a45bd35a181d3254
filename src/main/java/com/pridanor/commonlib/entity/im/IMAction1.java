/*
 * Bundles one call action with its sender, room, order and call type. The constructor sets all
 * five at once, and setters can change them later.
 */
package com.pridanor.commonlib.entity.im;

public class IMAction1 {
    /**
     * Fields are package-private, so same-package code can bypass the setters.
     */
    int action;
    String senderUserId;
    String roomId;
    String orderId;
    int callType;

    /**
     * action and callType are plain ints with no range check. The three string ids sit between
     * them, so argument order matters.
     */
    public IMAction1(int action, String senderUserId, String roomId, String orderId, int callType) {
        this.action = action;
        this.senderUserId = senderUserId;
        this.roomId = roomId;
        this.orderId = orderId;
        this.callType = callType;
    }

    public int getAction() {
        return action;
    }

    public int getCallType() {
        return callType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }
}
