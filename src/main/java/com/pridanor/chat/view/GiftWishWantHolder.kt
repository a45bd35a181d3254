/*
 * Holds a single GiftWishWantMsg and has no behavior of its own.
 */
package com.pridanor.chat.view

import com.pridanor.chat.im.GiftWishWantMsg

class GiftWishWantHolder(val msg: GiftWishWantMsg)
{
}
