package com.pridanor.commonlib.entity.resp;

/** Match page: b free claim available, c countdown seconds, d receive dialog due, e its texts, f balance, g free cards, h price per match, desc rules text. */
public class MatchInfoResp {
    boolean b;
    int c;
    boolean d;
    ReceiveInfo e;
    String f;
    int g;
    int h;
    String desc;

    public boolean isB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public boolean isD() {
        return d;
    }

    public ReceiveInfo getE() {
        return e;
    }

    public String getF() {
        return f;
    }

    public int getG() {
        return g;
    }

    public int getH() {
        return h;
    }

    public String getDesc() {
        return desc;
    }

    /** Free card dialog: a title, b hint. */
    public static class ReceiveInfo {
        String a;
        String b;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }
    }
}
