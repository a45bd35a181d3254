package com.pridanor.commonlib.entity.resp;

// Field name is the JSON key of the server response.
public class ServerTimeResp {
    /**
     * Primitive, so a missing key reads as 0 rather than null.
     */
    long a;

    public long getA() {
        return a;
    }

    public void setA(long a) {
        this.a = a;
    }
}
