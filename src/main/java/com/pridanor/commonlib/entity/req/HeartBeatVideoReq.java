package com.pridanor.commonlib.entity.req;

/** Call control (connect, reject, cancel, disconnect, heartbeat): a user, b other user, c kind, d extra. */
public class HeartBeatVideoReq {
    Long a;
    Long b;
    int c;
    String d;

    public HeartBeatVideoReq(Long a, Long b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
