/*
 * Pairs two strings, tipsSendUser and tipsReceiveUser. The constructor sets them together, and
 * setters can replace them one at a time.
 */
package com.pridanor.commonlib.entity.resp;

public class GiftTipsMsg {

    String tipsSendUser;
    String tipsReceiveUser;

    /**
     * The order is send first, then receive. Both are Strings, so swapped arguments compile
     * without any warning.
     */
    public GiftTipsMsg(String tipsSendUser, String tipsReceiveUser) {
        this.tipsSendUser = tipsSendUser;
        this.tipsReceiveUser = tipsReceiveUser;
    }

    public String getTipsReceiveUser() {
        return tipsReceiveUser;
    }

    public String getTipsSendUser() {
        return tipsSendUser;
    }

    public void setTipsReceiveUser(String tipsReceiveUser) {
        this.tipsReceiveUser = tipsReceiveUser;
    }

    public void setTipsSendUser(String tipsSendUser) {
        this.tipsSendUser = tipsSendUser;
    }
}
