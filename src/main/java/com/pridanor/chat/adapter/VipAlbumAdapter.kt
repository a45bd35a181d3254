/*
 * Binds album photos, blurring and covering those past a position limit read from UserPrefs. Every
 * cover button opens the VIP dialog by posting an event rather than handling it here.
 */
package com.pridanor.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.event.VipDialogEve2
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.utils.ImageLoader
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus
import unnamed.UserPrefs

class VipAlbumAdapter (data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.album_adapter, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // For example, with phototype 1 position 4 is past the limit, while with any other
        // phototype position 3 already is.
        var isHide = false
        // When phototype is 1, positions 0–3 stay clear. Otherwise only positions 0–2 do.
        if(UserPrefs.phototype == 1){
            isHide = holder.getPosition() > 3
        }else{
            isHide = holder.getPosition() > 2
        }
        // Positions past the limit are blurred and covered only while isHidePhoto is also set.
        if(isHide && UserPrefs.isHidePhoto){
            // Blurred loads go through Glide with the application context, using radius 15 and
            // sampling 8, and the cover layout is shown over them.
            Glide.with(ActivityHolder.getApplication()).load(item)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(15, 8)))
                    .into(holder.getView<ImageView>(R.id.album_img))
            holder.getView<LinearLayout>(R.id.album_vip_lin).setVisibility(View.VISIBLE)
        }else{
            ImageLoader.loadCroppedImage(context,holder.getView(R.id.album_img),item)
            // Clearing the cover is needed because a recycled row may still show it from an
            // earlier, blurred binding.
            holder.getView<LinearLayout>(R.id.album_vip_lin).setVisibility(View.GONE)
        }
        holder.getView<ImageView>(R.id.album_vip_btn).setOnClickListener(VipDialogClickListener)
    }

    /**
     * One stateless listener serves every row; it posts VipDialogEve2 and leaves the response to
     * EventBus subscribers.
     */
    private object VipDialogClickListener : View.OnClickListener{
        override fun onClick(view: View?) {
            EventBus.getDefault().post(VipDialogEve2())
        }

    }
}
