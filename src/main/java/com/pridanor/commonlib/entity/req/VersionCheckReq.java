package com.pridanor.commonlib.entity.req;

/** Version check: a channel, b app version, c user, d package, e model, f OS version. */
public class VersionCheckReq {
    String a;
    String b;
    Long c;
    String d;
    String e;
    String f;

    public VersionCheckReq(String a, String b, Long c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
