/*
 * Runs the launch screen. After a short delay it asks the view model for splash data. It shows an
 * ad image with a skip countdown when the reply carries ads, saves the reply's settings into
 * UserPrefs, and then routes to login, main or a registration step. Two handler callbacks race:
 * the 500 ms one starts the request, and the 5 s one routes anyway if no success has been
 * recorded. Replies arrive through initServerResponse (data) and initLayoutUpdate (status codes),
 * and each schedules initPageToFinish, which reads the prefs written here.
 */
package com.pridanor.chat.activity.launch

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CerificationActivity
import com.pridanor.chat.activity.user.RegOneActivity
import com.pridanor.chat.activity.user.RegThirdActivity
import com.pridanor.chat.activity.user.RegTwoActivity
import com.pridanor.chat.activity.user.UserHelpCenterActivity
import com.pridanor.chat.activity.user.UserLoginActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivitySplashBinding
import com.pridanor.chat.view.CountDownTimer2
import com.pridanor.chat.vmodel.SplashVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.SplashListResp
import com.pridanor.commonlib.utils.ImageLoader
import com.snail.antifake.jni.EmulatorDetectUtil

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

import unnamed.UserPrefs

// 闪屏页

class SplashActivity : BaseA<ActivitySplashBinding, SplashVm>() {
    /**
     * Set when a type-1 reply or a listed status code arrives; the 5 s fallback routes only while
     * this is still false.
     */
    private var isReqSuc = false

    /**
     * Last splash payload, kept so routing can pass its g and h values to login and a tap on the
     * image can open the first ad's url.
     */
    private var splashResp: SplashListResp? = null
    /**
     * Created only when the payload has at least one ad; cancelled on skip, on an image tap and in
     * onDestroy.
     */
    private var myCountDownTimer: CountDownTimer2? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initArgument() {
        initHandler()
    }

    override fun initFlow() {
        // The image starts disabled so taps before data arrives do nothing; it is enabled once a
        // type-1 reply is read.
        findViewById<ImageView>(ViewIds.iv_splash).isEnabled = false
        handler.postDelayed({
            try {
                // On an emulator no request is sent and only a toast shows, so isReqSuc stays
                // false and the 5 s fallback still routes. If the check itself throws, the request
                // is sent anyway.
                if (!EmulatorDetectUtil.isEmulator(activity)) {
                    viewModel.appSplash(1)
                } else {
                    ToastUtils.showLong(R.string.device_no_role)
                }
            } catch (e: Exception) {
                viewModel.appSplash(1)
            }
        }, 500)

        // 超时5s
        handler.postDelayed({
            if (!isReqSuc) {
                initPageToFinish()
                KLog.d("----splash init")
            }
        }, 5000)
    }


    override fun initLayoutUpdate(common: CommonUI): Int {
        KLog.d("----common--" + App.gson.toJson(common))
        // Only these codes count as a finished request and route after 2 s; any other code leaves
        // the 5 s fallback in charge.
        when (common._code) {
            1, 101, 404, 500, 10031 -> {
                isReqSuc = true
                handler.postDelayed({
                    initPageToFinish()
                }, 2000)
            }
            else -> {

            }
        }
        return 0
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Only ok replies with _type 1 are read; anything else changes nothing and leaves routing
        // to the fallback.
        if (response!!.isOk) {
            when (response._type) {
                1 -> {
                    splashResp = response.data as SplashListResp
                    findViewById<ImageView>(ViewIds.iv_splash).isEnabled = true
                    isReqSuc = true
                    // Three cases: no ad list routes after 2 s; a non-empty list shows the first
                    // ad and a countdown that routes when it ends; an empty list routes after 2 s.
                    when {
                        splashResp?.a == null -> {
                            handler.postDelayed({
                                initPageToFinish()
                            }, 2000)
                        }
                        splashResp?.a!!.size > 0 -> {
                            // 启动页下发开屏广告数据，并且广告中的数量大于0
                            findViewById<TextView>(ViewIds.tv_page_skip).visibility = View.VISIBLE
                            ImageLoader.loadCroppedImage(
                                activity,
                                findViewById<ImageView>(ViewIds.iv_splash),
                                splashResp?.a!![0].img
                            )
                            initDownTimer()
                        }
                        else -> {
                            handler.postDelayed({
                                initPageToFinish()
                            }, 2000)
                        }
                    }

                    // These writes run at once, before any delayed route fires, so
                    // initPageToFinish sees this payload's token.
                    UserPrefs.userCountryCode = splashResp!!.b
                    UserPrefs.noLoginHelpUrl = splashResp!!.d
                    UserPrefs.mOssPath = splashResp!!.c
                    UserPrefs.mNick = splashResp!!.e
                    UserPrefs.mToken = splashResp!!.f
                    UserPrefs.noLoginCustomUrl = splashResp!!.i
                    UserPrefs.googleLogin = splashResp!!.j
                    UserPrefs.facebookLogin = splashResp!!.k
                    UserPrefs.guestLogin = splashResp!!.l
                    KLog.d("----countryCode--${splashResp?.b}")
                }
                else -> {

                }
            }
        }
        return 0
    }

