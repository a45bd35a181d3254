package com.pridanor.commonlib.entity.resp;

/** Live state of a user: a status (0 offline, 1 online, 2 live, 3/4 calling), b stream URL, c followed, d chat room id, e room token. */
public class DiscoverUserDataResp {
    int a;
    String b;
    boolean c;
    String d;
    String e;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public boolean getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getE() {
        return e;
    }
}
