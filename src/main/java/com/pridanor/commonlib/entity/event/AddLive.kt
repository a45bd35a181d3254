package com.pridanor.commonlib.entity.event

import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/**
 * Holds the same four mutable fields as AddCall: room id, Zego update type, stream list and
 * extended JSON.
 */
class AddLive(
    var roomid: String,
    var updateType: ZegoUpdateType,
    var streamList: ArrayList<ZegoStream>,
    var extendedData: JSONObject
) {
}
