package com.pridanor.commonlib.entity.req;

/** Ranking: a user, b rank type, c period. */
public class RankDataReq {
    Long a;
    int b;
    int c;

    public RankDataReq(Long a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
