/*
 * Request body holding a Long, a list of Longs and an int under the single-letter keys a, b and c.
 */
package com.pridanor.commonlib.entity.req;

import java.util.List;

public class FollowReq {
    // field names are the serialized keys
    Long a;
    List<Long> b;
    /**
     * The 0 initializer runs first, but the only constructor always replaces it with its c
     * argument.
     */
    int c = 0;

    public FollowReq(Long a, List<Long> b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Long getA() {
        return a;
    }

    public List<Long> getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public void setA(Long a) {
        this.a = a;
    }

    public void setB(List<Long> b) {
        this.b = b;
    }

    public void setC(int c) {
        this.c = c;
    }
}
