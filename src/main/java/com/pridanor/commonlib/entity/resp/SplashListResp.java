package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** App start: a splash ads, b country code, c image path prefix, d help URL, e nick, f token, g privacy URL, h terms URL, i support URL, j/k/l Google/Facebook/guest login switches (1 on). */
public class SplashListResp {
    List<Ad> a;
    String b;
    String c;
    String d;
    String e;
    String f;
    String g;
    String h;
    String i;
    int j;
    int k;
    int l;

    public List<Ad> getA() {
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

    public String getF() {
        return f;
    }

    public String getG() {
        return g;
    }

    public String getH() {
        return h;
    }

    public String getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public int getK() {
        return k;
    }

    public int getL() {
        return l;
    }

    public static class Ad {
        String img;
        String url;
        String title;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
