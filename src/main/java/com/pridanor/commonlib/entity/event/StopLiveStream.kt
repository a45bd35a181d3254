/*
 * Holds a room id, a ZegoExpress update type, the caller's ZegoStream list reference and a
 * JSONObject of extended data, all non-null and mutable.
 */
package com.pridanor.commonlib.entity.event

import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import java.util.ArrayList
import org.json.JSONObject

class StopLiveStream(var roomid: String,var  updateType: ZegoUpdateType,var  streamList: ArrayList<ZegoStream>,var  extendedData: JSONObject) {
}
