package com.pridanor.commonlib.entity.req;

/** Comment info of a call: a rated user, b call record id. */
public class CallCommentInfoReq {
    Long a;
    Long b;

    public CallCommentInfoReq(Long a, Long b) {
        this.a = a;
        this.b = b;
    }

    public Long getA() {
        return a;
    }

    public Long getB() {
        return b;
    }
}
