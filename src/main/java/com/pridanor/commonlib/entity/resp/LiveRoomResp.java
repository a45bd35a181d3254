package com.pridanor.commonlib.entity.resp;

/** Joined live room: a play URL, b followed, c anchor name, d avatar, e chat room id, h notice, i flag URL, j country, l charm level, n level. */
public class LiveRoomResp {
    String a;
    boolean b;
    String c;
    String d;
    String e;
    String h;
    String i;
    String j;
    int l;
    int n;

    public String getA() {
        return a;
    }

    public boolean isB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getE() {
        return e;
    }

    public String getH() {
        return h;
    }

    public String getI() {
        return i;
    }

    public String getJ() {
        return j;
    }

    public int getL() {
        return l;
    }

    public int getN() {
        return n;
    }
}
