package com.pridanor.commonlib.entity.req;

/** Call comment: a user, b rated user, c comment key from the comment info, d stars, e tags joined by "#". */
public class CommentReq {
    Long a;
    Long b;
    String c;
    int d;
    String e;

    public CommentReq(Long a, Long b, String c, int d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
