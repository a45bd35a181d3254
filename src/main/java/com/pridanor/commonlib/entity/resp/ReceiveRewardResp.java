/*
 * Holds one int reward status, 0 until set; the meaning of each value is not defined here.
 */
package com.pridanor.commonlib.entity.resp;

/**
 * 领取奖励接口响应类
 */
public class ReceiveRewardResp {

    int rewardStatus;

    public int getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }
}
