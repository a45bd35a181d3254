package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Visitors: vip own VIP state, vipIndex entries shown to non-VIP, totalPage, visitorCount, visitorList. */
public class VisitorListResp {
    boolean vip;
    int vipIndex;
    int totalPage;
    int visitorCount;
    List<VisitorData> visitorList;

    public boolean getVip() {
        return vip;
    }

    public int getVipIndex() {
        return vipIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public List<VisitorData> getVisitorList() {
        return visitorList;
    }

    /** One visitor; time is the visit time in ms, hi whether a hi was already sent. */
    public static class VisitorData {
        long visitorUserId;
        String headImg;
        String name;
        int age;
        String sign;
        long time;
        boolean hi;
        int userStatus;

        public long getVisitorUserId() {
            return visitorUserId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public String getSign() {
            return sign;
        }

        public long getTime() {
            return time;
        }

        public boolean getHi() {
            return hi;
        }

        public int getUserStatus() {
            return userStatus;
        }
    }
}
