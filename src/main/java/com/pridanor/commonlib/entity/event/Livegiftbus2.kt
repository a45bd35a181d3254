/*
 * Holds a URL, user details and a Rong IM Message as mutable properties.
 */
package com.pridanor.commonlib.entity.event

import io.rong.imlib.model.Message

class Livegiftbus2(
    var url: String,
    var userid: String,
    var message: Message,
    var username: String,
    var charmlevel: String
) {

}
