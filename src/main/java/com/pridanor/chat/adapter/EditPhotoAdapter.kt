/*
 * Binds AlbumData entries into photo grid cells, each showing either an add placeholder or a
 * loaded photo with an optional upload-state label. The adapter keeps no state; every choice comes
 * from the bound item's a and b fields.
 */
package com.pridanor.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.AlbumData
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.ImageLoader

class EditPhotoAdapter(data: MutableList<AlbumData>) :
    BaseQuickAdapter<AlbumData, BaseViewHolder>(R.layout.recycler_edit_photo_item, data) {

    override fun convert(holder: BaseViewHolder, item: AlbumData) {
        val imageView = holder.getView<ImageView>(R.id.iv_photo_item)
        val uploadState = holder.getView<TextView>(R.id.iv_photo_state)
        // An entry whose a is null or empty draws the add icon and hides the label, so a recycled
        // cell never keeps a label from an earlier photo.
        if (TextUtils.isEmpty(item.a)) {
            imageView.setImageResource(R.drawable.icon_add)
            uploadState.visibility = View.GONE
        } else {
            ImageLoader.loadCroppedImage(context, imageView, AppUtils.toFullUrl(context, item.a))
            // Only b equal to 1 shows the label; any other value, such as 0 or 2, hides it.
            uploadState.visibility = if (item.b == 1) View.VISIBLE else View.GONE
        }
    }
}
