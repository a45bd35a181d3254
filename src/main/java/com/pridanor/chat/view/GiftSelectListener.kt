/*
 * Marks the tapped gift as selected by writing its position into every item's isSelect, then
 * redraws the whole adapter.
 */
package com.pridanor.chat.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.adapter.GiftAdapter
import com.pridanor.commonlib.entity.resp.GiftItem

class GiftSelectListener(val giftAdapter: GiftAdapter,val list: MutableList<GiftItem>) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item holds the same index, so list[0] alone tells which gift is selected.
        for (i in 0..list.size-1) {
            list[i].isSelect=position
        }
        giftAdapter.notifyDataSetChanged()
    }
}
