/*
 * Binds social-relation rows: avatar, nickname, live time, fan count and a status dot chosen from
 * userStatus. In mode 4 the row swaps its fans area for a remove-from-blacklist button. Clicks on
 * the whole item, and in mode 4 on the remove button, go through BaseQuickAdapter's child-click
 * mechanism, so the listener gets the view and position.
 */
package com.pridanor.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.RelationResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.TextGradientUtils
import com.pridanor.chat.view.TextViewVip
import unnamed.UserPrefs

//社交关系列表Adapter
class RelationListAdapter(data: MutableList<RelationResp.Relation>) :
    BaseQuickAdapter<RelationResp.Relation, BaseViewHolder>(R.layout.item_relation_user, data) {

    /**
     * Only the value 4 changes the layout; every other value, including the default 2, shows the
     * fans area.
     */
    private var mode: Int = 2//4黑名单

    override fun convert(holder: BaseViewHolder, item: RelationResp.Relation) {

        var mIstate = holder.getView<ImageView>(R.id.iv_state)

        //头像
        if (UserPrefs.mSex == 1) {
            // The placeholder avatar depends on the local user's sex, not on the listed user.
            ImageLoader.loadTransitionImage(context, holder.getView(R.id.iv_avatar), item.c, R.drawable.default_avatar0)
        } else {
            ImageLoader.loadTransitionImage(context, holder.getView(R.id.iv_avatar), item.c, R.drawable.default_avatar1)
        }

        //昵称
        holder.setText(R.id.tv_nick, item.b)
        holder.setText(R.id.tv_live_time, item.g)//直播时长
        holder.setText(R.id.tv_fans_num, item.f.toString())//粉丝数
        // 0 gives gray and 1 gives green. 2, 3 and any other value all give yellow.
        when (item.userStatus) {
            0 -> {
                mIstate.setImageResource(R.drawable.bg_circle_gray_white_border)
            }
            1 -> {
                mIstate.setImageResource(R.drawable.bg_circle_green_white_border)
            }
            2 -> {
                mIstate.setImageResource(R.drawable.bg_circle_yellow_white_border)
            }
            3 -> {
                mIstate.setImageResource(R.drawable.bg_circle_yellow_white_border)
            }
            else -> {
                mIstate.setImageResource(R.drawable.bg_circle_yellow_white_border)
            }
        }
        //解除黑名单按钮
        if (mode == 4) {
            holder.getView<LinearLayout>(R.id.layout_fans).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_remove_blacklist).visibility = View.VISIBLE
            // The id is registered during binding, so bindViewClickListener is also called here to
            // attach the listener to this holder, which may have been created before the id was
            // added.
            addChildClickViewIds(R.id.iv_remove_blacklist)//内置点击监听
            bindViewClickListener(holder, R.id.iv_remove_blacklist)//暴露位置
        } else {
            holder.getView<LinearLayout>(R.id.layout_fans).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_remove_blacklist).visibility = View.GONE
        }

        // When isJ is true, neither nickname view is touched here, so the row keeps its recycled
        // state.
        if (!item.isJ) {
            if (item.isI) {
                TextGradientUtils.applyOrangeGradient(holder.getView<TextView>(R.id.tv_nick))
            } else {
                holder.getView<TextView>(R.id.tv_nick).visibility = View.VISIBLE
                holder.getView<TextViewVip>(R.id.tv_nick2).visibility = View.GONE
            }
        }

        addChildClickViewIds(R.id.layout_item)//内置点击监听
        bindViewClickListener(holder, R.id.layout_item)//暴露位置
    }


    /**
     * Does not refresh the list. Existing rows change layout only when they are rebound.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }
}
