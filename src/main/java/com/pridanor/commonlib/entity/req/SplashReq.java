package com.pridanor.commonlib.entity.req;

/** App start: a user, b channel, c app version. */
public class SplashReq {
    Long a;
    String b;
    String c;

    public SplashReq(Long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
