/*
 * Presents the login choices in a centered, transparent-background dialog-style window and starts
 * the matching sign-in flow. Facebook tokens arrive through the callback registered in initFlow.
 * Google results come back through onActivityResult under request code 1002. Both flows pass a
 * token to the view model. When the view model's login response reaches initServerResponse as type
 * 2, loginSuccess is called with it.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.MailLoginActivity
import com.pridanor.chat.activity.user.UserHelpCenterActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.DialogUserCommentBinding
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserLoginResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils as AppUtil
import com.pridanor.commonlib.utils.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import me.goldze.mvvmhabit.utils.KLog

import unnamed.AccessTokenCallback
import unnamed.FacebookProxy as ThirdFacebookProxy
import unnamed.UserPrefs

class AppLoginActivity : BaseA<DialogUserCommentBinding, UserVm>() {
    /**
     * Created in initArgument. The Google login tap dereferences its client with !!, so that tap
     * throws if this was never set.
     */
    private var googleSignUtil: GoogleSignInHelper? = null
    override fun initServerResponse(it: CommonResponse<*>?): Int {
        if (it!!.isOk() && it._type == 2) {
            val resp = it.data as UserLoginResp
            viewModel.loginSuccess(resp, true, false)
        }
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {
        // Each third-party row is shown only when its UserPrefs flag equals 1; any other value
        // hides it.
        findViewById<RelativeLayout>(ViewIds.login_google).visibility = if (UserPrefs.googleLogin == 1) View.VISIBLE else View.GONE

        findViewById<RelativeLayout>(ViewIds.login_facebook).visibility = if (UserPrefs.facebookLogin == 1) View.VISIBLE else View.GONE
        fbLoginListener()
    }

    private fun fbLoginListener() {
        ThirdFacebookProxy.registerCallback(findViewById<LoginButton>(ViewIds.facebook_login),
                object : AccessTokenCallback {
                    override fun onTokenReceived(accessToken: AccessToken?) {
                        // A null token is dropped, and so is any token for which
                        // AppUtil.checkClickInterval(1000) returns false.
                        if (AppUtil.checkClickInterval(1000) && accessToken != null) {
                            viewModel.facebookLogin(accessToken.token, false)
                        }
                    }
                })
    }

    override fun initParam() {
        super.initParam()
        // isDialogTran is cleared before windowColor shapes the window, and finish sets it back to
        // true after its exit animation.
        isDialogTran = false
        windowColor()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val d = ThirdFacebookProxy.proxy
        // Results are forwarded to the Facebook proxy only when the proxy and its callback manager
        // exist. The Google check below runs regardless, so both flows share this method.
        if (d != null && d.callbackManager != null) {
            ThirdFacebookProxy.onActivityResult(requestCode, resultCode, data)
        }
        //google
        if (requestCode == 1002) {
            // 1002 must match the request code passed to startActivityForResult in the Google
            // branch of onClickView.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.login_mobile -> {
                startActivity(LoginByPhoneActivity::class.java)
                AnalyticsTracker.instance.logEvent("click_PhoneBT_inLoginPage")
            }
            R.id.login_email -> {
                startActivity(MailLoginActivity::class.java)
            }
            R.id.login_facebook -> {
                // Forwards the tap to the LoginButton with callOnClick, so the button's own login
                // flow runs and reports back through the callback that fbLoginListener registered.
                findViewById<LoginButton>(ViewIds.facebook_login).callOnClick()
                AnalyticsTracker.instance.logEvent("click_FacebookBT_inLoginPage")
            }
            R.id.login_google -> {
                val signInClient = googleSignUtil?.mGoogleClient
                val signInIntent = signInClient!!.signInIntent
                startActivityForResult(signInIntent, 1002)
            }
            R.id.tv_help -> {
                if (!TextUtils.isEmpty(UserPrefs.noLoginHelpUrl)) {
                    UserHelpCenterActivity.startWebActivity(activity, UserPrefs.noLoginHelpUrl, getResToStr(R.string.mine_helper))
                }
            }
            else -> {
            }
        }
    }

    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException on failure. A successful account without an id token
            // leaves the user on this screen with no message.
            val account = task.getResult(ApiException::class.java)
            KLog.d("id--------" + account!!.id + "----name----" + account.displayName + "---photo--" + account.photoUrl)
            val idToken = account.idToken
            KLog.d("Token received-----" + (idToken != null) + "-----")
            if (idToken != null) {
                viewModel.googleLogin(idToken, false)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            if (e.statusCode == 12501) {
                // Status 12501 shows the cancel message; every other failure code shows the
                // generic failure message.
                showMsg(R.string.login_cancel)
            } else {
                showMsg(R.string.login_fail)
            }

            KLog.d("错误信息为" + App.gson.toJson(e))
        }
    }

    override fun initVM(): Class<UserVm>? {
        return UserVm::class.java
    }

    override fun initArgument() {
        googleSignUtil = GoogleSignInHelper(activity!!)
        initHandler()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_activity_no_login
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied right after super.finish, so it replaces the default close
        // transition.
        overridePendingTransition(R.anim.anim_out, R.anim.bottom_out)
        isDialogTran = true
    }

    fun windowColor() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        //设置Activity所在Window的背景颜色
        val d = ColorDrawable(Color.TRANSPARENT)
        window.setBackgroundDrawable(d)
        //获取屏幕宽高
        val layoutParams = window.attributes
        val wm = window.windowManager
        val display = wm.defaultDisplay
        val width = display.width
        layoutParams.gravity = Gravity.CENTER
        // Width is 85% of the display width truncated to an int, so 1080 px gives 918 px. Height
        // wraps the content, and touches outside the window close it.
        layoutParams.width = (width * 0.85).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        setFinishOnTouchOutside(true)
    }

}
