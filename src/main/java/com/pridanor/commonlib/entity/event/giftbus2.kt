/*
 * Holds a url, a user id and a RongCloud IM Message, all mutable.
 */
package com.pridanor.commonlib.entity.event

import io.rong.imlib.model.Message

class giftbus2(var url: String, var userid: String, var message: Message) {
}
