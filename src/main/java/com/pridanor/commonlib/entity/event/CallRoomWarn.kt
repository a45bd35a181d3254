package com.pridanor.commonlib.entity.event

//直播间禁言通知
class CallRoomWarn {

}
