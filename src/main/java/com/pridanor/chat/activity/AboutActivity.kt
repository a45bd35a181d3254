/*
 * Runs the about screen, which shows the app name, version and update entry and opens policy pages
 * in a web screen. initFlow fills the header texts and wires a long-press on the icon that reveals
 * the version code and package name. It then calls checkUpdateInfo, which reads the update code,
 * description and URL from the launching intent. Tapping the update row either shows a message or
 * opens a cancelable dialog whose confirm button hands the URL to rateNow.
 */
package com.pridanor.chat.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityAboutUsBinding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.AppUtils as AppUtil
import com.pridanor.commonlib.widget.imgview.MyRoundImageView

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class AboutActivity : BaseA<ActivityAboutUsBinding, MineVm>() {

    private fun checkUpdateInfo() {
        val intent = intent
        val desc = intent.getStringExtra("desc")
        val url = intent.getStringExtra("url")
        // Defaults to -1 when the extra is absent. In that case the new-version badge is hidden
        // and tapping the update row does nothing, because the when below has no branch for it.
        val code = intent.getIntExtra("code", -1)

        KLog.d("Version：$code desc:$desc url:$url")
        if (code == 1) {
            val viewById =
                findViewById<TextView>(ViewIds.iv_new)
            viewById.visibility = View.VISIBLE
        } else {
            val viewById =
                findViewById<TextView>(ViewIds.iv_new)
            viewById.visibility = View.GONE
        }

        findViewById<LinearLayout>(ViewIds.layout_app_update).setOnClickListener {
            // Code 0 only shows the set_version message. Codes 1 and 2 open the same dialog and
            // differ only in the badge, which is visible for 1 alone.
            when (code) {
                0 -> {
                    showMsg(R.string.set_version)
                }
                1 -> {
                    DialogHelper().showCancelableUpdateDialog(
                        this@AboutActivity,
                        "" + desc,
                        "Cancel",
                        "Update",
                        object : ConfirmCallback{
                            override fun onCancel() {}

                            override fun onConfirm() {
                                rateNow(this@AboutActivity, "" + url)
                            }
                        }
                    )
                }
                2 -> {
                    DialogHelper().showCancelableUpdateDialog(
                        this@AboutActivity,
                        "" + desc,
                        "Cancel",
                        "Update",
                        object : ConfirmCallback{
                            override fun onCancel() {}

                            override fun onConfirm() {
                                rateNow(this@AboutActivity, "" + url)
                            }

                        }
                    )
                }
            }
        }
    }

    override fun initFlow() {
        findViewById<TextView>(ViewIds.about_name).text = getResToStr(R.string.app_name)
        findViewById<TextView>(ViewIds.version_code).text = "Version:" + AppUtil.getVersionName(activity)
        //这里用来测试pkgName版本表示
        findViewById<MyRoundImageView>(ViewIds.aboutIcon).setOnLongClickListener {
            // Returning false leaves the long click unconsumed, so the view's regular click
            // handling may still run after the text is swapped.
            val text = "Version:" + AppUtil.getVersionName(activity) + "  glitter_google_ui4 code: " + AppUtil.getVersionCode(activity) + " \n pkg:" + AppUtil.getPackageName(activity)
            findViewById<TextView>(ViewIds.version_code).text = text
            false
        }
        checkUpdateInfo()
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        // Each link row opens its URL from UserPrefs.h5Config2 only when that URL is non-empty;
        // otherwise the tap is ignored without feedback.
        when (view?.id) {
            R.id.layout_privacy_policy -> {
                if (!TextUtils.isEmpty(UserPrefs.h5Config2.privacyAgreement)) {
                    WebComActivity.startWebActivity(activity, UserPrefs.h5Config2.privacyAgreement, getResToStr(R.string.set_privacy))
                }
            }
            R.id.layout_user_service -> {
                if (!TextUtils.isEmpty(UserPrefs.h5Config2.userService)) {
                    WebComActivity.startWebActivity(activity, UserPrefs.h5Config2.userService, getResToStr(R.string.set_service))
                }
            }

            R.id.layout_app_user_manager -> {
                if (!TextUtils.isEmpty(UserPrefs.h5Config2.userManagerRule)) {
                    WebComActivity.startWebActivity(activity, UserPrefs.h5Config2.userManagerRule, getResToStr(R.string.set_rules))
                }
            }
            else -> {
            }
        }
    }

    /**
     * 跳转商店
     * @param context
     * @param url
     */
    fun rateNow(context: Context, url: String) {
        // Tries the Play Store app first by pinning the intent to its package. If nothing
        // resolves, the same URL is opened with any matching viewer. An ActivityNotFoundException
        // from either launch is caught and ignored, so the screen stays open.
        try {
            val marketUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            marketUrl.setPackage("com.android.vending")
            if ((marketUrl.resolveActivity(context.packageManager) != null)) {
                context.startActivity(marketUrl)
            } else {
                val marketUris = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(marketUris)
            }
        } catch (e: ActivityNotFoundException) {

        }
    }

    /**
     * No server responses or UI updates are handled on this screen, so both hooks simply return 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initVM(): Class<MineVm>? {
        return MineVm::class.java
    }

    override fun initArgument() {

    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_us
    }
}
