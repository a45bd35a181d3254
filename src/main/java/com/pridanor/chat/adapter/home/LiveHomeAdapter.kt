/*
 * Binds DiscoverUserListResp.DiscoverUserListData into live_home_adapter rows. convert fills in
 * the avatar, flag, name with age, country, rating, per-minute price, a like marker and up to
 * three tag chips. A tap on the avatar posts the position-less OnclickHomeLive event through the
 * shared HomeLiveClickListener. Taps on layout_item go to the child-click listener set on the
 * adapter.
 */
package com.pridanor.chat.adapter.home

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.DiscoverUserListResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.imgview.AnimImageView

class LiveHomeAdapter(data: MutableList<DiscoverUserListResp.DiscoverUserListData>) : BaseQuickAdapter<DiscoverUserListResp.DiscoverUserListData, BaseViewHolder>(
    R.layout.live_home_adapter, data) {

    /**
     * Declares convert as requiring API 26 (Android O).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun convert(holder: BaseViewHolder, item: DiscoverUserListResp.DiscoverUserListData) {
        // 布局中的view
        val liveIcon=holder.getView<ImageView>(R.id.home_live_icon)
        val liveCall=holder.getView<AnimImageView>(R.id.home_live_call)
        val liveImg=holder.getView<ImageView>(R.id.home_live_img)
        val liveNameSex=holder.getView<TextView>(R.id.home_live_name_sex)
        val liveCountryImg=holder.getView<ImageView>(R.id.home_live_country_img)
        val liveCountry=holder.getView<TextView>(R.id.home_live_country)
        val liveLike=holder.getView<ImageView>(R.id.home_live_like)
        val liveRate=holder.getView<TextView>(R.id.home_live_rate)
        val liveTag1=holder.getView<TextView>(R.id.home_live_tag1)
        val liveTag2=holder.getView<TextView>(R.id.home_live_tag2)
        val liveTag3=holder.getView<TextView>(R.id.home_live_tag3)
        val liveTag4=holder.getView<TextView>(R.id.home_live_tag4)

        // 加载直播中动效
        liveCall.setEnablePlay(true)
        // 加载主播头像
        ImageLoader.loadCroppedImage(context,liveImg,item.avatar)
        // 加载国旗
        ImageLoader.loadCroppedImage(context,liveCountryImg,item.countryIcon)
        // 加载主播名称和年龄
        liveNameSex.setText(item.nickname+"，"+item.age)
        // 加载主播国籍
        if (TextUtils.isEmpty(item.country)) {
            // A null or empty country shows the common_mars string instead.
            liveCountry.setText(context.resources.getString(R.string.common_mars))
        } else {
            liveCountry.setText(item.country)
        }
        // 加载主播评分
        liveRate.setText(item.rate)
        // 加载每分钟价格
        liveTag1.setText(item.price+"/min")
        // 是否点赞
        val liked=item.liked
        // A liked item hides home_live_like and an unliked one shows it; both branches run, so
        // recycled rows are reset.
        if(liked){
            liveLike.visibility=View.GONE
        }else{
            liveLike.visibility=View.VISIBLE
        }

        // The same listener object is set on every row, so the click event carries no row
        // position.
        liveImg.setOnClickListener(HomeLiveClickListener)
        // 加载用户标签
        if (item.tags==null||item.tags.size<=0){
            // Null or empty tags hide all three tag chips; tag1 carries the price and is not
            // touched here.
            liveTag2.visibility = View.GONE
            liveTag3.visibility = View.GONE
            liveTag4.visibility = View.GONE
        }else{
            // Tags fill tag2 to tag4 in order, each as name, a space, then count: a name "Sweet"
            // with count 12 gives "Sweet 12". With 5 tags only indices 0 to 2 show, and the rest
            // are ignored.
            when (item.tags.size) {
                1 -> {
                    liveTag2.visibility = View.VISIBLE
                    liveTag3.visibility = View.GONE
                    liveTag4.visibility = View.GONE
                    liveTag2.text = item.tags[0].name + " " + item.tags[0].count
                }
                2 -> {
                    liveTag2.visibility = View.VISIBLE
                    liveTag3.visibility = View.VISIBLE
                    liveTag4.visibility = View.GONE
                    liveTag2.text = item.tags[0].name + " " + item.tags[0].count
                    liveTag3.text = item.tags[1].name + " " + item.tags[1].count
                }
                in 3..Int.MAX_VALUE -> {
                    liveTag2.visibility = View.VISIBLE
                    liveTag3.visibility = View.VISIBLE
                    liveTag4.visibility = View.VISIBLE
                    liveTag2.text = item.tags[0].name + " " + item.tags[0].count
                    liveTag3.text = item.tags[1].name + " " + item.tags[1].count
                    liveTag4.text = item.tags[2].name + " " + item.tags[2].count
                }
                0 -> {
                    liveTag2.visibility = View.GONE
                    liveTag3.visibility = View.GONE
                    liveTag4.visibility = View.GONE
                }
            }
        }
        // 注册条目点击
        addChildClickViewIds(R.id.layout_item)
        // Registers layout_item as a child-click view and hooks up this holder's click listeners,
        // so taps on it reach the child-click listener set on the adapter.
        bindViewClickListener(holder, R.id.layout_item)

    }


}
