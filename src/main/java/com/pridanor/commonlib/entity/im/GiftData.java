/*
 * Holds a gift's gold amount, image, name and type, all as strings, with plain getters and
 * setters. There is no constructor, so each field starts null.
 */
package com.pridanor.commonlib.entity.im;

public class GiftData {
    /**
     * Gold is a String here, so callers must parse it before doing arithmetic.
     */
    String gift_gold;
    String gift_img;
    String gift_name;
    String gift_type;

    public String getGift_gold() {
        return gift_gold;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_gold(String gift_gold) {
        this.gift_gold = gift_gold;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }
}
