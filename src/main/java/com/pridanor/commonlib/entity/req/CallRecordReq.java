package com.pridanor.commonlib.entity.req;

/** Call records: a user, b page, c list kind (2 call history, 3 match record). */
public class CallRecordReq {
    Long a;
    int b;
    int c;

    public CallRecordReq(Long a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
