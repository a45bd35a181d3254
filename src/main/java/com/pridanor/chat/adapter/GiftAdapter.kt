/*
 * Binds gift entries into selectable grid cells showing an image, name, price and optional badge.
 * A cell counts as selected when the item's isSelect equals its rank, which draws a highlight
 * background and starts a scale animation; other cells clear both. Each bind registers the cell
 * root as a child-click target so taps reach the adapter's child-click listener.
 */
package com.pridanor.chat.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.GiftItem
import com.pridanor.commonlib.utils.ImageLoader

class GiftAdapter(data: MutableList<GiftItem>) :
    BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.gift_item, data) {

    @SuppressLint("ResourceType")
    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        if (item.isSelect == item.rank) {
            holder.getView<RelativeLayout>(R.id.gift_item).setBackgroundResource(R.drawable.gift_select_bg)
            val gift_img = AnimationUtils.loadAnimation(context, R.anim.gift_image_scale)
            holder.getView<ImageView>(R.id.gift_img).startAnimation(gift_img)
        } else {
            // Clearing the animation keeps a recycled cell from carrying the scale effect of a
            // previously selected gift.
            holder.getView<ImageView>(R.id.gift_img).setAnimation(null)
            holder.getView<RelativeLayout>(R.id.gift_item).setBackgroundColor(0x00047724)
        }
        // The badge appears only for a non-null, non-empty h; its URL joins f, h and ".png".
        if (item.h != null && item.h != "") {
            holder.getView<ImageView>(R.id.gif_new).visibility = View.VISIBLE
            ImageLoader.loadCroppedImage(context, holder.getView(R.id.gif_new), item.f + item.h + ".png")
        } else {
            holder.getView<ImageView>(R.id.gif_new).visibility = View.GONE
        }
        // The image URL is f + a + ".png?" + g, so g travels as the query string.
        ImageLoader.loadCroppedImage(
            context,
            holder.getView(R.id.gift_img),
            item.f + item.a + ".png?" + item.g
        )
        holder.setText(R.id.gift_name, item.c)
        // Shows the text after the first colon of b, e.g. "gift:50" shows "50", so b must contain
        // a colon.
        holder.setText(R.id.gift_price, item.b.split(":")[1])
        addChildClickViewIds(R.id.gift_item)
        bindViewClickListener(holder, R.id.gift_item)
    }
}
