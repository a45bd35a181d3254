package com.pridanor.commonlib.entity.event

/**
 * @desc 非VIP通话提示VIP剩余时间
 */
class CallNotifyVip {

}
