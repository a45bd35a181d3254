package com.pridanor.commonlib.entity.req;

/** Own profile: a user, b channel. */
public class MyUserInfoReq {
    Long a;
    String b;

    public MyUserInfoReq(Long a, String b) {
        this.a = a;
        this.b = b;
    }
}
