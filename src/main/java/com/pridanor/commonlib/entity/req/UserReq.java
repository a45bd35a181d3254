package com.pridanor.commonlib.entity.req;

/** Request carrying only the user id. */
public class UserReq {
    Long a;

    public UserReq(Long a) {
        this.a = a;
    }
}
