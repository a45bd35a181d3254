/*
 * Shows gift counts as numbered cells that report taps through the child-click listener; each item
 * is read as a Number and bound as integer text.
 */
package com.pridanor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R

class GiftNumAdapter protected constructor() : BaseQuickAdapter<Any, BaseViewHolder>(0) {

    protected fun convertNumber(holder: BaseViewHolder, num: Int) {
        holder.setText(R.id.tv_count, num.toString())
        addChildClickViewIds(R.id.gift_num_item)
        bindViewClickListener(holder, R.id.gift_num_item)
    }

    public override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Number instances; a Double such as 2.7 is truncated to 2.
        convertNumber(holder, (item as Number).toInt())
    }
}
