package com.pridanor.commonlib.entity.req;

import java.util.List;

/** Sends gifts: a user, b "id:count" entries, c receiver, d scene. */
public class SendGiftReq {
    Long a;
    List<String> b;
    Long c;
    int d;

    public SendGiftReq(Long a, List<String> b, Long c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
