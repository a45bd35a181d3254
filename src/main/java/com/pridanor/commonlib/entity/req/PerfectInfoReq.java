package com.pridanor.commonlib.entity.req;

/** Profile completion: a user, b sex, c nick, d birthday, e avatar key, f inviter id, g languages joined by "#". */
public class PerfectInfoReq {
    Long a;
    int b;
    String c;
    String d;
    String e;
    String f;
    String g;

    public PerfectInfoReq(Long a, int b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
