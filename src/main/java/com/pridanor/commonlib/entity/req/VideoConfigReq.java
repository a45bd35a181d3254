package com.pridanor.commonlib.entity.req;

/** Video price settings: a user, b kind, c video on/off, d video mode, e coins, f receive mode, g limit mode. */
public class VideoConfigReq {
    Long a;
    int b;
    int c;
    int d;
    int e;
    int f;
    int g;

    public VideoConfigReq(Long a, int b, int c, int d, int e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
