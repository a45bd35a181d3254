/*
 * Bundles an Int type, a RongCloud IM Message and GiftWishData, all mutable.
 */
package com.pridanor.commonlib.entity.event

import com.pridanor.commonlib.entity.im.GiftWishData
import io.rong.imlib.model.Message

class WishMsg(var msgType:Int,var msg:Message,var wishData: GiftWishData) {
}
