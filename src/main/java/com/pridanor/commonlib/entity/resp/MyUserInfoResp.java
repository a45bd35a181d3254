/*
 * Models the own-profile response and its nested parts. The top object holds account, balance,
 * level and setting values; UserData holds photos and profile ids; GooglePayData holds products;
 * BindInfoBean holds bound accounts; and H5UrlBean holds web links. Several getter names read one
 * field (b through getB, getAvatar and getPortraitUrl; nick through four names; p through three),
 * so changing one field changes all its aliases. BindInfoBean and H5UrlBean implement Serializable
 * so they can be stored whole; the top object does not.
 */
package com.pridanor.commonlib.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Own profile: b avatar, q avatar under review, r avatar being reviewed, l H5 links, p own VIP,
 * nick nickname; the descriptive accessors return those same fields.
 */
public class MyUserInfoResp {
    String b;
    /**
     * Read by both isQ and isAvatarReviewing, so the two always agree.
     */
    boolean q;
    String r;
    H5UrlBean l;
    boolean p;
    String nick;
    String circleAvatar;
    boolean isCircleAvatar;
    /**
     * The getter isPrivate() returns this field as stored and computes nothing.
     */
    boolean isPrivate;
    boolean autoCheck;
    int sex;
    String languages;
    String realStr;
    String securitytoken;
    /**
     * allMsgSound and allMsgBanner are ints rather than booleans, and no range for them is fixed
     * here.
     */
    int allMsgSound;
    int allMsgBanner;
    /**
     * The counters and levels below are primitive ints, so a value missing from the response reads
     * as 0 rather than null.
     */
    int diamonds;
    int likeCount;
    int followCount;
    boolean showGpLike;
    int recharge;
    int maleLevel;
    int femaleLevel;
    /**
     * Unlike the int counters, a Long, so it is null when the response omits it. Unboxing
     * getMoney() into a long would then throw NullPointerException.
     */
    Long money;
    int verifyStatus;
    List<String> vipTexts;
    /**
     * getPayDataList returns this list itself, and setProductId changes its items in place, so
     * every holder of the list sees the replaced ids.
     */
    List<GooglePayData> payDataList;
    /**
     * bindStatus, userData and l are plain references and are null when the response leaves them
     * out, so callers check before reading through them.
     */
    BindInfoBean bindStatus;
    UserData userData;

    public String getB() {
        return b;
    }

    public String getAvatar() {
        return b;
    }

    public String getPortraitUrl() {
        return b;
    }

    public boolean isQ() {
        return q;
    }

    public boolean isAvatarReviewing() {
        return q;
    }

    public String getR() {
        return r;
    }

    public H5UrlBean getL() {
        return l;
    }

    public H5UrlBean getH5Config() {
        return l;
    }

    public boolean isP() {
        return p;
    }

    public boolean getIsMyVip() {
        return p;
    }

    public boolean isVip() {
        return p;
    }

    public String getNick() {
        return nick;
    }

    public String getNickName() {
        return nick;
    }

    public String getNickname() {
        return nick;
    }

    public String getName() {
        return nick;
    }

    public String getCircleAvatar() {
        return circleAvatar;
    }

