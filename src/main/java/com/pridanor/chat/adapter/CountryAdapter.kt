/*
 * Binds each CCPCountry to a row showing its name, its phone code prefixed with "+", and its flag,
 * and makes the row's content_item view report child clicks to the adapter.
 */
package com.pridanor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.hbb20.CCPCountry

class CountryAdapter(data: MutableList<CCPCountry>) : BaseQuickAdapter<CCPCountry, BaseViewHolder>(R.layout.item_country, data) {
    override fun convert(helper: BaseViewHolder, item: CCPCountry) {
        helper.setText(R.id.tv_country_name, item.name)
        helper.setText(R.id.tv_country_area_phone, "+" + item.phoneCode)
        helper.setImageResource(R.id.iv_country, item.flagID)
        // Registers content_item and attaches the click handling on this holder, so the adapter's
        // item-child-click listener receives taps on it.
        addChildClickViewIds(R.id.content_item)
        bindViewClickListener(helper, R.id.content_item)
    }
}
