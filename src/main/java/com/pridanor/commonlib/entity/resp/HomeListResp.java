package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Home list: a users, d total pages, h hi tip, i register state, j hi count left, I own VIP, K live tip, L may go live. */
public class HomeListResp {
    List<OnlineUserInfo> a;
    int d;
    String h;
    int i;
    int j;
    boolean I;
    boolean K;
    boolean L;

    public List<OnlineUserInfo> getA() {
        return a;
    }

    public int getD() {
        return d;
    }

    public String getH() {
        return h;
    }

    public int getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public boolean isI() {
        return I;
    }

    public boolean isK() {
        return K;
    }

    public boolean isL() {
        return L;
    }

    /** One home card: a user id, y free hi still possible, showHi hi button instead of call button. */
    public static class OnlineUserInfo {
        long a;
        boolean y;
        boolean showHi;
        boolean hq;
        boolean vip;
        int userStatus;
        int age;
        String nickname;
        String avatar;
        String country;
        String countryIcon;
        String location;

        public long getA() {
            return a;
        }

        public boolean isY() {
            return y;
        }

        public void setY(boolean y) {
            this.y = y;
        }

        public boolean isShowHi() {
            return showHi;
        }

        public boolean isHq() {
            return hq;
        }

        public boolean isVip() {
            return vip;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public int getAge() {
            return age;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryIcon() {
            return countryIcon;
        }

        public String getLocation() {
            return location;
        }
    }
}
