/*
 * Binds one row per sign-in day, each item a "type:amount" string naming that day's reward. Rows
 * are styled by comparing their zero-based position with currentDay. Earlier days show as claimed
 * with a check mark, and later days show as not yet reached. The current day shows as claimed or
 * highlighted depending on isTodaySigned. The setters only store values, so the caller must
 * refresh the list after changing them.
 */
package com.pridanor.commonlib.adapter

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.commonlib.AppResources
import com.pridanor.commonlib.LayoutRes
import com.pridanor.commonlib.ResourceIds
import com.pridanor.commonlib.StringResourceIds

class UserSignAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutRes.recycler_sign_in_item, null) {

    private var currentDay:Int = 0
    private var isTodaySigned:Boolean = false

    fun getCurrentDay():Int{
        return currentDay
    }
    fun setCurrentDay(currentDay:Int){
        this.currentDay = currentDay
    }

    fun setTodaySigned(isTodaySigned:Boolean){
        this.isTodaySigned = isTodaySigned
    }
    fun isTodaySigned():Boolean{
        return isTodaySigned
    }
    override fun convert(helper: BaseViewHolder, item: String) {

        // The label is one-based: position 0 reads "1 DAYS".
        helper.setText(ResourceIds.tv_date, "" + (helper.layoutPosition + 1) + " DAYS")
        val layoutItem =
            helper.getView<View>(ResourceIds.layout_item) as RelativeLayout
        val events: List<String> =
            item.split(":")
        // split always yields at least one part, so this needs a colon-separated pair; parts past
        // the second are ignored, and a type other than the two handled leaves the reward views
        // unchanged.
        if(events.isNotEmpty() && events.size>1){
            if(events[0] == "1"){//1是金币
                helper.setVisible(ResourceIds.iv_sign_coins, true)
                helper.setVisible(ResourceIds.iv_match_icon, false)
                helper.setText(ResourceIds.tv_sign_coins,events[1])
                helper.setTextColor(ResourceIds.tv_sign_coins, Color.parseColor("#FAD03D"))
            } else if(events[0] == "10000"){//10000是匹配卡
                helper.setVisible(ResourceIds.iv_sign_coins, false)
                helper.setVisible(ResourceIds.iv_match_icon, true)
                // For match cards the amount is inserted into the match_card_num string format
                // rather than shown bare.
                helper.setText(ResourceIds.tv_sign_coins, String.format(context.resources.getString(StringResourceIds.match_card_num),events[1]))
                helper.setTextColor(ResourceIds.tv_sign_coins, Color.parseColor("#7459FF"))
            }
        }

        // Hidden first, because only the claimed branches below show it again.
        helper.setVisible(ResourceIds.iv_check_icon, false)
        val tvDate = helper.getView<TextView>(ResourceIds.tv_date)
        // Example with currentDay 2: positions 0 and 1 fall to the last branch, position 2 is
        // today, and positions 3 and up take this branch.
        if (currentDay < helper.layoutPosition) {
            layoutItem.setBackgroundResource(AppResources.bg_rect_light_red_10dp)
            tvDate.setBackgroundResource(AppResources.bg_rect_red3_8dp)
            tvDate.setTextColor(Color.parseColor("#B0B3BF"))
        } else if (currentDay == helper.layoutPosition) {
            if (isTodaySigned) {
                tvDate.setBackgroundResource(AppResources.bg_rect_red3_8dp)
                layoutItem.setBackgroundResource(AppResources.bg_rect_tran_gray_10dp)
                helper.setVisible(ResourceIds.iv_check_icon, true)
                tvDate.setTextColor(Color.parseColor("#B0B3BF"))
            } else {
                layoutItem.setBackgroundResource(AppResources.bg_rect_white_red1_border_10dp)
                tvDate.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            tvDate.setBackgroundResource(AppResources.bg_rect_red3_8dp)
            layoutItem.setBackgroundResource(AppResources.bg_rect_tran_gray_10dp)
            helper.setVisible(ResourceIds.iv_check_icon, true)
            tvDate.setTextColor(Color.parseColor("#B0B3BF"))
        }
    }
}