    public boolean getIsCircleAvatar() {
        return isCircleAvatar;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean getAutoCheck() {
        return autoCheck;
    }

    public int getSex() {
        return sex;
    }

    public String getLanguages() {
        return languages;
    }

    public String getRealStr() {
        return realStr;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

    public int getAllMsgSound() {
        return allMsgSound;
    }

    public int getAllMsgBanner() {
        return allMsgBanner;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public boolean isShowGpLike() {
        return showGpLike;
    }

    public int getRecharge() {
        return recharge;
    }

    public int getMaleLevel() {
        return maleLevel;
    }

    public int getFemaleLevel() {
        return femaleLevel;
    }

    public Long getMoney() {
        return money;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public List<String> getVipTexts() {
        return vipTexts;
    }

    public List<GooglePayData> getPayDataList() {
        return payDataList;
    }

    public BindInfoBean getBindStatus() {
        return bindStatus;
    }

    public UserData getUserData() {
        return userData;
    }

    /** Photos, signature, birthday and tag ids ("#"-joined) of the own profile. */
    public static class UserData {
        List<String> publicPhotos;
        List<String> privatePhotos;
        String sign;
        String birthday;
        String characterIds;
        String topicIds;
        String hobbyIds;

        /**
         * getPublicPhotos and getPrivatePhotos return the held lists themselves, so a caller that
         * edits a returned list edits this object.
         */
        public List<String> getPublicPhotos() {
            return publicPhotos;
        }

        public List<String> getPrivatePhotos() {
            return privatePhotos;
        }

        public String getSign() {
            return sign;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCharacterIds() {
            return characterIds;
        }

        public String getTopicIds() {
            return topicIds;
        }

        public String getHobbyIds() {
            return hobbyIds;
        }
    }

    /** A purchasable product; productId is replaced by the store's id after the product query. */
    public static class GooglePayData {
        String productId;

        public String getProductId() {
            return productId;
        }

        /**
         * Overwrites the id in place. After it runs, getProductId no longer returns the server's
         * value.
         */
        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /** Which accounts are bound, and the rewards for binding phone / mail; kept in UserPrefs. */
    public static class BindInfoBean implements Serializable {
        boolean telBind;
        boolean emailBind;
        boolean facebookBind;
        boolean googleBind;
        int telBindRewardNum;
        int emailBindRewardNum;

        public boolean isTelBind() {
            return telBind;
        }

        /**
         * Each bind flag and reward count has a setter, so the stored copy can be updated without
         * a new response.
         */
        public void setTelBind(boolean telBind) {
            this.telBind = telBind;
        }

        public boolean isEmailBind() {
            return emailBind;
        }

        public void setEmailBind(boolean emailBind) {
            this.emailBind = emailBind;
        }

        public boolean isFacebookBind() {
            return facebookBind;
        }

        public void setFacebookBind(boolean facebookBind) {
            this.facebookBind = facebookBind;
        }

        public boolean isGoogleBind() {
            return googleBind;
        }

        public void setGoogleBind(boolean googleBind) {
            this.googleBind = googleBind;
        }

        public int getTelBindRewardNum() {
            return telBindRewardNum;
        }

        public void setTelBindRewardNum(int telBindRewardNum) {
            this.telBindRewardNum = telBindRewardNum;
        }

        public int getEmailBindRewardNum() {
            return emailBindRewardNum;
        }

        public void setEmailBindRewardNum(int emailBindRewardNum) {
            this.emailBindRewardNum = emailBindRewardNum;
        }
    }

    /** Web page links of the app; kept in UserPrefs. */
    public static class H5UrlBean implements Serializable {
        /**
         * Every link is a plain String with a getter and no check on its form, and a link missing
         * from the response reads as null.
         */
        String payPage;
        String helpCenter;
        String taskCenter;
        String incomeData;
        String incomeLog;
        String feeInfo;
        String invite;
        String reportUrl;
        String privacyAgreement;
        String userService;
        String userManagerRule;
        String googlePlayEvaluate;
        String connectRateRute;
        String help;
        String videoCover;
        String androidFastCharging;

        /**
         * With setUserService, these are the only setters in H5UrlBean, so all other links stay as
         * read.
         */
        public void setPrivacyAgreement(String privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
        }

        public void setUserService(String userService) {
            this.userService = userService;
        }

        /**
         * getVideoCover and getAndroidFastCharging return their fields unchanged, like the other
         * link getters.
         */
        public String getVideoCover() {
            return videoCover;
        }

        public String getAndroidFastCharging() {
            return androidFastCharging;
        }

        public String getPayPage() {
            return payPage;
        }

        public String getHelpCenter() {
            return helpCenter;
        }

        public String getTaskCenter() {
            return taskCenter;
        }

        public String getIncomeData() {
            return incomeData;
        }

        public String getIncomeLog() {
            return incomeLog;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public String getInvite() {
            return invite;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getUserService() {
            return userService;
        }

        public String getUserManagerRule() {
            return userManagerRule;
        }

        public String getGooglePlayEvaluate() {
            return googlePlayEvaluate;
        }

        public String getConnectRateRute() {
            return connectRateRute;
        }

        public String getHelp() {
            return help;
        }
    }
}
