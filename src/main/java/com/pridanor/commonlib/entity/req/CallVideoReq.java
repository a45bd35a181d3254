package com.pridanor.commonlib.entity.req;

/** Call a user: a caller, b callee, c call kind, d order id, e 1 when started from a live room. */
public class CallVideoReq {
    Long a;
    Long b;
    int c;
    String d;
    int e;

    public CallVideoReq(Long a, Long b, int c, String d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
