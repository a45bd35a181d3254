/*
 * Shows the stored real-person verification status from UserPrefs.real_state and makes no network
 * calls of its own. The status text, color and icon change with the state. Only the rejected
 * state, 2, shows the stored reason and wires the restart row to reopen CerificationActivity in
 * re-verification mode.
 */
package com.pridanor.chat.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityCerificationResultBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import unnamed.UserPrefs

class CerificationResultActivity: BaseA<ActivityCerificationResultBinding, MineVm>() {
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cerification_result
    }

    override fun initVM() = MineVm::class.java

    /**
     * No server responses are handled, because the screen only reads stored preferences.
     */
    override fun initServerResponse(it: CommonResponse<*>): Int {
        return 0
    }

    override fun initArgument() {
    }

    override fun initLayoutUpdate(it: CommonUI?): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun initFlow() {
        // 0 and 1 show only a status line. 2 also shows the reason from real_str and a restart
        // entry. Any other value leaves the layout as inflated.
        when (UserPrefs.real_state) {
            0 -> {
                findViewById<TextView>(ViewIds.real_text1).text = getResToStr(R.string.cf_ur)
                findViewById<TextView>(ViewIds.real_text1).setTextColor(getResColor(R.color.color_fad03d))
                findViewById<TextView>(ViewIds.real_text1).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                findViewById<TextView>(ViewIds.real_text3).visibility = View.GONE
            }
            1 -> {
                findViewById<TextView>(ViewIds.real_text1).text = getResToStr(R.string.cf_passed)
                findViewById<TextView>(ViewIds.real_text1).setTextColor(getResColor(R.color.main_color))
                findViewById<TextView>(ViewIds.real_text1).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                findViewById<TextView>(ViewIds.real_text3).visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(ViewIds.real_text1).text = getResToStr(R.string.cf_up)
                findViewById<TextView>(ViewIds.real_text1).setTextColor(getResColor(R.color.red4))
                // State 2 adds a trailing arrow to the status line. States 0 and 1 clear all
                // compound drawables.
                findViewById<TextView>(ViewIds.real_text1).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_next_gray,0)
                findViewById<TextView>(ViewIds.real_text3).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.real_text3).text = UserPrefs.real_str
                // The restart row gets a listener only in state 2, so in other states tapping it
                // does nothing. The listener opens CerificationActivity with type 2 and finishes
                // this screen, so this screen does not stay in the back stack.
                findViewById<RelativeLayout>(ViewIds.real_restart).setOnClickListener{
                    val bd=Intent(activity,CerificationActivity::class.java)
                    bd.putExtra("type",2)
                    startActivity(bd)
                    finish()
                }
            }
        }


    }

}
