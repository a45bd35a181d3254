/*
 * Fills one rate list row from a RateResp, writing its id into tv_failed and its rate into
 * tv_connection, through one shared instance.
 */
package com.pridanor.chat.activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.RateResp
import unnamed.ItemConverter

class RateViewBinder : ItemConverter<RateResp> {

    companion object {
        val BINDER = RateViewBinder()
    }

    override fun convert(helper: BaseViewHolder, item: RateResp) {
        helper.setText(R.id.tv_failed , item.id.toString())
        helper.setText(R.id.tv_connection , item.rate)
    }
}
