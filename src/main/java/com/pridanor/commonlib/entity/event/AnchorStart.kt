package com.pridanor.commonlib.entity.event

//主播开始直播
class AnchorStart(var roomid: String) {
}
