package com.pridanor.commonlib.entity.req;

/** Album list: a user, b owner, c kind (1 images). */
public class PicOrVideoReq {
    Long a;
    Long b;
    int c;

    public PicOrVideoReq(Long a, Long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
