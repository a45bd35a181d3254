/*
 * Holds the text of one gift message as strings: gift image, name, gold amount and type, a user
 * name and a charm level. The six-argument constructor sets all of them together, and each has its
 * own getter and setter.
 */
package com.pridanor.commonlib.entity.resp;

public class GiftMsgdata {
    String gift_img;
    String gift_name;
    /**
     * gift_gold is a string, so any numeric use needs parsing first.
     */
    String gift_gold;
    String gift_type;
    String user_name;
    /**
     * charm_level is also a string rather than a number.
     */
    String charm_level;

    /**
     * Argument order matters here. Every parameter is a String, so swapping two, such as gift_name
     * and gift_gold, compiles without error and silently mixes up the fields.
     */
    public GiftMsgdata(String gift_img, String gift_name, String gift_gold, String gift_type, String user_name, String charm_level) {
        this.gift_img = gift_img;
        this.gift_name = gift_name;
        this.gift_gold = gift_gold;
        this.gift_type = gift_type;
        this.user_name = user_name;
        this.charm_level = charm_level;
    }

    public String getCharm_level() {
        return charm_level;
    }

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

    public String getUser_name() {
        return user_name;
    }

    public void setCharm_level(String charm_level) {
        this.charm_level = charm_level;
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

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
