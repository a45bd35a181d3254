/*
 * Holds one profile and chat page response: account id, country, gender, photo, relationship and
 * chat flags, greeting counters, VIP and wallet figures, plus three nested shapes. Those are a
 * video welfare block with PayBean packages, a list of quick Gifts and a ReplyReward. There is no
 * logic; the fields are package-private and are filled by setters or by anything with field
 * access. Boxed Long and Boolean fields stay null when unset while int fields fall back to 0, so
 * the two groups need different checks before use.
 */
package com.pridanor.commonlib.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable itself despite the Parcel imports; those serve the nested PayBean.
 */
public class ImpageinfoResp {

    /**
     * Boxed fields can be null: unboxing them, as in if (resp.getIsFriend()), throws
     * NullPointerException when no value was set, so compare with Boolean.TRUE or check for null
     * first.
     */
    Long                  accountId;
    Boolean               isFriend;
    Long                  createTime;
    String                country;
    String                countryIcon;
    /**
     * deadline, expireTime and createTime are boxed Longs with no unit fixed here; null means not
     * set, not zero.
     */
    Long                  deadline;
    Long                  expireTime;
    Long                  fansCount;
    /**
     * int counters such as feeHiTimes, hiCount and maxHiTimes read 0 when unset, which looks the
     * same as a real zero.
     */
    int                   feeHiTimes;
    String                gender;
    int                   hiCount;
    int                   onlineStatus;
    String                helloTips;
    String                hiTips;
    Boolean               isChat;
    Boolean               isHaveHi;
    /**
     * chatLevel, onlineStatus, userStatus and vipRechargeIndex are plain ints whose values are
     * whatever was filled in; this class puts no range on them.
     */
    int                   chatLevel;
    String                location;
    Boolean               like;
    int                   maxHiTimes;
    int                   newMsgCount;
    Boolean               newGayWelfareSwitch;
    String                occupation;
    String                photoUrl;
    Boolean               isBlocked;
    String                tInterest;
    /**
     * replyReward and replyRewardObj are independent fields; nothing here keeps the flag and the
     * object consistent, so either may be set without the other.
     */
    Boolean               replyReward;
    ReplyReward           replyRewardObj;
    String                tName;
    int                   userStatus;
    VideoStopWelfare      videoStopWelfare;
    /**
     * vipA and vipB are two independent Booleans, each possibly null; nothing here treats them as
     * exclusive.
     */
    Boolean               vipA;
    Boolean               vipB;
    int                   vipRechargeIndex;
    Long                  walletBalance;
    int                   experience;
    String                zodiac;
    /**
     * age and sign have getters but no setters, so code outside this package can read them but not
     * write them.
     */
    int                   age;
    String                sign;
    /**
     * May be null or empty; setQuickGift stores the given list and getQuickGift returns that same
     * list, so changes made to it elsewhere show up here.
     */
    List<Gift>            quickGift;

