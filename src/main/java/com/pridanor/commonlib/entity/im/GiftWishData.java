/*
 * Carries one gift-sending record: the sending user, the tag user, which gift, its display data
 * and its cost in gold and diamonds. The constructor sets all ten fields, and each field has a
 * plain getter and setter with no checks.
 */
package com.pridanor.commonlib.entity.im;

public class GiftWishData {
    private String uuid;
    private long   userId;//赠送礼物userId
    private int    giftId;//礼物的id
    private int    goldNum;//礼物价值的金币数
    private String giftName;//礼物名称
    private String giftUrl;//礼物图片url
    private int    feeDiamond;//送礼应该扣除的钻石数
    private int    giftType;//礼物展示类型
    /**
     * Filled from the constructor's third argument, curSelTagUserId, which sits between userId and
     * giftId there.
     */
    private long   tagUserId;
    private String svgaUrl;//礼物svga地址url

    /**
     * Argument order differs from field order: uuid, userId, tagUserId, giftId, giftType,
     * giftName, giftUrl, svga_url, goldNum, feeDiamond. Neighbouring values of the same type, such
     * as giftId and giftType or goldNum and feeDiamond, are swapped silently if mixed up.
     */
    public GiftWishData(String uuid, long userId, long curSelTagUserId, int giftId, int giftType, String giftName, String giftUrl, String svga_url, int goldNum, int feeDiamond) {
        this.uuid = uuid;
        this.userId = userId;
        this.tagUserId = curSelTagUserId;
        this.giftId = giftId;
        this.giftType = giftType;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
        this.svgaUrl = svga_url;
        this.goldNum = goldNum;
        this.feeDiamond = feeDiamond;
    }

    public int getFeeDiamond() {
        return feeDiamond;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public long getTagUserId() {
        return tagUserId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters accept any value, including negative counts; nothing keeps feeDiamond in step with
     * goldNum.
     */
    public void setFeeDiamond(int feeDiamond) {
        this.feeDiamond = feeDiamond;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setTagUserId(long tagUserId) {
        this.tagUserId = tagUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
