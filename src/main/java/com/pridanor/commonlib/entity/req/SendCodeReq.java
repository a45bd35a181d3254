package com.pridanor.commonlib.entity.req;

/** Mail code: a user, b mail address, c channel. */
public class SendCodeReq {
    Long a;
    String b;
    String c;

    public SendCodeReq(Long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
