package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Ranking: a ranked users (also read as rankList). */
public class UserRankResp {
    List<ADTO> a;

    public List<ADTO> getA() {
        return a;
    }

    public List<ADTO> getRankList() {
        return a;
    }

    /**
     * One ranked user: a id (also userId), b avatar, c name, d score, e country flag URL,
     * f online state (also onlineState), G opens the profile (also clickable), H VIP, i level.
     */
    public static class ADTO {
        long a;
        String b;
        String c;
        int d;
        String e;
        int f;
        boolean G;
        boolean H;
        int i;

        public long getA() {
            return a;
        }

        public long getUserId() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public int getD() {
            return d;
        }

        public String getE() {
            return e;
        }

        public int getF() {
            return f;
        }

        public int getOnlineState() {
            return f;
        }

        public boolean isG() {
            return G;
        }

        public boolean getClickable() {
            return G;
        }

        public boolean isH() {
            return H;
        }

        public int getI() {
            return i;
        }
    }
}
