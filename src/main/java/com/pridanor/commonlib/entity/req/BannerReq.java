package com.pridanor.commonlib.entity.req;

/** Banner list request: a user, b app version. */
public class BannerReq {
    Long a;
    String b;

    public BannerReq(Long a, String b) {
        this.a = a;
        this.b = b;
    }
}
