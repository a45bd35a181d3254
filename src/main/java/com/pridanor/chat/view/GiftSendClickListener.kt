/*
 * Sends the selected gift with a count of 1, reading its index from the first item's isSelect,
 * then closes the dialog.
 */
package com.pridanor.chat.view

import android.view.View
import com.pridanor.commonlib.entity.resp.GiftItem
import io.rong.imkit.dialog.AlertDialog

class GiftSendClickListener(val list: MutableList<GiftItem>, val clickListener: GiftClickListener, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val positon=list[0].isSelect
        val giftItem=list[positon]
        clickListener.clickGift(positon,giftItem,1)
        dialog.dismiss()
    }
}
