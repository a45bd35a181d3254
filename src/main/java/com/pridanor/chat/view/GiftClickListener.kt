/*
 * Receives the tapped gift, its position and the sendAll value.
 */
package com.pridanor.chat.view

import com.pridanor.commonlib.entity.resp.GiftItem

/**
 * 礼物被点击的界面回调
 */
interface GiftClickListener {

    fun clickGift(index: Int, gift: GiftItem, sendAll:Int)
}