    public Long getAccountId() {
        return accountId;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public Long getDeadline() {
        return deadline;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public Long getFansCount() {
        return fansCount;
    }

    public int getFeeHiTimes() {
        return feeHiTimes;
    }

    public String getGender() {
        return gender;
    }

    public int getHiCount() {
        return hiCount;
    }

    public String getHelloTips() {
        return helloTips;
    }

    public String getHiTips() {
        return hiTips;
    }

    public Boolean getIsChat() {
        return isChat;
    }

    public Boolean getIsHaveHi() {
        return isHaveHi;
    }

    public int getChatLevel() {
        return chatLevel;
    }

    public String getLocation() {
        return location;
    }

    public Boolean getLike() {
        return like;
    }

    public int getMaxHiTimes() {
        return maxHiTimes;
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }

    public Boolean getNewGayWelfareSwitch() {
        return newGayWelfareSwitch;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public String getTInterest() {
        return tInterest;
    }

    public String getTName() {
        return tName;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public VideoStopWelfare getVideoStopWelfare() {
        return videoStopWelfare;
    }

    public Boolean getVipA() {
        return vipA;
    }

    public Boolean getVipB() {
        return vipB;
    }

    public int getVipRechargeIndex() {
        return vipRechargeIndex;
    }

    public Long getWalletBalance() {
        return walletBalance;
    }

    public int getExperience() {
        return experience;
    }

    public String getZodiac() {
        return zodiac;
    }

    public int getAge() {
        return age;
    }

    public String getSign() {
        return sign;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Setter parameters for the is-prefixed Booleans drop the prefix, e.g. setIsFriend(Boolean
     * friend), while the field keeps the isFriend name.
     */
    public void setIsFriend(Boolean friend) {
        isFriend = friend;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFansCount(Long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFeeHiTimes(int feeHiTimes) {
        this.feeHiTimes = feeHiTimes;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHiCount(int hiCount) {
        this.hiCount = hiCount;
    }

    public void setHelloTips(String helloTips) {
        this.helloTips = helloTips;
    }

    public void setHiTips(String hiTips) {
        this.hiTips = hiTips;
    }

    public void setIsChat(Boolean chat) {
        isChat = chat;
    }

    public void setIsHaveHi(Boolean haveHi) {
        isHaveHi = haveHi;
    }

    public void setChatLevel(int chatLevel) {
        this.chatLevel = chatLevel;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }

    public void setMaxHiTimes(int maxHiTimes) {
        this.maxHiTimes = maxHiTimes;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setNewGayWelfareSwitch(Boolean newGayWelfareSwitch) {
        this.newGayWelfareSwitch = newGayWelfareSwitch;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setIsBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public void setTInterest(String tInterest) {
        this.tInterest = tInterest;
    }

    public void setTName(String tName) {
        this.tName = tName;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setVideoStopWelfare(VideoStopWelfare videoStopWelfare) {
        this.videoStopWelfare = videoStopWelfare;
    }

    public void setVipA(Boolean vipA) {
        this.vipA = vipA;
    }

    public void setVipB(Boolean vipB) {
        this.vipB = vipB;
    }

    public void setVipRechargeIndex(int vipRechargeIndex) {
        this.vipRechargeIndex = vipRechargeIndex;
    }

    public void setWalletBalance(Long walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public List<Gift> getQuickGift() {
        return quickGift;
    }

    public void setQuickGift(List<Gift> quickGift) {
        this.quickGift = quickGift;
    }

    public Boolean getReplyReward() {
        return replyReward;
    }

    public void setReplyReward(Boolean replyReward) {
        this.replyReward = replyReward;
    }

    public ReplyReward getReplyRewardObj() {
        return replyRewardObj;
    }

    public void setReplyRewardObj(ReplyReward replyRewardObj) {
        this.replyRewardObj = replyRewardObj;
    }

    /**
     * Groups an on/off flag with the packages to offer; enabled defaults to false and payList to
     * null, and neither is checked against the other.
     */
    public static class VideoStopWelfare {
        boolean        enabled;
        /**
         * The list reference is stored and returned without copying, so mutating the returned list
         * changes this object.
         */
        List<PayBean> payList;

        public List<PayBean> getPayList() {
            return payList;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPayList(
                List<PayBean> payList) {
            this.payList = payList;
        }

    }

    /**
     * A purchasable package that can travel in Android Parcels, unlike the outer response and
     * VideoStopWelfare. Its only constructor takes a Parcel, so code cannot call new PayBean();
     * instances come from CREATOR or from tools that build objects without a declared no-arg
     * constructor.
     */
    public static class PayBean implements Parcelable {

        /**
         * amount and bonus are separate ints; nothing here adds them or checks that either is
         * positive.
         */
        int    amount;
        int    bonus;
        String price; // as the store shows it, e.g. "0.99"
        String currencyCode;
        String googlePayId;
        String title;
        /** The package id that pay/saveOrder takes. */
        int    a;

        /**
         * Read order must mirror writeToParcel: two ints, then four strings, then the id.
         */
        protected PayBean(Parcel in) {
            amount = in.readInt();
            bonus = in.readInt();
            price = in.readString();
            currencyCode = in.readString();
            googlePayId = in.readString();
            title = in.readString();
            a = in.readInt();
        }

        /**
         * a has a getter but no setter, so after construction it changes only through direct field
         * access within this package.
         */
        public int getA() {
            return a;
        }

        public int getAmount() {
            return amount;
        }

        public int getBonus() {
            return bonus;
        }

        public String getPrice() {
            return price;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getGooglePayId() {
            return googlePayId;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setGooglePayId(String googlePayId) {
            this.googlePayId = googlePayId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field with a last. A field added here must be read at the matching spot in
         * the Parcel constructor; otherwise every later value comes back misaligned, e.g. a new
         * int written after bonus would be read where price is expected.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(amount);
            dest.writeInt(bonus);
            dest.writeString(price);
            dest.writeString(currencyCode);
            dest.writeString(googlePayId);
            dest.writeString(title);
            dest.writeInt(a);
        }

        /**
         * Parcelable factory; createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
            @Override
            public PayBean createFromParcel(Parcel source) {
                return new PayBean(source);
            }

            @Override
            public PayBean[] newArray(int size) {
                return new PayBean[size];
            }
        };

    }

    /**
     * A quick gift entry; price here is a whole int, whereas PayBean.price is display text, so the
     * two are not interchangeable.
     */
    public static class Gift {
        int       giftId;
        String    giftName;
        String    giftIcon;
        /**
         * Boxed list that may be null when unset; iterating it without a check throws
         * NullPointerException.
         */
        List<Integer> tagIds;
        int       price;
        String    giftUrl;
        String    svgaUrl;
        String    badgeText;

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public List<Integer> getTagIds() {
            return tagIds;
        }

        public int getPrice() {
            return price;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public void setTagIds(
                List<Integer> tagIds) {
            this.tagIds = tagIds;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }

        public void setBadgeText(String badgeText) {
            this.badgeText = badgeText;
        }
    }

    /**
     * Holds a received flag, an amount and a text; received defaults to false, rewardAmount to 0
     * and rewardText to null when unset.
     */
    public static class ReplyReward {
        boolean received;
        int     rewardAmount;
        String  rewardText;

        public int getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardText() {
            return rewardText;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public void setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardText(String rewardText) {
            this.rewardText = rewardText;
        }

    }
}
