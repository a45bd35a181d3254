package com.pridanor.commonlib.entity.req;

/** Blocks or unblocks b for user a (the server toggles). */
public class AddBlackReq {
    Long a;
    Long b;

    public AddBlackReq(Long a, Long b) {
        this.a = a;
        this.b = b;
    }
}
