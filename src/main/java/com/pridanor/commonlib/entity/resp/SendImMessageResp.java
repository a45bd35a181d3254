/*
 * Plain holder with no logic: nine letter-named values and a replyReward flag, each read and
 * written only through its own getter and setter.
 */
package com.pridanor.commonlib.entity.resp;

// Field names are the JSON keys of the server response.
public class SendImMessageResp {

    /**
     * The Long fields and replyReward start as null, while d and h start as 0, so a missing value
     * shows as null for the boxed fields but cannot be told apart from zero for the int ones.
     */
    Long a;

    Long b;

    Long c;

    int d;

    Long e;

    Long f;

    Long g;

    int h;

    Long i;

    Boolean replyReward;

    public Long getA() {
        return a;
    }

    public Long getB() {
        return b;
    }

    public Long getC() {
        return c;
    }

    public int getD() {
        return d;
    }

    public Long getE() {
        return e;
    }

    public Long getF() {
        return f;
    }

    public Long getG() {
        return g;
    }

    public int getH() {
        return h;
    }

    public Long getI() {
        return i;
    }

    /**
     * Returns the boxed flag as is; using it directly in a condition throws NullPointerException
     * when it was never set.
     */
    public Boolean getReplyReward() {
        return replyReward;
    }

    public void setA(Long a) {
        this.a = a;
    }

    public void setB(Long b) {
        this.b = b;
    }

    public void setC(Long c) {
        this.c = c;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setE(Long e) {
        this.e = e;
    }

    public void setF(Long f) {
        this.f = f;
    }

    public void setG(Long g) {
        this.g = g;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setI(Long i) {
        this.i = i;
    }

    public void setReplyReward(Boolean replyReward) {
        this.replyReward = replyReward;
    }
}
