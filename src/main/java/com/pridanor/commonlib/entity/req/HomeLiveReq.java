/*
 * Request body of a Long and an int under the serialized keys a and b. The two-argument
 * constructor sets both, and setters can change them afterwards.
 */
package com.pridanor.commonlib.entity.req;

public class HomeLiveReq {
    // field names are the serialized keys
    Long a;
    int b;

    public HomeLiveReq(Long a, int b) {
        this.a = a;
        this.b = b;
    }

    public Long getA() {
        return a;
    }

    public int getB() {
        return b;
    }

    public void setA(Long a) {
        this.a = a;
    }

    public void setB(int b) {
        this.b = b;
    }
}
