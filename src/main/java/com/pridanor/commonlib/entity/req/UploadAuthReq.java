package com.pridanor.commonlib.entity.req;

/** Verification or video cover upload: a user, b first object key, c second object key. */
public class UploadAuthReq {
    Long a;
    String b;
    String c;

    public UploadAuthReq(Long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
