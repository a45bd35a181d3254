/*
 * Shows two switches, message sound and message banner, backed by UserPrefs.isAllMsgSound and
 * isAllMsgBanner. A tap sends getUpdateSetting with type 1 or 2 and both current flags, flipping
 * only the tapped one. The prefs change only when a successful reply arrives, which then sets the
 * flag from the reply's c or d field and redraws the icon. For sound, IMManager is also updated.
 */
package com.pridanor.chat.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityMessageNotifyBinding
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UpdataSettingResp
import unnamed.UserPrefs

class SetNotifyActivity : BaseA<ActivityMessageNotifyBinding,MineVm>() {

    override fun initVM(): Class<MineVm>? {
        return MineVm::class.java
    }

    override fun initArgument() {
    }

    override fun initFlow() {
        musicState()
        bannerState()
    }
    /**
     * Throws if response is null, and replies that are not ok leave the switches unchanged.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk){
            when(response._type){
                1 -> {
                    var resp = response.getData() as UpdataSettingResp
                    showMsg(response.getMsg())
                    // The server value wins: c == 1 means sound on, and anything else means off.
                    UserPrefs.isAllMsgSound = resp.c == 1
                    musicState()
                    val imManager = IMManager.instance
                    // The sound setting is pushed to IMManager only when an instance exists.
                    if (imManager != null) {
                        imManager.isOpenSound(UserPrefs.isAllMsgSound)
                    }
                }
                2 -> {
                    var resp = response.getData() as UpdataSettingResp
                    showMsg(response.getMsg())
                    UserPrefs.isAllMsgBanner = resp.d == 1
                    bannerState()
                }
            }
        }
        return 0
    }
    /**
     * Draws the sound icon from the saved flag, not from any pending request.
     */
    private fun musicState(){
        if ( UserPrefs.isAllMsgSound){
            findViewById<ImageView>(ViewIds.iv_notify_open).setImageResource(R.drawable.setting_open)
        }else{
            findViewById<ImageView>(ViewIds.iv_notify_open).setImageResource(R.drawable.setting_close)
        }
    }
    private fun bannerState(){
        if ( UserPrefs.isAllMsgBanner){
            findViewById<ImageView>(ViewIds.iv_banner_open).setImageResource(R.drawable.setting_open)
        }else{
            findViewById<ImageView>(ViewIds.iv_banner_open).setImageResource(R.drawable.setting_close)
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_notify
    }

    override fun initLayoutUpdate(common: CommonUI?): Int {
        return 0
    }

    /**
     * For example, with sound on and banner off, tapping sound sends (1, 0, 0) and tapping banner
     * sends (2, 1, 1).
     */
    override fun onClickView(v: View?) {
        super.onClickView(v)
        when(v?.id){
            R.id.iv_notify_open ->{
                viewModel.getUpdateSetting(1, if(UserPrefs.isAllMsgSound) 0 else 1,if(UserPrefs.isAllMsgBanner) 1 else 0)
            }
            R.id.iv_banner_open ->{
                viewModel.getUpdateSetting(2, if(UserPrefs.isAllMsgSound) 1 else 0,if(UserPrefs.isAllMsgBanner) 0 else 1)
            }
        }
    }

}
