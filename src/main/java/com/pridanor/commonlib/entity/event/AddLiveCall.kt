/*
 * Holds a user's id, name, image, level and VIP flag as mutable properties.
 */
package com.pridanor.commonlib.entity.event

class AddLiveCall(
    var userid: String,
    var usernmae: String,
    var userimg: String,
    var level: Int,
    var isVip: Boolean
) {

}
