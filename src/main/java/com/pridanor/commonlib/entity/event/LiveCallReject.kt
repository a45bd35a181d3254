package com.pridanor.commonlib.entity.event

/**
 * @desc 直播中通话对方拒绝接听
 */
class LiveCallReject(var userid: String) {
}
