/*
 * Binds DiscoverUserListResp.DiscoverUserListData into live_view_home_adapter rows, a shorter
 * variant of LiveHomeAdapter's row with no like marker or tags. Each bind restarts the SVGA state
 * animation and the call animation. It fills in the avatar, flag, name with age, country, rating
 * and per-minute price, and gives the avatar its own HomeLive2ClickListener.
 */
package com.pridanor.chat.adapter.home

import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.DiscoverUserListResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.imgview.AnimImageView
import com.opensource.svgaplayer.SVGAImageView

class LiveViewHomeAdapter(data: MutableList<DiscoverUserListResp.DiscoverUserListData>) :
    BaseQuickAdapter<DiscoverUserListResp.DiscoverUserListData, BaseViewHolder>(R.layout.live_view_home_adapter, data) {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun convert(holder: BaseViewHolder, item: DiscoverUserListResp.DiscoverUserListData) {
        // 布局中的view
        val liveStateSvg = holder.getView<SVGAImageView>(R.id.live_item_state_svg)
        val liveCall = holder.getView<AnimImageView>(R.id.home_live_call)
        val liveImg = holder.getView<ImageView>(R.id.home_live_img)
        val liveNameSex = holder.getView<TextView>(R.id.home_live_name_sex)
        val liveCountryImg = holder.getView<ImageView>(R.id.home_live_country_img)
        val liveCountry = holder.getView<TextView>(R.id.home_live_country)
        val liveRate = holder.getView<TextView>(R.id.home_live_rate)
        // liveTag1 later shows the price followed by /min, so a price of "60" reads "60/min".
        val liveTag1 = holder.getView<TextView>(R.id.home_live_tag1)
        liveStateSvg.startAnimation()
        liveCall.setEnablePlay(true)
        // 加载主播头像
        ImageLoader.loadCroppedImage(context, liveImg, item.avatar)
        // 加载国旗
        ImageLoader.loadCroppedImage(context, liveCountryImg, item.countryIcon)
        // 加载主播名称和年龄
        liveNameSex.setText(item.nickname + "，" + item.age)
        // 加载主播国籍
        if (TextUtils.isEmpty(item.country)) {
            // A null or empty country falls back to the common_mars string.
            liveCountry.setText(context.resources.getString(R.string.common_mars))
        } else {
            liveCountry.setText(item.country)
        }
        // 加载主播评分
        liveRate.setText(item.rate)
        // 加载每分钟价格
        liveTag1.setText(item.price + "/min")
        // A fresh listener per bind holds this holder, so the OnclickHomeLive2 event carries the
        // row's position at click time.
        liveImg.setOnClickListener(HomeLive2ClickListener(holder))
        // Taps on layout_item are routed to the child-click listener set on the adapter.
        addChildClickViewIds(R.id.layout_item)
        bindViewClickListener(holder, R.id.layout_item)
    }


}
