package com.pridanor.commonlib.entity.req;

/** Adds an auto-reply item: a user, b type (1 voice, 3 photo), c object key, d seconds, e title. */
public class addHelloContentReq {
    Long a;
    int b;
    String c;
    int d;
    String e;

    public addHelloContentReq(Long a, int b, String c, int d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
