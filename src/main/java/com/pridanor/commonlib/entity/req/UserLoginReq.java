package com.pridanor.commonlib.entity.req;

/** Login / register: a user (0 new), b type (1 phone, 2 google, 3 facebook, 5 mail), c account or token, d channel, e code, f app version, g unused, h board, i device id, j package, k advertising id, l kind, m unused, n password, o password again. */
public class UserLoginReq {
    Long a;
    int b;
    String c;
    String d;
    String e;
    String f;
    String g;
    String h;
    String i;
    String j;
    String k;
    int l;
    String m;
    String n;
    String o;

    public UserLoginReq(Long a, int b, String c, String d, String e, String f, String g, String h, String i, String j, String k, int l, String m, String n, String o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
