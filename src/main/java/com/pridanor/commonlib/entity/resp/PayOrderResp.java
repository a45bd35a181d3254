package com.pridanor.commonlib.entity.resp;

/** Created pay order: b order reference passed to billing. */
public class PayOrderResp {
    String b;

    public String getB() {
        return b;
    }
}
