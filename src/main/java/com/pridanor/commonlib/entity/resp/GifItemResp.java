package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Gift panel: a hot gifts, e second tab, b coin balance, c / d her gift wishes granted / made. */
public class GifItemResp {
    List<Gift> a;
    long b;
    int c;
    int d;
    List<Gift> e;

    public List<Gift> getA() {
        return a;
    }

    public long getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public int getD() {
        return d;
    }

    public List<Gift> getE() {
        return e;
    }

    /** One gift: a id, b "coins:price", c name, e kind (2 = svga), f image URL base, g image version, h tag. */
    public static class Gift {
        int a;
        String b;
        String c;
        int e;
        String f;
        String g;
        String h;

        public int getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public int getE() {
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
    }
}
