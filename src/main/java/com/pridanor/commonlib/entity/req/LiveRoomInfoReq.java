package com.pridanor.commonlib.entity.req;

/** Live room info: a user, b anchor, c how the room was entered. */
public class LiveRoomInfoReq {
    Long a;
    Long b;
    int c;

    public LiveRoomInfoReq(Long a, Long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
