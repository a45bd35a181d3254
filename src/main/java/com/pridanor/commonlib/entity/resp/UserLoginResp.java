package com.pridanor.commonlib.entity.resp;

/**
 * Login answer: a user id, b token, c access key, d nick, e avatar, f sex, j image path prefix,
 * k bucket, l region, n IM app key, M profile still to complete, O guest, skipAuth skip verification.
 */
public class UserLoginResp {
    long a;
    String b;
    String c;
    String d;
    String e;
    int f;
    String j;
    String k;
    String l;
    String n;
    boolean M;
    boolean O;
    boolean skipAuth;

    public long getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getE() {
        return e;
    }

    public int getF() {
        return f;
    }

    public String getJ() {
        return j;
    }

    public String getK() {
        return k;
    }

    public String getL() {
        return l;
    }

    public String getN() {
        return n;
    }

    public boolean isM() {
        return M;
    }

    public boolean isO() {
        return O;
    }

    public boolean isSkipAuth() {
        return skipAuth;
    }
}
