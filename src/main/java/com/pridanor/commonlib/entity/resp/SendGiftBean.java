/*
 * Holds one gift-send record: sender avatar, id and name, gift id, name, image and stay time, a
 * key, an in-live type value and a target name, each with a getter and setter. The getThe/setThe
 * methods override BaseGiftBean and reach the same private fields as the plain accessors, so a
 * value written through either path is read back through both. Only setTheSendGiftSize changes
 * giftSendSize; neither constructor touches it.
 */
package com.pridanor.commonlib.entity.resp;

public class SendGiftBean extends BaseGiftBean{
    private String userAvatar;
    /**
     * Boxed Long, so userId is null after the no-arg constructor until a setter or the full
     * constructor fills it.
     */
    private Long userId;
    private int giftId;
    private int giftSendSize = 1;//发送的礼物数量
    private String userName;
    private String giftName;
    private String giftImg;
    /**
     * Written only by setTheGiftStay and the full constructor and read only through
     * getTheGiftStay; there is no plain getter or setter for it.
     */
    private long giftStayTime;
    private String key;
    private int userInLiveType;
    private String aimsName;

    public SendGiftBean() {
    }



    public String getAimsName() {
        return aimsName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getTheCurrentUserAvatar() {
        return userAvatar;
    }

    @Override
    public int getTheGiftId() {
        return giftId;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public Long getTheUserId() {
        return userId;
    }


    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserInLiveType() {
        return userInLiveType;
    }

    public String getUserName() {
        return userName;
    }

    public void setAimsName(String aimsName) {
        this.aimsName = aimsName;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Writes the same field as setUserAvatar, so whichever of the two runs last decides what both
     * avatar getters return.
     */
    @Override
    public void setTheCurrentUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Override
    public void setTheGiftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public void setTheGiftStay(long currentStay) {
        this.giftStayTime = currentStay;
    }

    @Override
    public void setTheSendGiftSize(int giftSendSize) {
        this.giftSendSize = giftSendSize;
    }

    @Override
    public void setTheUserId(Long currentUserId) {
        this.userId = currentUserId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserInLiveType(int userInLiveType) {
        this.userInLiveType = userInLiveType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * No parameter feeds giftSendSize, so a bean built here keeps the default count of 1.
     */
    public SendGiftBean(String userAvatar, Long userId, int giftId, String userName, String giftName, String giftImg, long giftStayTime, String key, int userInLiveType, String aimsName) {
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.giftStayTime = giftStayTime;
        this.key = key;
        this.userInLiveType = userInLiveType;
        this.aimsName = aimsName;
    }

}
