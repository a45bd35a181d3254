package com.pridanor.commonlib.entity.req;

/** A male's refusal of a gift wish: a own user id, b the female who wished, c the wish's uuid. */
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
