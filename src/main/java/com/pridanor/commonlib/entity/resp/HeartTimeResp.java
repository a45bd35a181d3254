package com.pridanor.commonlib.entity.resp;

/** Heartbeat answer: a seconds until the next beat. */
public class HeartTimeResp {
    int a;

    public int getA() {
        return a;
    }
}
