/*
 * Binds visitor rows: avatar, age, name, sign, visit time, online dot, and a greeting button whose
 * action depends on VIP status. For VIP users the blur overlay is hidden and the video icon shown.
 * For others the blur covers the row and the button always shows the hi icon. A tap reads the
 * button's tag, set during binding, and either posts VisitorHi or opens a private conversation;
 * for non-VIP users it posts ShowVipEve.
 */
package com.pridanor.chat.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mmin18.widget.RealtimeBlurView
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.event.ShowVipEve
import com.pridanor.commonlib.entity.event.VisitorHi
import com.pridanor.commonlib.entity.resp.VisitorListResp
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.DateUtils
import com.pridanor.commonlib.utils.ImageLoader
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import unnamed.UserPrefs
import java.util.Date

class VisitorAdapter (data: MutableList<VisitorListResp.VisitorData>) : BaseQuickAdapter<VisitorListResp.VisitorData, BaseViewHolder>(R.layout.visitor_user, data) {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun convert(holder: BaseViewHolder, item: VisitorListResp.VisitorData) {
        val tv_video: ImageView = holder.getView(R.id.tv_video)
        val tv_gsmh: RealtimeBlurView = holder.getView(R.id.tv_gsmh)
        val isHi: ImageView = holder.getView(R.id.tv_isHi)
        val iv_state: ImageView = holder.getView(R.id.iv_state)
        val tv_nick: TextView = holder.getView(R.id.tv_nick)
        val tv_content: TextView = holder.getView(R.id.tv_content)
        val tv_time: TextView = holder.getView(R.id.tv_time)
        val visitor_sex: TextView = holder.getView(R.id.visitor_sex)
        ImageLoader.loadImageAuto(context, holder.getView(R.id.iv_avatar), item.headImg)
        // Concatenating with an empty string turns the numeric age into the text this view shows.
        visitor_sex.text = "" + item.age
        tv_nick.text = item.name

        tv_content.text = item.sign
        // time is cast to Long and wrapped as a Date, whose constructor takes epoch milliseconds.
        // DateUtils.formatRelativeTime then produces the displayed text.
        tv_time.text = DateUtils.formatRelativeTime(Date(item.time as Long))
        // Comparing with == true means only a true value takes the VIP branch.
        if (UserPrefs.isMyVip ==  true) {
            //可以看到视频，可以hi
            tv_gsmh.visibility = View.GONE
            tv_video.visibility = View.VISIBLE
            if (item.hi) {
                // The tag records which action a tap performs and is read in the click listener.
                // The non-VIP branch sets it too, since the user may become VIP before a rebind.
                isHi.tag = "hi"
                isHi.setImageResource(R.drawable.home_icon_hi)
            } else {
                isHi.tag = "chat"
                isHi.setImageResource(R.drawable.home_ic_chat)
            }

        }else{
            isHi.tag = if (item.hi) "hi" else "chat"
            isHi.setImageResource(R.drawable.home_icon_hi)
            tv_video.visibility = View.GONE
            tv_gsmh.visibility = View.VISIBLE
        }
        // A new listener replaces the old one on each bind, capturing this row's item. VIP status
        // is checked again at tap time, not at bind time.
        isHi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps do nothing unless AppUtils.checkClickInterval(2000) returns true.
                if (AppUtils.checkClickInterval(2000)) {
                    if (UserPrefs.isMyVip == true) {
                        if (isHi.getTag() == "hi") {
                            EventBus.getDefault().post(VisitorHi(item.visitorUserId))
                        } else if (isHi.getTag() == "chat") {
                            //跳转聊天
                            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, item.visitorUserId.toString())
                        }
                    } else {
                        EventBus.getDefault().post(ShowVipEve(""))
                    }
                }
            }

        })
        // Status 0 gives the gray dot, 1 the green dot, and 2, 3 or any other value the yellow
        // dot.
        when (item.userStatus) {
            0 -> {
                iv_state.setImageResource(R.drawable.bg_circle_gray_white_border)
            }
            1 -> {
                iv_state.setImageResource(R.drawable.bg_circle_green_white_border)
            }
            2 -> {
                iv_state.setImageResource(R.drawable.bg_circle_yellow_white_border)
            }
            3 -> {
                iv_state.setImageResource(R.drawable.bg_circle_yellow_white_border)
            }
            else -> {
                iv_state.setImageResource(R.drawable.bg_circle_yellow_white_border)
            }
        }
        // These ids are registered on every bind so taps on the row body and on the video icon
        // reach the adapter's child-click handling.
        addChildClickViewIds(R.id.layout_item, R.id.tv_video )
        bindViewClickListener(holder, R.id.layout_item)
    }
}
