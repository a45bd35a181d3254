/*
 * Shows the auto-reply settings screen: a checkbox that turns auto reply on or off on the server,
 * and a three-page pager (PhoneFragment, VoiceFragment, TextFragment) with one tab strip. initFlow
 * asks for storage, audio and camera permissions and loads the checkbox from
 * AppConfig.isAutoCheck. It then wires the tabs and the pager so that each one drives the other,
 * and asks the view model for temporary storage credentials. Results come back through
 * initServerResponse, which stores either the auto-reply flag or the credentials in AppConfig. The
 * checkbox itself only sends requests.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.home.MyPagerAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityAutoReplyBinding
import com.pridanor.chat.fragment.auto.PhoneFragment
import com.pridanor.chat.fragment.auto.TextFragment
import com.pridanor.chat.fragment.auto.VoiceFragment
import com.pridanor.chat.vmodel.AutoReplyVM
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.entity.resp.UpdataSettingResp
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.PermissionCheckUtil
import unnamed.UserPrefs as AppConfig

/**
 * 自动回复
 */
class AutoReplyActivity : BaseA<ActivityAutoReplyBinding, AutoReplyVM>() {

    /**
     * The order of pages here fixes the tab indices: 0 is PhoneFragment, 1 is VoiceFragment and 2
     * is TextFragment. These match the positions used by the tab clicks and by onPageSelected.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    private lateinit var mAdapter: MyPagerAdapter

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initFlow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // RxPermissions emits one Boolean for the whole request, and it is true only when all four
        // permissions are granted, so a single denial takes the false branch.
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        ).subscribe { aBoolean ->
            if (!aBoolean) {
                val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission
                        .READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                )
                // The dialog appears only when the request was denied and the system has no
                // rationale to show. A denial that still allows a rationale shows nothing.
                if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                        activity, permissions
                    )
                ) {
                    MatchPermissionDialog.create(activity).show()
                }
            }
        }

        val checkVideo: CheckBox = findViewById(ViewIds.check_video)
        // The stored state is applied before the listener below is attached, so loading the screen
        // does not send an update request.
        checkVideo.setChecked(AppConfig.isAutoCheck)

        findViewById<CheckBox>(ViewIds.check_video).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            // AppConfig.isAutoCheck is not changed here; it is set later from the type 6 server
            // reply in initServerResponse.
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                // The request reads the new state p1. It sends 0 when unchecked
                // and 1 when checked.
                if (!p1) {
                    viewModel.getUpdateSetting(SayHiReq(AppConfig.mUserId2, 0))
                } else {
                    viewModel.getUpdateSetting(SayHiReq(AppConfig.mUserId2, 1))
                }
            }

        })

        findViewById<LinearLayout>(ViewIds.auto_photo_lin).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                updateTagView("photo")
                // Changing the page also fires onPageSelected, which calls updateTagView again
                // with the same tag, so a click applies the tab styling twice.
                findViewById<ViewPager2>(ViewIds.auto_viewpager).setCurrentItem(0)
            }

        })

        findViewById<LinearLayout>(ViewIds.auto_voice_lin).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                updateTagView("voice")
                findViewById<ViewPager2>(ViewIds.auto_viewpager).setCurrentItem(1)
            }

        })

        findViewById<LinearLayout>(ViewIds.auto_text_lin).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                updateTagView("text")
                findViewById<ViewPager2>(ViewIds.auto_viewpager).setCurrentItem(2)
            }

        })

        mFragments.add(PhoneFragment())
        mFragments.add(VoiceFragment())
        mFragments.add(TextFragment())

        mAdapter = MyPagerAdapter(this, mFragments)

        // Swipes reach the tabs through this callback. A position outside 0 to 2 matches no branch
        // and leaves the tabs unchanged.
        findViewById<ViewPager2>(ViewIds.auto_viewpager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        updateTagView("photo")
                    }
                    1 -> {
                        updateTagView("voice")
                    }
                    2 -> {
                        updateTagView("text")
                    }
                }
            }
        })

        findViewById<ViewPager2>(ViewIds.auto_viewpager).adapter = mAdapter
        // With three pages the limit is 2, so from any page the other two stay in range and all
        // three fragments are kept alive.
        findViewById<ViewPager2>(ViewIds.auto_viewpager).offscreenPageLimit = mFragments.size - 1
        // The reply arrives as type 5 in initServerResponse and fills the credential fields in
        // AppConfig.
        viewModel.cosFederationToken(UserReq(AppConfig.mUserId2))
    }

    /**
     * Gives the chosen tab the purple background and white text, and resets the other two to the
     * other background and #B0B3BF text. A tag other than photo, voice or text changes nothing.
     */
    private fun updateTagView(tag: String) {
        when (tag) {
            "photo" -> {
                findViewById<LinearLayout>(ViewIds.auto_photo_lin).setBackgroundResource(R.drawable.bg_rect_purple1_15dp)
                findViewById<TextView>(ViewIds.auto_text1).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<LinearLayout>(ViewIds.auto_voice_lin).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
                findViewById<TextView>(ViewIds.auto_text2).setTextColor(Color.parseColor("#B0B3BF"))
                findViewById<LinearLayout>(ViewIds.auto_text_lin).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
                findViewById<TextView>(ViewIds.auto_text3).setTextColor(Color.parseColor("#B0B3BF"))
            }
            "voice" -> {
                findViewById<LinearLayout>(ViewIds.auto_photo_lin).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
                findViewById<TextView>(ViewIds.auto_text1).setTextColor(Color.parseColor("#B0B3BF"))
                findViewById<LinearLayout>(ViewIds.auto_voice_lin).setBackgroundResource(R.drawable.bg_rect_purple1_15dp)
                findViewById<TextView>(ViewIds.auto_text2).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<LinearLayout>(ViewIds.auto_text_lin).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
                findViewById<TextView>(ViewIds.auto_text3).setTextColor(Color.parseColor("#B0B3BF"))
            }
            "text" -> {
                findViewById<LinearLayout>(ViewIds.auto_photo_lin).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
                findViewById<TextView>(ViewIds.auto_text1).setTextColor(Color.parseColor("#B0B3BF"))
                findViewById<LinearLayout>(ViewIds.auto_voice_lin).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
                findViewById<TextView>(ViewIds.auto_text2).setTextColor(Color.parseColor("#B0B3BF"))
                findViewById<LinearLayout>(ViewIds.auto_text_lin).setBackgroundResource(R.drawable.bg_rect_purple1_15dp)
                findViewById<TextView>(ViewIds.auto_text3).setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }


    /**
     * Responses that are not ok, and ok responses of any other type, are ignored, and the method
     * returns 0 in every case.
     */
    override fun initServerResponse(response: CommonResponse<*>): Int {
        if (response.isOk()) {
            // 6: 自动回复设置结果
            if (response._type == 6) {
                val resp = response.getData() as UpdataSettingResp
                // The stored flag and the toast both follow the server's value in resp.b, not the
                // checkbox state.
                AppConfig.isAutoCheck = resp.b
                if (resp.b) {
                    showMsg("Turn on Auto Reply")
                } else {
                    showMsg("Turn off Auto Reply")
                }
            // 5: 临时存储凭证
            } else if (response._type == 5) {
                val response2 = response.getData() as ObsAuthResp2
                // The token, tmpSecretId, tmpSecretKey and the start and expiry times are copied
                // field by field into AppConfig, replacing any credentials stored before.
                AppConfig.securitytoken = response2.token
                AppConfig.accessSecret = response2.tmpSecretId
                AppConfig.accessKey = response2.tmpSecretKey
                AppConfig.startTime = response2.startTime
                AppConfig.expiredTime = response2.expiredTime
            }
        }
        return 0
    }

    override fun initVM(): Class<AutoReplyVM> {
        return AutoReplyVM::class.java
    }

    override fun initArgument() {

    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_auto_reply
    }

    /**
     * Returns 0 without reading commonUI.
     */
    override fun initLayoutUpdate(commonUI: CommonUI): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // This is called after super.onResume on each resume, so the false setting is applied
        // again every time the screen comes back.
        setSwipeBackEnable(false)
    }

}
