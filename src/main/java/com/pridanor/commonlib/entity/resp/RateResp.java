package com.pridanor.commonlib.entity.resp;

/** One row of the connection rate table: id failed calls, rate text. */
public class RateResp {
    int id;
    String rate;

    public RateResp(int id, String rate) {
        this.id = id;
        this.rate = rate;
    }

    public int getId() {
        return id;
    }

    public String getRate() {
        return rate;
    }
}
