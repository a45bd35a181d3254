/*
 * Holds a user's profile-page data, read and written only through getters and setters with no
 * logic. The letter-named fields sit beside named ones such as country, userLanguage and
 * reportUrl, and UserComment nests a score and a list of TagBean count and name pairs. The
 * descriptive getters at the end return letter fields under other names, for example getNickname
 * returns a and getAvatar returns b. They have no setters, so their values change only through the
 * letter setters.
 */
package com.pridanor.commonlib.entity.resp;

import java.util.List;

// Field names are the JSON keys of the server response.
public class UserPageInfoResp{
    String a;
    String b;
    String c;
    /**
     * Kept as a String, not a number, so any arithmetic on the rate needs parsing first.
     */
    String connectRate;
    String country;
    String countryIcon;
    int d;
    /**
     * The Boolean fields stay null until set while the int fields start at 0, so a missing int
     * value reads as 0, the same as a real zero.
     */
    Boolean e;
    Boolean f;
    int g;
    /**
     * Holds the list that getPhotos also returns; it is null until setH is called.
     */
    List<String> h;
    long hiFreeTimes;
    int i;
    String j;
    String k;
    String l;
    String m;
    Boolean n;
    Boolean o;
    Boolean p;
    Boolean q;
    int r;
    String reportUrl;
    /**
     * Like v, w, x and y, s has no descriptive getter and is reached only through its letter
     * accessors.
     */
    int s;
    String t;
    Boolean u;
    /**
     * Null until setUserComment is called; callers reading its score or tags must check it first.
     */
    UserComment userComment;
    String userLanguage;
    int userStatus;
    String v;
    String w;
    Boolean x;
    Boolean y;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getConnectRate() {
        return connectRate;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public int getD() {
        return d;
    }

    public Boolean getE() {
        return e;
    }

    public Boolean getF() {
        return f;
    }

    public int getG() {
        return g;
    }

    public List<String> getH() {
        return h;
    }

    public long getHiFreeTimes() {
        return hiFreeTimes;
    }

    public int getI() {
        return i;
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

    public String getM() {
        return m;
    }

    public Boolean getN() {
        return n;
    }

    public Boolean getO() {
        return o;
    }

    public Boolean getP() {
        return p;
    }

    public Boolean getQ() {
        return q;
    }

    public int getR() {
        return r;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public int getS() {
        return s;
    }

    public String getT() {
        return t;
    }

    public Boolean getU() {
        return u;
    }

    public UserComment getUserComment() {
        return userComment;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getV() {
        return v;
    }

    public String getW() {
        return w;
    }

    public Boolean getX() {
        return x;
    }

    public Boolean getY() {
        return y;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setConnectRate(String connectRate) {
        this.connectRate = connectRate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setE(Boolean e) {
        this.e = e;
    }

    public void setF(Boolean f) {
        this.f = f;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setH(List<String> h) {
        this.h = h;
    }

    public void setHiFreeTimes(long hiFreeTimes) {
        this.hiFreeTimes = hiFreeTimes;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setJ(String j) {
        this.j = j;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setN(Boolean n) {
        this.n = n;
    }

    public void setO(Boolean o) {
        this.o = o;
    }

    public void setP(Boolean p) {
        this.p = p;
    }

    public void setQ(Boolean q) {
        this.q = q;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setU(Boolean u) {
        this.u = u;
    }

    public void setUserComment(UserComment userComment) {
        this.userComment = userComment;
    }

    public void setUserLanguage(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setW(String w) {
        this.w = w;
    }

    public void setX(Boolean x) {
        this.x = x;
    }

    public void setY(Boolean y) {
        this.y = y;
    }

    /**
     * A non-static inner class: each UserComment needs an enclosing UserPageInfoResp instance to
     * be created with new, and TagBean in turn needs a UserComment.
     */
    public class UserComment {
        String score; //评论分数
        List<TagBean> tag; //标签

        public String getScore() {
            return score;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public class TagBean {
            int count; //数量
            String name; //名字

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    // The names the profile screen and PersonaPageBinder read, over the letter fields.
    public List<String> getPhotos() {
        // Returns the same list object as getH, not a copy, so changes made by a caller alter this
        // response.
        return h;
    }

    public String getAvatar() {
        return b;
    }

    public String getCoverUrl() {
        return c;
    }

    public Boolean getVerified() {
        return e;
    }

    public String getNickname() {
        return a;
    }

    /**
     * getBio reads t while getSignature reads j, so the two are separate fields and setting one
     * does not change the other.
     */
    public String getBio() {
        return t;
    }

    public Boolean getRecommended() {
        return n;
    }

    public Boolean getFriend() {
        return o;
    }

    public Boolean getFollowed() {
        return p;
    }

    public Boolean getBlocked() {
        return q;
    }

    public String getBirthday() {
        return k;
    }

    public String getConstellation() {
        return l;
    }

    public String getJob() {
        return m;
    }

    /**
     * Returns d, which is 0 when never set, so an age of 0 cannot be told apart from a missing
     * one; getHeightCm and getWeightKg behave the same.
     */
    public int getAge() {
        return d;
    }

    public int getHeightCm() {
        return i;
    }

    public int getWeightKg() {
        return r;
    }

    public String getSignature() {
        return j;
    }

    public Boolean getVip() {
        return f;
    }

    /**
     * Returns the boxed u unchanged, so it is null when u was never set and unboxing it in a
     * condition throws; every Boolean alias here behaves the same.
     */
    public Boolean isGoldVip() {
        return u;
    }

    public int getLevel() {
        return g;
    }
}
