package com.pridanor.commonlib.entity.req;

/** Creates a pay order: a user, b product id, c kind. */
public class PayOrderReq {
    Long a;
    int b;
    int c;

    public PayOrderReq(Long a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
