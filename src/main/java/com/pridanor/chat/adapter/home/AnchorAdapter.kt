/*
 * Binds each HomeListResp.OnlineUserInfo into an item_anchor row, with BaseQuickAdapter calling
 * convert once per bound holder. Besides the item's status, VIP flag, nickname, age, avatar,
 * country and location, convert reads UserPrefs.instance.mSex2. When it equals GenderEm.MALE.sex,
 * the row is 216dp tall with call, hi and country views. Otherwise it is 148dp tall, with those
 * views hidden and an optional location line.
 */
package com.pridanor.chat.adapter.home

import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.resp.HomeListResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.TextGradientUtils
import com.pridanor.commonlib.widget.imgview.AnimImageView
import com.pridanor.commonlib.widget.imgview.MyRoundImageView
import com.pridanor.chat.view.TextViewVip
import com.pridanor.commonlib.widget.view.FixedTextureVideoView
import com.opensource.svgaplayer.SVGAImageView
import unnamed.UserPrefs

class AnchorAdapter(data: MutableList<HomeListResp.OnlineUserInfo>) : BaseQuickAdapter<HomeListResp.OnlineUserInfo, BaseViewHolder> ( R.layout.item_anchor, data) {

    override fun convert(holder: BaseViewHolder, item: HomeListResp.OnlineUserInfo)
    {
        val username: TextView = holder.getView(R.id.home_username)
        val username2: TextView = holder.getView<TextViewVip>(R.id.home_username2)
        val username3: TextView = holder.getView<TextView>(R.id.home_username)
        val age: TextView = holder.getView(R.id.home_age)
        val state:ImageView = holder.getView(R.id.home_item_state)
        val stateSvg:SVGAImageView = holder.getView(R.id.home_item_state_svg)



        // Status 4 and 2 show the SVGA view and hide the icon, and only 2 starts the animation.
        // Status 3, 1 and 0 each show the icon with their own drawable. Other values match no
        // branch, so both views keep the last visibility the recycled holder had.
        when (item.userStatus)
        {
            4 -> {
                state.visibility = View.GONE
                stateSvg.visibility = View.VISIBLE
            }
            3 ->{
                state.visibility = View.VISIBLE
                stateSvg.visibility = View.GONE
                state.setImageResource(R.drawable.home_icon_calling)
            }
            2 ->{
                state.visibility = View.GONE
                stateSvg.visibility = View.VISIBLE
                stateSvg.startAnimation()
            }
            1 ->{
                state.visibility = View.VISIBLE
                stateSvg.visibility = View.GONE
                state.setImageResource(R.drawable.home_icon_online2)
            }
            0 ->{
                state.visibility = View.VISIBLE
                stateSvg.visibility = View.GONE
                state.setImageResource(R.drawable.home_icon_offline)
            }

        }

        // Both branches run on every bind, so a recycled row never keeps the previous user's
        // gradient on home_username.
        if (item.isVip)
        {
            TextGradientUtils. applyOrangeGradient(username)
        }
        else
        {
            TextGradientUtils. applyWhiteGradient(username)
        }

        val video: TextureView = holder.getView<FixedTextureVideoView>(R.id.home_VideoConver)
        val img: ImageView = holder.getView<MyRoundImageView>(R.id.iv_anchor_avatar)
        // Only a male viewer gets the video cover hidden and the round avatar shown; the avatar is
        // loaded further down either way.
        if (UserPrefs.instance.mSex2 == GenderEm.MALE.sex)
        {
            video.visibility = View.GONE
            img.visibility = View.VISIBLE
        }

        val dynamicLottie: AnimImageView = holder.getView(R.id.home_item_video)
        dynamicLottie.setEnablePlay(true)

        username2.text = item.nickname
        username3.text = item.nickname
        // age becomes a String so setText takes the text overload; an Int would be looked up as a
        // string resource id.
        age.setText(item.age.toString())
        holder.setText(R.id.home_age_male, item.age.toString())
        ImageLoader.loadCroppedImage(context, img, item.avatar)
        // For a male viewer these calls show the flag, the country text and home_age, and hide
        // male_age; any other mSex2 reverses all four.
        holder.setGone(R.id.iv_country, UserPrefs.instance.mSex2 != GenderEm.MALE.sex)
        holder.setGone(R.id.tv_country, UserPrefs.instance.mSex2 != GenderEm.MALE.sex)
        holder.setGone(R.id.home_age, UserPrefs.instance.mSex2 != GenderEm.MALE.sex)
        holder.setGone(R.id.male_age, UserPrefs.instance.mSex2 == GenderEm.MALE.sex)
        if (UserPrefs.instance.mSex2 == GenderEm.MALE.sex)
        {
            val cdLp: ViewGroup.LayoutParams = holder.getView<RelativeLayout>(R.id.layout_item).layoutParams
            cdLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // dpToPx turns 216dp into pixels for the taller card; the other branch uses 148dp.
            cdLp.height = TextGradientUtils.dpToPx(216f)
            holder.getView<RelativeLayout>(R.id.layout_item).layoutParams = cdLp
            holder.setGone(R.id.layout_call, false)
            // Exactly one of home_item_hi and home_item_video shows: isShowHi true shows hi, false
            // shows video.
            holder.setGone(R.id.home_item_hi, !item.isShowHi)
            holder.setGone(R.id.home_item_video, item.isShowHi)
            holder.setGone(R.id.home_item_hq, !item.isHq)
            // A null or empty country shows the common_mars string.
            holder.setText(
                R.id.tv_country,
                if (TextUtils.isEmpty(item.country)) context.resources.getString(R.string.common_mars) else item.country
            )
            // A missing flag URL sets icon_mars directly; otherwise icon_mars is also handed to
            // the loader along with the URL.
            if (TextUtils.isEmpty(item.countryIcon))
            {
                holder.getView<ImageView>(R.id.iv_country).setImageResource(R.drawable.icon_mars)
            }
            else
            {
                ImageLoader.loadImage(
                    context, holder.getView<ImageView>(R.id.iv_country), item.countryIcon,
                    R.drawable.icon_mars
                )
            }

        }
        else
        {
            val cdLp: ViewGroup.LayoutParams = holder.getView<RelativeLayout>(R.id.layout_item).layoutParams
            cdLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            cdLp.height = TextGradientUtils.dpToPx(148f)
            holder.getView<RelativeLayout>(R.id.layout_item).layoutParams = cdLp
            // For any non-male viewer the hq, call, hi and video views are always hidden, and the
            // map row shows only when location is non-empty.
            holder.setGone(R.id.home_item_hq, true)
            holder.setGone(R.id.layout_call, true)
            holder.setGone(R.id.home_item_hi, true)
            holder.setGone(R.id.home_item_video, true)
            holder.setGone(R.id.home_item_map, TextUtils.isEmpty(item.location))
            if (!TextUtils.isEmpty(item.location))
            {
                holder.getView<TextView>(R.id.home_item_maptext).setText(item.location)
            }

        }
    }



    fun setItemListener(anchorListener: AnchorListener)
    {
    }

    interface AnchorListener
}
