/*
 * Binds gift entries into a compact cell with only image, optional badge and price, with no name
 * and no selection highlight. Image URLs are built as in GiftAdapter, and the cell root is
 * registered for child clicks on every bind.
 */
package com.pridanor.chat.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.GiftItem
import com.pridanor.commonlib.utils.ImageLoader

class GiftAdapter2(data: MutableList<GiftItem>) :
    BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.gift_item2, data) {

    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        // A null or empty h hides the badge so a recycled cell drops an earlier one.
        if (item.h != null && item.h != "") {
            holder.getView<ImageView>(R.id.gif_new).visibility = View.VISIBLE
            ImageLoader.loadCroppedImage(context, holder.getView(R.id.gif_new), item.f + item.h + ".png")
        } else {
            holder.getView<ImageView>(R.id.gif_new).visibility = View.GONE
        }
        ImageLoader.loadCroppedImage(
            context,
            holder.getView(R.id.gift_img),
            item.f + item.a + ".png?" + item.g
        )
        // Shows the text after the first colon of b, so b must contain at least one colon.
        holder.setText(R.id.gift_price, item.b.split(":")[1])
        addChildClickViewIds(R.id.gift_item)
        bindViewClickListener(holder, R.id.gift_item)
    }
}
