package com.pridanor.commonlib.entity.resp;

/** Settings after an update: b auto reply on, c message sound (1 on), d message banner (1 on). */
public class UpdataSettingResp {
    boolean b;
    int c;
    int d;

    public boolean getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public int getD() {
        return d;
    }
}
