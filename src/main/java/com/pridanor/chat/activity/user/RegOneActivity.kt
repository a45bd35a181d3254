/*
 * Runs the gender step of registration. Tapping the male or female card stores the choice in
 * UserPrefs.mSex, highlights that card, resets the other and enables the next button, which opens
 * RegTwoActivity. The next button starts disabled, and once any gender is chosen it stays enabled,
 * because no path sets it false again. Each resume sets UserPrefs.register_state to 1.
 */
package com.pridanor.chat.activity.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.LoginByPhoneActivity
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityRegister1Binding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.widget.headview.HeaderView

import unnamed.UserPrefs

class RegOneActivity : BaseA<ActivityRegister1Binding, UserVm>() {

    override fun initFlow() {
        findViewById<RelativeLayout>(ViewIds.register_gender_next).isEnabled = false

        findViewById<HeaderView>(ViewIds.head_view).setLeftBackBtn(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // When AppUtils.hasActivity reports either login screen, finishing is enough;
                // otherwise UserLoginActivity is started before this screen closes.
                if (AppUtils.hasActivity(LoginByPhoneActivity::class.java) || AppUtils.hasActivity(UserLoginActivity::class.java)) {
                    finish()
                } else {
                    startActivity(UserLoginActivity::class.java)
                    finish()
                }
            }
        })
    }

    override fun initArgument() {

    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when(view?.id){
            R.id.register_gender_re1 -> {
                UserPrefs.mSex = GenderEm.MALE.sex
                // The deselect call must come first, because both helpers end in selectedBgColor.
                // Tapping male paints the next button gray from the false call, then purple from
                // the true call. With the calls swapped, the button would end gray while enabled.
                regBtnEnableFeMale(false)
                regBtnEnableMale(true)
            }

            R.id.register_gender_re2 -> {
                UserPrefs.mSex = GenderEm.FEMALE.sex
                regBtnEnableMale(false)
                regBtnEnableFeMale(true)
            }
            R.id.register_gender_next->{
                startActivity(RegTwoActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, including when the user comes back from RegTwoActivity with the
        // back button.
        UserPrefs.register_state =1
    }

    /**
     * With flag true, it shows the selected icon, colours the label and enables the next button.
     * With false, it only restores the plain icon and label colour and leaves the enabled state
     * alone. Either way it repaints the next button's background.
     */
    private fun regBtnEnableMale(flag:Boolean){
        if(flag){
            findViewById<ImageView>(ViewIds.iv_male).setImageResource(R.drawable.gender_icon_selected_male)
            findViewById<RelativeLayout>(ViewIds.register_gender_next).isEnabled  = flag
            findViewById<TextView>(ViewIds.tv_male).setTextColor(Color.parseColor("#7459FF"))

        }else{
            findViewById<ImageView>(ViewIds.iv_male).setImageResource(R.drawable.gender_icon_male)
            findViewById<TextView>(ViewIds.tv_male).setTextColor(Color.parseColor("#000000"))
        }
        selectedBgColor(flag)
    }

    private fun regBtnEnableFeMale(flag:Boolean){
        if (flag){
            findViewById<ImageView>(ViewIds.iv_female).setImageResource(R.drawable.gender_icon_selected_female)
            findViewById<RelativeLayout>(ViewIds.register_gender_next).isEnabled  = flag
            findViewById<TextView>(ViewIds.tv_female).setTextColor(Color.parseColor("#7459FF"))
        }else{
            findViewById<ImageView>(ViewIds.iv_female).setImageResource(R.drawable.gender_icon_female)
            findViewById<TextView>(ViewIds.tv_female).setTextColor(Color.parseColor("#000000"))
        }
        selectedBgColor(flag)
    }

    /**
     * The last caller decides the background: purple for a true flag, gray for false.
     */
    private fun selectedBgColor(flag:Boolean){
        if(flag){
            findViewById<RelativeLayout>(ViewIds.register_gender_next).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
        }else{
            findViewById<RelativeLayout>(ViewIds.register_gender_next).setBackgroundResource(R.drawable.bg_rect_gray_17dp2)
        }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {

        // No server replies are handled on this screen; it always returns 0.
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initLayout(bundle: Bundle?): Int {
        return R.layout.activity_register1
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }
}
