package com.pridanor.commonlib.entity.event

/**
 * @desc 直播中通话对方取消（超时或主动取消）
 */
class LiveCallCancel(var userid: String) {
}
