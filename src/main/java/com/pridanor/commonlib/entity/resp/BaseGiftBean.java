/*
 * Declares abstract getter and setter pairs for one gift banner entry: the sender's avatar, gift
 * id, stay time, sent count and user id, with subclasses holding the fields.
 */
package com.pridanor.commonlib.entity.resp;

/** Common accessors of a gift shown in the gift banner. */
public abstract class BaseGiftBean {
    public abstract String getTheCurrentUserAvatar();

    public abstract int getTheGiftId();

    public abstract long getTheGiftStay();

    /**
     * A subclass should back each get/set pair with one field, so that a value set can be read
     * back.
     */
    public abstract int getTheSendGiftSize();

    public abstract Long getTheUserId();

    public abstract void setTheCurrentUserAvatar(String userAvatar);

    public abstract void setTheGiftId(int giftId);

    public abstract void setTheGiftStay(long currentStay);

    public abstract void setTheSendGiftSize(int giftSendSize);

    public abstract void setTheUserId(Long currentUserId);
}
