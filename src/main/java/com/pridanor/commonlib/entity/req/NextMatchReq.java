package com.pridanor.commonlib.entity.req;

/** Next match / live user list: a user, b target, c kind. */
public class NextMatchReq {
    Long a;
    Long b;
    int c;

    public NextMatchReq(Long a, Long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
