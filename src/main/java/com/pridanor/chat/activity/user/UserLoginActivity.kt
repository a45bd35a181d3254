/*
 * Drives the login screen. On start it works out the two agreement URLs from the intent or stored
 * preferences, logs out of the IM manager, applies config defaults, requests phone and storage
 * permissions, builds the clickable agreement text, and shows or hides the Facebook, Google and
 * guest entries from preference flags. Every click is gated by the agreement checkbox. Phone and
 * email open other activities, while guest, Facebook and Google logins go to the view model.
 * Google results come back through onActivityResult, Facebook results are forwarded to
 * FacebookProxy, and a server response of type 2 completes the login.
 */
package com.pridanor.chat.activity.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.LoginByPhoneActivity
import com.pridanor.chat.activity.WebComActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityUserLoginBinding
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserLoginResp
import com.pridanor.commonlib.listener.UnderlessClickableSpan
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.ConfigDefaults
import com.pridanor.commonlib.utils.GoogleSignInHelper
import com.pridanor.commonlib.utils.SpanTextUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.utils.KLog
import unnamed.AccessTokenCallback
import unnamed.FacebookProxy
import unnamed.UserPrefs

class UserLoginActivity : BaseA<ActivityUserLoginBinding, UserVm>() {
    /**
     * Created in initArgument; onClickView dereferences its client with !!, so it must exist
     * before any Google click.
     */
    private var googleSignUtil: GoogleSignInHelper? = null
    /**
     * Agreement URLs, filled from the intent extras or from UserPrefs.h5Config2; the click spans
     * read these fields when tapped, not when the text is built.
     */
    private var privacyAgreement: String? = null
    private var userService: String? = null

    override fun initArgument() {
        googleSignUtil = GoogleSignInHelper(activity)
        privacyAgreement = intent.getStringExtra("privacyAgreement")
        userService = intent.getStringExtra("userService")
        KLog.d("---$privacyAgreement---$userService")
        //如果有传就先设置了
        if (!TextUtils.isEmpty(privacyAgreement) && !TextUtils.isEmpty(userService)) {
            val h5UrlBean = UserPrefs.h5Config2
            h5UrlBean.privacyAgreement = privacyAgreement
            h5UrlBean.userService = userService
            // The edited object is written back through h5Config, while every read in this class
            // goes through h5Config2.
            UserPrefs.h5Config = h5UrlBean
        } else {
            privacyAgreement = UserPrefs.h5Config2.privacyAgreement
            userService = UserPrefs.h5Config2.userService
        }
    }


    override fun initLayoutUpdate(ui: CommonUI): Int {
        return 0
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // A response that is not OK is ignored; response is asserted non-null, so a null argument
        // throws.
        if (!response!!.isOk) return 0
        when (response._type) {
            2 -> {
                // Type 2 is expected to carry a UserLoginResp; the cast throws if data has another
                // type.
                val data = response.data as UserLoginResp
                viewModel.loginSuccess(data, true, false);
            }

            else -> {}
        }
        return 0
    }


    /**
     * Builds one text from four segments in this order: grey hint1, main-colour hint2 linking to
     * the user-service page, grey hint3, and main-colour hint4 linking to the privacy page,
     * setting colour and click span right after each segment is appended.
     */
    private fun bottomAgreeText() {
        // Refills the URLs if either is still empty; an exception while reading preferences is
        // swallowed so the text is still built.
        try {
            if (TextUtils.isEmpty(privacyAgreement) || TextUtils.isEmpty(userService)) {
                privacyAgreement = UserPrefs.h5Config2.privacyAgreement
                userService = UserPrefs.h5Config2.userService
            }
        } catch (e: Exception) {
        }

        val spanTextB = findViewById<TextView>(ViewIds.tv_user_agreement)
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        spanTextB.movementMethod = LinkMovementMethod()
        val b1 = SpanTextUtils.create(getResToStr(R.string.login_agm_hint1))
        b1.setForegroundColor(getResColor(R.color.white5))
        b1.append(" ")
        b1.append(getResToStr(R.string.login_agm_hint2))
        b1.setForegroundColor(getResColor(R.color.main_color))
        b1.setClickSpan(object : UnderlessClickableSpan(activity) {
            override fun onClick(view: View) {
                // An empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(userService)) {
                    WebComActivity.startWebActivity(
                        activity,
                        userService,
                        getResToStr(R.string.set_service)
                    )
                }
            }
        })

