/*
 * Request body pairing a Long with a list of strings under the keys a and b. The constructor and
 * setter store the given list itself, not a copy.
 */
package com.pridanor.commonlib.entity.req;

import java.util.List;

public class editTextHelloContentReq {
    // field names are the serialized keys
    Long a;
    List<String> b;

    public editTextHelloContentReq(Long a, List<String> b) {
        this.a = a;
        this.b = b;
    }

    public Long getA() {
        return a;
    }

    public List<String> getB() {
        return b;
    }

    public void setA(Long a) {
        this.a = a;
    }

    public void setB(List<String> b) {
        this.b = b;
    }
}
