/*
 * Shows a centered, dialog-sized screen whose title, message and button text come from intent
 * extras, with either a single okay button or a cancel/confirm pair chosen by HINT_MUL.
 * windowColor runs during initArgument: it makes the window background transparent, sets the width
 * to 85% of the display and closes the screen on a touch outside. Confirm closes a NORMAL hint and
 * otherwise opens the top-up page first. Okay on a certification hint sends a female user who is
 * not yet certified to the certification or certification-result screen. Every way of closing goes
 * through finish, which plays the exit animation.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.DialogCallEndHintBinding
import com.pridanor.chat.vmodel.MainVm
import com.pridanor.commonlib.entity.em.CallHintEm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import unnamed.UserPrefs

/**
 * Dialog-styled hint shown when a call ends.
 */
class CallEndHintActivity : BaseA<DialogCallEndHintBinding, MainVm>() {

    private var hintTitle: String? = null
    private var hintMsg: String? = null
    private var btnMsg: String? = null
    /**
     * True shows layout_mul with cancel and confirm, and false shows only tv_okay.
     */
    private var isMul: Boolean = false
    /**
     * Compared with CallHintEm types in onClickView, and defaults to 0 when the extra is absent.
     */
    private var hintType: Int = 0

    override fun finish() {
        super.finish()
        // Runs on every close, including a close by a touch outside the window.
        overridePendingTransition(R.anim.anim_out, R.anim.bottom_out)

    }

    override fun initArgument() {
        hintTitle = intent.getStringExtra("HINT_TITLE")
        hintMsg = intent.getStringExtra("HINT_MSG")
        btnMsg = intent.getStringExtra("BTN_MSG")
        isMul = intent.getBooleanExtra("HINT_MUL", false)
        hintType = intent.getIntExtra("HINT_TYPE", 0)
        // Runs before initFlow, so the window is sized before any text is filled in.
        windowColor()
    }

    override fun initFlow() {
        // A missing or empty extra leaves the layout's default text in place.
        if (!TextUtils.isEmpty(hintTitle)) {
            findViewById<TextView>(ViewIds.tv_title).text = hintTitle
        }
        if (!TextUtils.isEmpty(hintMsg)) {
            findViewById<TextView>(ViewIds.tv_hint_content).text = hintMsg
        }
        if (!TextUtils.isEmpty(btnMsg)) {
            findViewById<TextView>(ViewIds.tv_okay).text = btnMsg
        }
        if (isMul) {
            findViewById<LinearLayout>(ViewIds.layout_mul).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tv_okay).visibility = View.GONE

        } else {
            findViewById<LinearLayout>(ViewIds.layout_mul).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_okay).visibility = View.VISIBLE

        }

    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_call_end_hint
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.tv_confirm -> {
                // Any type other than NORMAL opens the top-up page before closing.
                if (hintType == CallHintEm.NORMAL.type) {
                    finish()
                } else {
                    GooglePayActivity.getInstanceActivity(
                        activity,
                        UserPrefs.h5Config.payPage,
                        getResToStr(R.string.mine_top_up)
                    )
                    finish()
                }

            }
            R.id.tv_okay -> {
                if (hintType == CallHintEm.CERTIFICATION.type&&UserPrefs.mSex == GenderEm.FEMALE.sex) {
                    // real_state 1 opens nothing, -1 opens CerificationActivity with type 2, and
                    // any other value opens CerificationResultActivity.
                    if (UserPrefs.real_state != 1) {
                        if(UserPrefs.real_state == -1) {
                            startActivity(Intent(activity, CerificationActivity::class.java).apply {
                                putExtra("type",2)
                            })
                        }else{
                            startActivity(CerificationResultActivity::class.java)
                        }
                    }
                }
                // Okay closes the hint on every path, whether or not a screen was opened.
                finish()
            }
        }

    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {

        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    fun windowColor() {
        // Color 0 has alpha 0, so the status bar and the window background become fully
        // transparent.
        window.statusBarColor = 0
        val colorsrc = ColorDrawable(0)
        window.setBackgroundDrawable(colorsrc)
        window.setGravity(Gravity.CENTER)
        val window = window
        val lp = window!!.attributes
        val display = window.windowManager.defaultDisplay
        val displayWidth = display.width
        // For example, a display 1080 px wide gives a window width of 918 px.
        lp.width = (displayWidth * 0.85).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp;
        setFinishOnTouchOutside(true)
    }


}
