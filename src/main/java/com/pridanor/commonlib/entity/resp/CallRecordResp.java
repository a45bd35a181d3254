package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Call / match records: a records (also read as records), c total pages (also read as totalPage). */
public class CallRecordResp {
    List<CallRecord> a;
    int c;

    public List<CallRecord> getA() {
        return a;
    }

    public List<CallRecord> getRecords() {
        return a;
    }

    public int getC() {
        return c;
    }

    public int getTotalPage() {
        return c;
    }

    /** One record: b other user (userId), c name, d avatar, f time in ms, g price, j call length text. */
    public static class CallRecord {
        long b;
        String c;
        String d;
        long f;
        String g;
        String j;
        long recordId;
        long callType;
        int userStatus;
        String duration;
        String diamonds;
        boolean canComment;

        public long getB() {
            return b;
        }

        public long getUserId() {
            return b;
        }

        public String getC() {
            return c;
        }

        public String getName() {
            return c;
        }

        public String getD() {
            return d;
        }

        public String getAvatar() {
            return d;
        }

        public long getF() {
            return f;
        }

        public long getTime() {
            return f;
        }

        public String getG() {
            return g;
        }

        public String getJ() {
            return j;
        }

        public long getRecordId() {
            return recordId;
        }

        public long getCallType() {
            return callType;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public String getDuration() {
            return duration;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public boolean getCanComment() {
            return canComment;
        }
    }
}
