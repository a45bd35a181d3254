package com.pridanor.commonlib.entity.req;

/** Deletes auto-reply item b of user a. */
public class delHelloContentReq {
    Long a;
    String b;

    public delHelloContentReq(Long a, String b) {
        this.a = a;
        this.b = b;
    }
}
