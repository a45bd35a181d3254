package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Follow / fans / block list: a users (also read as relations), d total pages (also read as totalPage). */
public class RelationResp {
    List<Relation> a;
    int d;

    public List<Relation> getA() {
        return a;
    }

    public List<Relation> getRelations() {
        return a;
    }

    public int getD() {
        return d;
    }

    public int getTotalPage() {
        return d;
    }

    /** One user: a id (also read as userId), b nick, c avatar, f fans, g live time text, i / j follow flags. */
    public static class Relation {
        long a;
        String b;
        String c;
        int f;
        String g;
        boolean i;
        boolean j;
        int userStatus;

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

        public int getF() {
            return f;
        }

        public String getG() {
            return g;
        }

        public boolean isI() {
            return i;
        }

        public boolean isJ() {
            return j;
        }

        public int getUserStatus() {
            return userStatus;
        }
    }
}
