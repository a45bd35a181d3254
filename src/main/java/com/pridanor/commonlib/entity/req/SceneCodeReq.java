package com.pridanor.commonlib.entity.req;

/** Sms code by scene: a user, b "code#phone", c scene, d channel. */
public class SceneCodeReq {
    Long a;
    String b;
    int c;
    String d;

    public SceneCodeReq(Long a, String b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
