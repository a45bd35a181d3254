/*
 * Mutable bean for one row with a name, an int resImg and a diamonds value. Diamonds is stored as
 * a string, so any arithmetic on it needs parsing first.
 */
package com.pridanor.commonlib.entity.resp;

public class CallHistoryResp {
    String name;
    int resImg;
    String diamonds;

    public String getDiamonds() {
        return diamonds;
    }

    public String getName() {
        return name;
    }

    public int getResImg() {
        return resImg;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }
}
