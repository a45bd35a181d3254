package com.pridanor.commonlib.entity.req;

/** Guest login: a user, b kind, c channel, d app version, e device id, f board, g advertising id. */
public class GuestLoginReq {
    Long a;
    int b;
    String c;
    String d;
    String e;
    String f;
    String g;

    public GuestLoginReq(Long a, int b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