    override fun initVM(): Class<SplashVm> {
        return SplashVm::class.java
    }

    // 原地等待广告计时
    private fun initDownTimer() {
        // 4000 ms in 1000 ms ticks, and start is given the same 4000 ms length.
        myCountDownTimer = object : CountDownTimer2(4000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // Whole seconds left, rounded down: 2600 ms left shows the skip text plus " 2s",
                // and under 1000 ms shows the skip text alone.
                val second: Int = (millisUntilFinished / 1000).toInt()
                if (second > 0) {
                    findViewById<TextView>(ViewIds.tv_page_skip).text =
                        getResToStr(R.string.splash_skip) + ' ' + second + 's'
                } else {
                    findViewById<TextView>(ViewIds.tv_page_skip).text =
                        getResToStr(R.string.splash_skip)
                }
            }

            override fun onFinish() {
                // Routing happens first; the base onFinish and cancel follow.
                initPageToFinish()
                super.onFinish()
                cancel()
            }
        }.also { it.start(4000) }
    }

    /**
     * Route choice: an empty token goes to login, with the agreement extras when a payload exists.
     * register_state 0 goes to main, 2 and 3 go to the matching registration step, and 4 goes to
     * certification with type 1. Any other value goes to the first registration step. Every branch
     * finishes this activity, so Back does not return here.
     */
    private fun initPageToFinish() {
        if (TextUtils.isEmpty(UserPrefs.mToken)) {
            val intent = Intent(activity, UserLoginActivity::class.java)
            if (splashResp != null) {
                intent.putExtra("privacyAgreement", splashResp!!.g)
                intent.putExtra("userService", splashResp!!.h)
            }
            startActivity(intent)
            finish()
        } else if (UserPrefs.register_state == 0) {
            startActivity(MainActivity::class.java)
            finish()
        } else {
            if (UserPrefs.register_state == 2) {
                startActivity(Intent(this, RegTwoActivity::class.java))
            } else if (UserPrefs.register_state == 3) {
                startActivity(Intent(this, RegThirdActivity::class.java))
            } else if (UserPrefs.register_state == 4) {
                val intent = Intent(this, CerificationActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            } else {
                startActivity(Intent(this, RegOneActivity::class.java))
            }
            finish()
        }
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.tv_page_skip -> {
                myCountDownTimer?.cancel()
                initPageToFinish()
            }
            // Routing starts first. Then, if the first ad has a url, it is opened with its title.
            R.id.iv_splash -> {
                myCountDownTimer?.cancel()
                initPageToFinish()
                if (splashResp?.a != null && splashResp?.a!!.size > 0 && !TextUtils.isEmpty(splashResp?.a!![0].url)) {
                    UserHelpCenterActivity.startWebActivity(
                        activity,
                        splashResp?.a!![0].url,
                        splashResp?.a!![0].title
                    )
                }
                KLog.d("click splash----")
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // First launch is marked done whenever this screen is destroyed. Cancelling the timer
        // keeps a pending onFinish from routing after that.
        UserPrefs.isFirstInApp = false
        myCountDownTimer?.cancel()
        myCountDownTimer = null
    }
}
