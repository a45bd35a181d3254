/*
 * Binds ranking rows: each row gets a rank number, an avatar, a name, an online dot, a level, a
 * VIP mark, a country flag and a score. Several of these parts are shown or hidden according to
 * the current rank type. That type is a single adapter-wide field set through setRankType, so
 * every row is drawn the same way. Rows already on screen keep the old layout until they are
 * rebound.
 */
package com.pridanor.chat.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.em.OnlineEm
import com.pridanor.commonlib.entity.em.RankEm
import com.pridanor.commonlib.entity.resp.UserRankResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.imgview.CircleImageView

class UserRankAdapter (data: MutableList<UserRankResp.ADTO>)
    : BaseQuickAdapter<UserRankResp.ADTO, BaseViewHolder>(R.layout.recycler_rank_item, data){
    private var rankType: Int = RankEm.CHARM.type

    override fun convert(holder: BaseViewHolder, item: UserRankResp.ADTO) {
        // The rank text is the layout position plus 4, so position 0 shows 4 and position 6 shows
        // 10.
        holder.setText(R.id.tv_rank_row,(holder.layoutPosition + 4).toString())
        val avatar = holder.getView<CircleImageView>(R.id.iv_rank_avatar)
        if(TextUtils.isEmpty(item.b)){
            avatar.setImageResource(R.drawable.default_error)
        }else{
            ImageLoader.loadCroppedImage(context, avatar, item.b)
        }
        holder.setText(R.id.tv_rank_name,item.c)

        //在线状态
        val onlineStatus = item.f
        // Status values other than online and offline fall through to the yellow dot.
        if(onlineStatus == OnlineEm.ONLINE.status){      //在线
            holder.setImageResource(R.id.iv_online_state,R.drawable.bg_circle_green_white_border)
        }else if(onlineStatus == OnlineEm.OFFLINE.status){       //离线
            holder.setImageResource(R.id.iv_online_state,R.drawable.bg_circle_gray_white_border)
        }else{
            holder.setImageResource(R.id.iv_online_state,R.drawable.bg_circle_yellow_white_border)
        }

        // setGone hides the view when its flag is true. The level block therefore shows only for
        // WEALTHY, while the country flag and the score block show for every other type.
        holder.setGone(R.id.layout_level_all, rankType != RankEm.WEALTHY.type)
        holder.setText(R.id.tv_level_one,item.i.toString())
        //是否为VIP
        holder.setGone(R.id.iv_vip_one, !item.isH)
        //国家地区标识
        holder.setGone(R.id.iv_one_country,rankType == RankEm.WEALTHY.type)
        if(TextUtils.isEmpty(item.e)){
            holder.setImageResource(R.id.iv_one_country,R.drawable.icon_mars)
        }else{
            ImageLoader.loadImage(context, holder.getView(R.id.iv_one_country), item.e, R.drawable.icon_mars)
        }
        holder.setGone(R.id.layout_score,rankType ==RankEm.WEALTHY.type)
        // Only CHARM gets the charm icon; WEALTHY and any other type get the gift icon.
        if(rankType == RankEm.CHARM.type){          //魅力
            holder.setImageResource(R.id.iv_gift_one,R.drawable.rank_icon_charm)
        }else{
            holder.setImageResource(R.id.iv_gift_one,R.drawable.icon_rank_gift)
        }
        holder.setText(R.id.tv_gift_one,item.d.toString())
    }

    public fun setRankType(type: Int){
        rankType = type
    }
}
