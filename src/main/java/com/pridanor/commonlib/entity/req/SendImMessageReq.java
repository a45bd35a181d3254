package com.pridanor.commonlib.entity.req;

/** Text message through the server: a user, b receiver, c message uuid, d text, e kind, f extra. */
public class SendImMessageReq {
    Long a;
    Long b;
    String c;
    String d;
    int e;
    String f;

    public SendImMessageReq(Long a, Long b, String c, String d, int e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
