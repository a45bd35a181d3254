package com.pridanor.commonlib.entity.req;

/** Location upload: a user, b latitude, c longitude. */
public class LocationReq {
    Long a;
    String b;
    String c;

    public LocationReq(Long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
