/*
 * Holds one group chat message with its sender's display data and levels. There is no constructor,
 * so strings start null and ints start 0 until setters run, and each getter returns the stored
 * field as is.
 */
package com.pridanor.commonlib.entity.im;

public class GroupMsg {
    /**
     * Fields are package-private, so code in this package can read or write them without the
     * setters.
     */
    String groupId;//群ID
    String msgObjc;//群消息内容
    int    msgType;//消息类型
    /**
     * The sender id is a String, unlike the long user ids in GiftWishData.
     */
    String senderId;//用户id
    String senderLog;//发送者头像URL
    String senderName;//发送者昵称
    /**
     * msgType and sendtype are separate ints, and nothing here ties either one to an enum's codes.
     */
    int    sendtype;//发送类型
    int    userAvatarLv;//用户头像的等级
    int    userInLiveType;//用户身份类型
    int    userLv;//用户等级

    public String getGroupId() {
        return groupId;
    }

    public String getMsgObjc() {
        return msgObjc;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderLog() {
        return senderLog;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getSendtype() {
        return sendtype;
    }

    public int getUserAvatarLv() {
        return userAvatarLv;
    }

    public int getUserInLiveType() {
        return userInLiveType;
    }

    public int getUserLv() {
        return userLv;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgObjc(String msgObjc) {
        this.msgObjc = msgObjc;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderLog(String senderLog) {
        this.senderLog = senderLog;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSendtype(int sendtype) {
        this.sendtype = sendtype;
    }

    public void setUserAvatarLv(int userAvatarLv) {
        this.userAvatarLv = userAvatarLv;
    }

    public void setUserInLiveType(int userInLiveType) {
        this.userInLiveType = userInLiveType;
    }

    public void setUserLv(int userLv) {
        this.userLv = userLv;
    }
}
