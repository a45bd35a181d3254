package com.pridanor.commonlib.entity.resp;

/** Started live room: a push URL, b name, c avatar, f chat room id, h notice, i flag URL, j country, k charm level. */
public class StartLiveResp {
    String a;
    String b;
    String c;
    String f;
    String h;
    String i;
    String j;
    int k;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getF() {
        return f;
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

    public int getK() {
        return k;
    }
}
