package com.pridanor.commonlib.entity.resp;

import java.util.List;

// Field names are the JSON keys of the server response.
public class getHelloCfgResp {
    /**
     * Null, not empty, when the key is missing.
     */
    List<TimeData> a;

    public List<TimeData> getA() {
        return a;
    }

    public void setA(List<TimeData> a) {
        this.a = a;
    }

    /**
     * Static, so it can be created without a getHelloCfgResp instance.
     */
    public static class TimeData{
        String a;

        public String getA() {
            return a;
        }

        public void setA(String a) {
            this.a = a;
        }
    }
}
