package com.pridanor.commonlib.entity.resp;

import java.io.Serializable;
import java.util.List;

/** VIP offer: a banner pages, b / c / d texts, e store product id, f count text. */
public class VipBuyPageResp implements Serializable {
    List<VipBuyPageBean> a;
    String b;
    String c;
    String d;
    String e;
    String f;

    public List<VipBuyPageBean> getA() {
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

    /** One banner page: a layout kind (1..4), b / c texts, d image, e video URL. */
    public static class VipBuyPageBean implements Serializable {
        int a;
        String b;
        String c;
        String d;
        String e;

        public int getA() {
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
    }
}
