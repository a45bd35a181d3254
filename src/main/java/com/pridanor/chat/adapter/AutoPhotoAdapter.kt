/*
 * Binds each myHelloContentList entry to a photo tile. An entry with an empty id becomes the add
 * tile; any other entry shows its image, loaded from the full URL built from item.url. Taps on the
 * image go to SelectPhotoClickListener, which acts only for the add tile. Taps on the close icon
 * go to DeletePhotoClickListener, which asks for confirmation and then posts a delete event.
 */
package com.pridanor.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.myHelloContentListResp.myHelloContentList
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.ImageLoader

class AutoPhotoAdapter(data: MutableList<myHelloContentList>) : BaseQuickAdapter<myHelloContentList, BaseViewHolder>(R.layout.auto_photo_item, data) {

    /**
     * Listeners and visibilities are set on every bind because a recycled holder can move between
     * an add tile and a photo tile.
     */
    override fun convert(holder: BaseViewHolder, item: myHelloContentList) {
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo_item)
        val ivPhotoClose = holder.getView<ImageView>(R.id.auto_photo_close)
        val tvState = holder.getView<TextView>(R.id.iv_photo_state)
        ivPhoto.setOnClickListener(
            SelectPhotoClickListener(
                item
            )
        )
        ivPhotoClose.setOnClickListener(
            DeletePhotoClickListener(
                item
            )
        )
        // An empty id marks the placeholder entry, so it gets the add drawable and no state label
        // or close icon.
        if (TextUtils.isEmpty(item.id)) {
            ivPhoto.visibility = View.VISIBLE
            ivPhoto.setImageResource(R.drawable.auto_photo_add)
            tvState.visibility = View.GONE
            ivPhotoClose.visibility = View.GONE
        } else {
            ImageLoader.loadCroppedImage(context, ivPhoto, AppUtils.toFullUrl(context, item.url))
            // Status 0 shows the state label and hides the close icon, so that photo cannot be
            // deleted from this row. Any other status does the reverse.
            if (item.status == 0) {
                tvState.visibility = View.VISIBLE
                ivPhotoClose.visibility = View.GONE
            } else {
                tvState.visibility = View.GONE
                ivPhotoClose.visibility = View.VISIBLE
            }
        }
    }
}
