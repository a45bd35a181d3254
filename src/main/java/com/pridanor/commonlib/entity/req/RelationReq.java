package com.pridanor.commonlib.entity.req;

/** Relation list: a user, b relation (2 follow, 3 fans, 4 blocked), c page. */
public class RelationReq {
    Long a;
    int b;
    int c;

    public RelationReq(Long a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
