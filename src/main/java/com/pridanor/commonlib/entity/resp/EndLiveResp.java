package com.pridanor.commonlib.entity.resp;

/** Live end statistics shown on the end screen (a, b, c as display texts). */
public class EndLiveResp {
    String a;
    String b;
    String c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
