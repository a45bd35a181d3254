/*
 * Holds a gift message with an image string, two gift name strings, a tips text, video content, an
 * int video type and a GiftItem object. One constructor sets all seven values, and setters can
 * change each one afterwards.
 */
package com.pridanor.commonlib.entity.resp;

public class GiftMsgdata2 {
    String gift_img;
    String gift_nameA;
    String gift_nameB;
    String gift_tips;
    String video_content;
    /**
     * video_type is a plain int, and no named values for it are defined here.
     */
    int video_type;
    /**
     * giftItem is stored by reference, so later changes to that object show through getGiftItem.
     */
    GiftItem giftItem;

    /**
     * The five String parameters share a type, so swapping two of them, such as gift_nameA and
     * gift_nameB, compiles without error and stores the values in the wrong fields.
     */
    public GiftMsgdata2(String gift_img, String gift_nameA, String gift_nameB, String gift_tips, String video_content, int video_type, GiftItem giftItem) {
        this.gift_img = gift_img;
        this.gift_nameA = gift_nameA;
        this.gift_nameB = gift_nameB;
        this.gift_tips = gift_tips;
        this.video_content = video_content;
        this.video_type = video_type;
        this.giftItem = giftItem;
    }

    public GiftItem getGiftItem() {
        return giftItem;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getGift_nameA() {
        return gift_nameA;
    }

    public String getGift_nameB() {
        return gift_nameB;
    }

    public String getGift_tips() {
        return gift_tips;
    }

    public String getVideo_content() {
        return video_content;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setGiftItem(GiftItem giftItem) {
        this.giftItem = giftItem;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setGift_nameA(String gift_nameA) {
        this.gift_nameA = gift_nameA;
    }

    public void setGift_nameB(String gift_nameB) {
        this.gift_nameB = gift_nameB;
    }

    public void setGift_tips(String gift_tips) {
        this.gift_tips = gift_tips;
    }

    public void setVideo_content(String video_content) {
        this.video_content = video_content;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }
}
