package com.pridanor.commonlib.entity.req;

/** User data: a viewer, b user asked for. */
public class UserInfoReq {
    Long a;
    Long b;

    public UserInfoReq(Long a, Long b) {
        this.a = a;
        this.b = b;
    }
}
