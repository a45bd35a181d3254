/*
 * Wraps a single mutable GiftItem, with no checks or other logic.
 */
package com.pridanor.commonlib.entity.event

import com.pridanor.commonlib.entity.resp.GiftItem

class SendGiftEve (var giftItem: GiftItem)
