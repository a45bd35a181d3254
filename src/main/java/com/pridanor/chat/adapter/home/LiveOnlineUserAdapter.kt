/*
 * Binds LiveUserListResp.LiveUserdata into liveonlineuser_adapter rows with avatar, nickname and
 * level, and routes layout_item taps to the adapter's child-click listener.
 */
package com.pridanor.chat.adapter.home

import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.LiveUserListResp
import com.pridanor.commonlib.utils.ImageLoader

class LiveOnlineUserAdapter(data: MutableList<LiveUserListResp.LiveUserdata>) :
    BaseQuickAdapter<LiveUserListResp.LiveUserdata, BaseViewHolder>(R.layout.liveonlineuser_adapter, data) {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun convert(holder: BaseViewHolder, item: LiveUserListResp.LiveUserdata) {
        val liveImg = holder.getView<ImageView>(R.id.live_onlineuser_img)
        val liveName = holder.getView<TextView>(R.id.live_onlineuser_name)
        val liveLevel = holder.getView<TextView>(R.id.live_onlineuser_level)
        // Uses loadImageAuto here, unlike the cropped loader in the other home adapters.
        ImageLoader.loadImageAuto(context, liveImg, item.avatar)
        liveName.setText(item.nickname)
        // Prefixing "" makes setText always get text, never an Int that TextView would read as a
        // resource id.
        liveLevel.setText("" + item.level)

        addChildClickViewIds(R.id.layout_item)
        bindViewClickListener(holder, R.id.layout_item)
    }
}
