package com.pridanor.commonlib.entity.req;

/** A female's gift wish: a own user id, b the male of the chat, c the wished gift's id. */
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
