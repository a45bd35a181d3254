/*
 * Models one page of the discover or live list as the server sends it: the outer object holds the
 * cards and the page count, and each card holds one user's display data and a list of tags. The
 * getters come in pairs over one field each (getA/getList, getD/getTotalPage, getA/getUserId), so
 * either name reads the same value.
 */
package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Discover / live list: a users (also read as list), d total pages (also read as totalPage). */
public class DiscoverUserListResp {
    List<DiscoverUserListData> a;
    int d;

    public List<DiscoverUserListData> getA() {
        return a;
    }

    public List<DiscoverUserListData> getList() {
        return a;
    }

    public int getD() {
        return d;
    }

    public int getTotalPage() {
        return d;
    }

    /** One card: a user id (also read as userId). */
    public static class DiscoverUserListData {
        /**
         * A primitive long, so a card without a user id reads as 0 rather than null.
         */
        long a;
        String avatar;
        String nickname;
        int age;
        String country;
        String countryIcon;
        String rate;
        String price;
        /**
         * A primitive boolean, so it reads false when the response leaves it out.
         */
        boolean liked;
        List<Tag> tags;

        public long getA() {
            return a;
        }

        public long getUserId() {
            return a;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAge() {
            return age;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryIcon() {
            return countryIcon;
        }

        public String getRate() {
            return rate;
        }

        public String getPrice() {
            return price;
        }

        public boolean getLiked() {
            return liked;
        }

        public List<Tag> getTags() {
            return tags;
        }
    }

    /**
     * A name with a count; it is reached only through a card's tags list.
     */
    public static class Tag {
        String name;
        int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
