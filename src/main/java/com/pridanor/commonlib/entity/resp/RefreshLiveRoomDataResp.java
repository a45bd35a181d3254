package com.pridanor.commonlib.entity.resp;

/** Live room counters: a seconds to the next refresh, b income, c gifts, d viewers (display texts). */
public class RefreshLiveRoomDataResp {
    int a;
    String b;
    String c;
    String d;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }
}
