package com.pridanor.commonlib.entity.resp;

/** Accepted live call: b extra id, c room id. */
public class ConnectCallResp {
    String b;
    String c;

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
