package com.pridanor.commonlib.entity.req;

/** Home tab list: a user, b tab, c page. */
public class HomeListReq {
    Long a;
    int b;
    int c;

    public HomeListReq(Long a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
