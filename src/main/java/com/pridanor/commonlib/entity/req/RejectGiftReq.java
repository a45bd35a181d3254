package com.pridanor.commonlib.entity.req;

/** Declines a gift wish: a the user asked, b the wishing user, c the wish's uuid. */
public class RejectGiftReq {
    Long a;
    Long b;
    String c;

    public RejectGiftReq(Long a, Long b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
