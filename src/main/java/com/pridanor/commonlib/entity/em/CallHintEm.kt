package com.pridanor.commonlib.entity.em

/**
 * 通话提示的枚举
 */
enum class CallHintEm(val type: Int) {
    //普通
    NORMAL(1),
    //非收费会员，余额不大于N金币，即将扣费
    RECHARGE(2),
    //非认证或低级别
    CERTIFICATION(3)

}
