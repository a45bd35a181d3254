/*
 * Bundles a room id, a Zego update type, a stream list and extended JSON data as mutable
 * properties.
 */
package com.pridanor.commonlib.entity.event

import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

class AddCall(
    var roomid: String,
    var updateType: ZegoUpdateType,
    var streamList: ArrayList<ZegoStream>,
    var extendedData: JSONObject
) {
}
