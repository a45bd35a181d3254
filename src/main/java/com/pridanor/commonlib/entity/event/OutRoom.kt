/*
 * Holds a room id, a ZegoExpress update type and a list of ZegoUser, keeping the caller's list
 * reference, so later edits to it show through.
 */
package com.pridanor.commonlib.entity.event

import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoUser
import java.util.ArrayList

class OutRoom (var roomid: String,var  updateType: ZegoUpdateType,var  userList: ArrayList<ZegoUser>) {
}