        b1.append(" ")
        b1.append(getResToStr(R.string.login_agm_hint3))
        b1.setForegroundColor(getResColor(R.color.white5))
        b1.append(" ")
        b1.append(getResToStr(R.string.login_agm_hint4))
        b1.setForegroundColor(getResColor(R.color.main_color))
        b1.setClickSpan(object : UnderlessClickableSpan(activity) {
            override fun onClick(view: View) {
                if (!TextUtils.isEmpty(privacyAgreement)) {
                    WebComActivity.startWebActivity(
                        activity,
                        privacyAgreement,
                        getResToStr(R.string.set_privacy)
                    )
                }
            }
        })
        val spannable = b1.build()
        // Looks up the same view as above, then assigns the finished text.
        val spanTextB0 = findViewById<TextView>(ViewIds.tv_user_agreement)
        spanTextB0.text = spannable
    }


    @SuppressLint("CheckResult")
    private fun checkCameraPermissionNew() {
        // The flag is set before the request, whatever the user then grants.
        UserPrefs.permissionLoginStatus = true
        KLog.d("LoginActivity申请权限")
        // RxPermissions emits one Boolean, true only if all three permissions are granted, to the
        // shared consumer.
        RxPermissions(this)
            .request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe(
                PermissionResultConsumer
                    .instance
            )
    }


    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_login
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }


    /**
     * Runs on screen start: IM logout when an instance exists, config defaults, the permission
     * request, the agreement text, provider visibility, then the banner.
     */
    override fun initFlow() {

        val imMgr = IMManager.instance
        if (imMgr != null) imMgr.logout()

        ConfigDefaults.applyDefaults()
        checkCameraPermissionNew()
        bottomAgreeText()

        val guest = "" + UserPrefs.isOutlogin

        //facebook
        facebookLogin()

        //google
        findViewById<RelativeLayout>(ViewIds.login_google)
            .setVisibility(if (UserPrefs.googleLogin == 1) View.VISIBLE else View.GONE)

        //游客登录
        findViewById<TextView>(ViewIds.tv_guest)
            .setVisibility(if (UserPrefs.guestLogin == 1) View.VISIBLE else View.GONE)

        initBanner()
    }


    /**
     * facebook 登录
     */
    private fun facebookLogin() {

        // Same flag rule as the Google and guest entries: 1 shows the Facebook row, anything else
        // hides it.
        findViewById<RelativeLayout>(ViewIds.login_facebook)
            .setVisibility(if (UserPrefs.facebookLogin == 1) View.VISIBLE else View.GONE)
        // The callback returns early when AppUtils.checkClickInterval(1000) reports false or the
        // token is null; otherwise the token string goes to the view model.
        FacebookProxy.bindLoginButton(findViewById<LoginButton>(ViewIds.facebook_login), object : AccessTokenCallback {
            override fun onTokenReceived(accessToken: AccessToken?) {
                if (!AppUtils.checkClickInterval(1000)) return
                if (accessToken != null) {
                    viewModel.facebookLogin(accessToken.token, true)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //facebook
        val proxy = FacebookProxy.proxy
        // Results go to FacebookProxy only when the proxy and its callback manager exist; the
        // Google check below runs on its own, so one result can reach both.
        if (proxy != null && proxy.callbackManager != null) {
            FacebookProxy.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * Request code shared by startActivityForResult in onClickView and the check in
     * onActivityResult.
     */
    private val RC_SIGN_IN = 1002;

    override fun onClickView(view: View?) {
        super.onClickView(view)
        // The check comes before the switch, so while the box is unchecked every click, including
        // ones on unlisted views, only shows the hint.
        if (!findViewById<CheckBox>(ViewIds.ch_box).isChecked) {
            showMsg(R.string.login_agr_hint5)
            return
        }
        when (view?.id) {
            R.id.login_mobile -> {
                startActivity(LoginByPhoneActivity::class.java)
                AnalyticsTracker.instance.logEvent("click_PhoneBT_inLoginPage")
            }

            R.id.login_facebook -> {
                // The visible row clicks the LoginButton so that the callback bound in
                // facebookLogin handles the outcome.
                findViewById<LoginButton>(ViewIds.facebook_login).callOnClick();
                AnalyticsTracker.instance.logEvent("click_FacebookBT_inLoginPage")
            }

            R.id.login_google -> {
                // The sign-in screen returns to onActivityResult with RC_SIGN_IN.
                val signInIntent = googleSignUtil?.client!!.signInIntent;
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }

            R.id.login_email -> startActivity(MailLoginActivity::class.java)
            R.id.tv_guest -> viewModel.guestLogin(2)
        }

    }


    /**
     * getResult rethrows a failed sign-in as ApiException; an account without an id token causes
     * no login call and no message.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val id = account!!.id
            val displayName = account.displayName
            val photoUrl = account.photoUrl
            KLog.d(
                "id--------" + id + "----name----" + displayName
                        + "---photo--" + photoUrl
            )
            val idToken = account.idToken
            if (idToken != null) {
                viewModel.googleLogin(idToken, true)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                //用户取消登录
                showMsg(R.string.login_cancel)
            } else {
                //错误
                showMsg(R.string.login_fail)
            }
            KLog.d("错误信息为" + App.gson.toJson(e))
        }
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner() {

        // A single drawable, so the banner has one page; user swiping is also turned off below.
        val arrayList = arrayListOf(R.drawable.login_bg)
        // Unchecked cast; it throws if the view is not a Banner.
        val banner = findViewById<View>(ViewIds.login_banner) as Banner<Int, BannerImageAdapter<Int>>
        // Registering the activity as lifecycle observer ties the banner to this screen's
        // lifecycle.
        banner.addBannerLifecycleObserver(this)
        banner.setAdapter(object : BannerImageAdapter<Int>(arrayList) {
            override fun onBindView(
                holder: BannerImageHolder,
                integer: Int?,
                i: Int,
                i1: Int
            ) {
                // A null item leaves the image unset.
                integer?.let { holder.imageView.setImageResource(it) }
            }
        })


        //禁止轮播
        findViewById<Banner<*, *>>(ViewIds.login_banner).setUserInputEnabled(false)

    }


    /**
     * 存储权限监听
     */
    private class PermissionResultConsumer : Consumer<Boolean> {

        /**
         * One shared instance receives the result of every permission request; accept forwards the
         * Boolean to onPermissionResult.
         */
        companion object {
            val instance: PermissionResultConsumer = PermissionResultConsumer()
        }

        override fun accept(aBoolean: Boolean) {
            onPermissionResult(aBoolean)
        }

        fun onPermissionResult(aBoolean: Boolean) {
            // The result is not used.
        }
    }

}
