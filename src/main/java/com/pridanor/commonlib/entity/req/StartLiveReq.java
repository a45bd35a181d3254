package com.pridanor.commonlib.entity.req;

/** Starts a live room: a user, b title. */
public class StartLiveReq {
    Long a;
    String b;

    public StartLiveReq(Long a, String b) {
        this.a = a;
        this.b = b;
    }
}
