package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Task page: b daily sign-in state. */
public class TaskInfoResp {
    SignInfo b;

    public SignInfo getB() {
        return b;
    }

    /** Sign-in: A show the dialog, D signed today (also read as todaySigned), currentDay index, signList rewards per day. */
    public static class SignInfo {
        boolean A;
        boolean D;
        int currentDay;
        List<String> signList;

        public boolean isA() {
            return A;
        }

        public boolean isD() {
            return D;
        }

        public boolean isTodaySigned() {
            return D;
        }

        public void setTodaySigned(boolean todaySigned) {
            D = todaySigned;
        }

        public int getCurrentDay() {
            return currentDay;
        }

        public List<String> getSignList() {
            return signList;
        }
    }
}
