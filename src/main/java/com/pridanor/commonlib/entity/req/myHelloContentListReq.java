/*
 * Request body with a Long under key a and an int under key b. The constructor sets both, and
 * setters can change them.
 */
package com.pridanor.commonlib.entity.req;

public class myHelloContentListReq {
    // field names are the serialized keys
    Long a;
    int b;

    public myHelloContentListReq(Long a, int b) {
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
