/*
 * Response holding eight separate lists of Banner entries under the keys a through h, each with
 * its own getter and setter. The nested Banner class describes one entry with expireTime, img,
 * title and url strings and an int named outside.
 */
package com.pridanor.commonlib.entity.resp;

import java.util.List;

public class BannerListResp {
    // field names are the serialized keys
    List<Banner> a;
    List<Banner> b;
    List<Banner> c;
    List<Banner> d;
    List<Banner> e;
    List<Banner> f;
    List<Banner> g;
    List<Banner> h;

    /**
     * The getters return the stored list itself, so changes a caller makes to it are seen by this
     * object.
     */
    public List<Banner> getA() {
        return a;
    }

    public List<Banner> getB() {
        return b;
    }

    public List<Banner> getC() {
        return c;
    }

    public List<Banner> getD() {
        return d;
    }

    public List<Banner> getE() {
        return e;
    }

    public List<Banner> getF() {
        return f;
    }

    public List<Banner> getG() {
        return g;
    }

    public List<Banner> getH() {
        return h;
    }

    public void setA(List<Banner> a) {
        this.a = a;
    }

    public void setB(List<Banner> b) {
        this.b = b;
    }

    public void setC(List<Banner> c) {
        this.c = c;
    }

    public void setD(List<Banner> d) {
        this.d = d;
    }

    public void setE(List<Banner> e) {
        this.e = e;
    }

    public void setF(List<Banner> f) {
        this.f = f;
    }

    public void setG(List<Banner> g) {
        this.g = g;
    }

    public void setH(List<Banner> h) {
        this.h = h;
    }

    /**
     * Banner is declared static, so its instances need no enclosing BannerListResp object.
     */
    public static class Banner{
        /**
         * expireTime is kept as a raw string; nothing here parses it or checks whether it has
         * passed.
         */
        String expireTime;
        String img;
        /**
         * outside is a plain int, and no named values for it are defined here.
         */
        int outside;
        String title;
        String url;

        public String getExpireTime() {
            return expireTime;
        }

        public String getImg() {
            return img;
        }

        public int getOutside() {
            return outside;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
