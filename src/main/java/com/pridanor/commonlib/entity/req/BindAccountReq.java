package com.pridanor.commonlib.entity.req;

/** Account binding: a user, b account or token, c channel, d code, e password, f password again, g bind type. */
public class BindAccountReq {
    Long a;
    String b;
    String c;
    String d;
    String e;
    String f;
    int g;

    public BindAccountReq(Long a, String b, String c, String d, String e, String f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
