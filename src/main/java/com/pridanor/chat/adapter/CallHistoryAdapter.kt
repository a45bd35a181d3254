/*
 * Binds call records to history rows. Each row shows an avatar whose fallback is picked by the
 * current user's UserPrefs.sex2, plus the name, a diamond count, a status dot chosen by
 * userStatus, and a call icon, label and time chosen by callType. Each bind first clears the icon,
 * miss label, time text and comment button. The callType branch then fills only what that type
 * needs, so recycled rows never keep another record's values. Times are formatted as relative
 * times on SDK 26 and above, and by DateUtils.formatMinute below that.
 */
package com.pridanor.chat.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.resp.CallRecordResp.CallRecord
import com.pridanor.commonlib.utils.DateUtils
import com.pridanor.commonlib.utils.ImageLoader
import unnamed.UserPrefs
import java.util.Date

class CallHistoryAdapter(data: MutableList<CallRecord>) : BaseQuickAdapter<CallRecord, BaseViewHolder>(R.layout.recycler_chat_history_item, data) {
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun convert(helper: BaseViewHolder, item: CallRecord) {
        val avatar = helper.getView<ImageView>(R.id.iv_avatar)
        val ivCall = helper.getView<ImageView>(R.id.iv_call)
        val tv_call_len = helper.getView<TextView>(R.id.tv_call_len)
        val tv_call_miss = helper.getView<TextView>(R.id.tv_call_miss)
        val iv_state = helper.getView<ImageView>(R.id.iv_state)
        // When sex2 equals 1 the placeholder is default_avatar0; any other value uses
        // default_avatar1.
        if (UserPrefs.sex2 == 1) {
            ImageLoader.loadTransitionImage(
                context,
                avatar,
                item.avatar,
                R.drawable.default_avatar0
            )
        } else {
            ImageLoader.loadTransitionImage(
                context,
                avatar,
                item.avatar,
                R.drawable.default_avatar1
            )
        }
        helper.setText(R.id.tv_name, item.name)
        // The diamond block is hidden when sex2 is 1. Otherwise it shows item.diamonds as text,
        // e.g. 25 becomes "25".
        if (UserPrefs.sex2 == 1) {
            helper.getView<RelativeLayout>(R.id.layout_get).visibility = View.GONE
        } else {
            helper.getView<RelativeLayout>(R.id.layout_get).visibility = View.VISIBLE
            helper.setText(R.id.tv_call_diamonds, "" + item.diamonds)
        }
        // 0 gives the gray dot and 1 the green dot; 2, 3 and every other value give the same
        // yellow dot.
        when (item.userStatus) {
            0 -> iv_state.setImageResource(R.drawable.bg_circle_gray_white_border)
            1 -> iv_state.setImageResource(R.drawable.bg_circle_green_white_border)
            2 -> iv_state.setImageResource(R.drawable.bg_circle_yellow_white_border)
            3 -> iv_state.setImageResource(R.drawable.bg_circle_yellow_white_border)
            else -> iv_state.setImageResource(R.drawable.bg_circle_yellow_white_border)
        }
        // This reset block is what leaves callType 0 and unknown types with no icon, no miss
        // label, empty time text and a hidden comment button.
        helper.setGone(R.id.iv_comment, true)
        ivCall.setImageDrawable(null)
        tv_call_miss.visibility = View.GONE
        tv_call_len.text = ""
        when (item.callType) {
            0L -> {}
            // Type 1 shows "He missed" with the outgoing miss icon and only the time, with no
            // duration.
            1L -> {
                ivCall.setImageResource(R.drawable.chat_hisory_icon_miss_call_out)
                tv_call_miss!!.visibility = View.VISIBLE
                tv_call_miss.text = "He missed"
                if (Build.VERSION.SDK_INT >= 26) {
                    tv_call_len.text = DateUtils.formatRelativeTime(Date(item.time))
                } else {
                    tv_call_len.text = DateUtils.formatMinute(item.time)
                }
            }
            // Type 2 shows "You missed" with the incoming miss icon and only the time.
            2L -> {
                tv_call_miss!!.visibility = View.VISIBLE
                tv_call_miss.text = "You missed"
                if (Build.VERSION.SDK_INT >= 26) {
                    tv_call_len.text = DateUtils.formatRelativeTime(Date(item.time))
                } else {
                    tv_call_len.text = DateUtils.formatMinute(item.time)
                }
                ivCall.setImageResource(R.drawable.chat_hisory_icon_miss_call_in)
            }
            // Types 3 and 4 differ only in their icon. Both build "Duration:" plus the duration,
            // three spaces and the time, so a duration of 30 gives "Duration:30   " followed by
            // the formatted time.
            3L -> {
                ivCall.setImageResource(R.drawable.chat_hisory_icon_call_in)
                tv_call_miss!!.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= 26) {
                    tv_call_len.text =
                        "Duration:" + item.duration + "   " + DateUtils.formatRelativeTime(Date(item.time))
                } else {
                    tv_call_len.text =
                        "Duration:" + item.duration + "   " + DateUtils.formatMinute(item.time)
                }
                // The comment button is shown only when sex2 equals GenderEm.MALE.sex and
                // item.canComment is true, because setGone(true) hides it.
                if (UserPrefs.sex2 == GenderEm.MALE.sex) {
                    helper.setGone(R.id.iv_comment, !item.canComment)
                } else {
                    helper.setGone(R.id.iv_comment, true)
                }
            }
            4L -> {
                ivCall.setImageResource(R.drawable.chat_hisory_icon_call_out)
                tv_call_miss!!.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= 26) {
                    tv_call_len.text =
                        "Duration:" + item.duration + "   " + DateUtils.formatRelativeTime(Date(item.time))
                } else {
                    tv_call_len.text =
                        "Duration:" + item.duration + "   " + DateUtils.formatMinute(item.time)
                }
                if (UserPrefs.sex2 == GenderEm.MALE.sex) {
                    helper.setGone(R.id.iv_comment, !item.canComment)
                } else {
                    helper.setGone(R.id.iv_comment, true)
                }
            }
            else -> {}
        }
    }
}
