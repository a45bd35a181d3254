package com.pridanor.commonlib.entity.resp;

/** Version check: a 0 current, 1 update offered, 2 update required; b description; c download URL. */
public class VersionInfoResp {
    int a;
    String b;
    String c;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
