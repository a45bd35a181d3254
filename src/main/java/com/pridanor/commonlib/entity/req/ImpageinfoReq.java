package com.pridanor.commonlib.entity.req;

/** IM page info: a own user id, b the other user of the chat. */
public class ImpageinfoReq {
    Long a;
    Long b;

    public ImpageinfoReq(Long a, Long b) {
        this.a = a;
        this.b = b;
    }
}
