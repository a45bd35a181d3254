package com.pridanor.commonlib.entity.event

import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoUser

/**
 * @desc没有视频通话房间内的消息
 */
class AddRoom(
    var roomid: String,
    var updateType: ZegoUpdateType,
    var userList: ArrayList<ZegoUser>
) {
}
