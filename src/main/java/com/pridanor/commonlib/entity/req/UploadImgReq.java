package com.pridanor.commonlib.entity.req;

/** Image upload: a user, b 1 when for verification, c object keys joined by "#". */
public class UploadImgReq {
    Long a;
    int b;
    String c;

    public UploadImgReq(Long a, int b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
