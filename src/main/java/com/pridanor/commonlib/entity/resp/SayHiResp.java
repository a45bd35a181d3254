/*
 * Holds one int count, 0 until set, with a plain getter and setter.
 */
package com.pridanor.commonlib.entity.resp;

public class SayHiResp {

    int sayHiCount;

    public int getSayHiCount() {
        return sayHiCount;
    }

    public void setSayHiCount(int sayHiCount) {
        this.sayHiCount = sayHiCount;
    }
}
