package com.pridanor.commonlib.entity.resp;

/**
 * User data: a name, b avatar, c VIP, d / e new match counts, h signature, i / j levels, k level
 * kind, l status (also read as userType), m must bind phone; descriptive accessors return those fields.
 */
public class UserInfoResp {
    Long tagUserId;
    String a;
    String b;
    boolean c;
    int d;
    int e;
    String h;
    int i;
    int j;
    int k;
    int l;
    boolean m;
    boolean beginnerBenefits;
    boolean replyReward;
    boolean hasReward;
    int extraFlag;
    MyUserInfoResp.BindInfoBean bindStatus;

    public Long getTagUserId() {
        return tagUserId;
    }

    public void setTagUserId(Long tagUserId) {
        this.tagUserId = tagUserId;
    }

    public String getA() {
        return a;
    }

    public String getName() {
        return a;
    }

    public String getNickname() {
        return a;
    }

    public String getNickName() {
        return a;
    }

    public void setName(String name) {
        this.a = name;
    }

    public String getB() {
        return b;
    }

    public String getAvatar() {
        return b;
    }

    public String getPortraitUrl() {
        return b;
    }

    public void setAvatar(String avatar) {
        this.b = avatar;
    }

    public boolean isC() {
        return c;
    }

    public int getD() {
        return d;
    }

    public int getE() {
        return e;
    }

    public String getH() {
        return h;
    }

    public String getSignature() {
        return h;
    }

    public int getI() {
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

    public int getUserType() {
        return l;
    }

    public boolean getM() {
        return m;
    }

    public boolean getBeginnerBenefits() {
        return beginnerBenefits;
    }

    public boolean isReplyReward() {
        return replyReward;
    }

    public boolean getHasReward() {
        return hasReward;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    public MyUserInfoResp.BindInfoBean getBindStatus() {
        return bindStatus;
    }
}
