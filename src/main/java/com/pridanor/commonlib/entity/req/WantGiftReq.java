package com.pridanor.commonlib.entity.req;

/** A gift wish: a the wishing user, b the user asked, c the gift id. */
public class WantGiftReq {
    Long a;
    Long b;
    int c;

    public WantGiftReq(Long a, Long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
