package com.pridanor.commonlib.entity.req;

/** Generic two-value request: a user, b target user (or page / setting value). */
public class SayHiReq {
    Long a;
    Long b;

    public SayHiReq(Long a, Long b) {
        this.a = a;
        this.b = b;
    }

    public Long getB() {
        return b;
    }
}
