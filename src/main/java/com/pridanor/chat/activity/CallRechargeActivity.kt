/*
 * Shows a bottom-anchored recharge sheet that loads a recharge web page and, unless opened with
 * isOtherRec, counts down the remaining seconds with a progress bar. The page calls
 * JsBridge.googleSaveOrder. A one-off product first gets a server order through googleOrder (reply
 * type 1), which then launches the store purchase. A subscription is launched directly. A
 * completed purchase arrives in onPurchased, is reported to the server (reply type 2), and only
 * then is its token consumed. The shared isBugSuc flag blocks a second purchase until billing
 * reports ready or success, or the sheet finishes.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.billingclient.api.Purchase
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.DialogActivityCallRecBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.CountDownTimer2
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.ConsumeReq
import com.pridanor.commonlib.entity.req.PayOrderReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.PayOrderResp
import com.pridanor.commonlib.widget.view.RectangleView
import com.pridanor.commonlib.widget.web.ComWebView

import java.net.URLEncoder

import me.goldze.mvvmhabit.utils.KLog

import unnamed.BillingCallback
import unnamed.BillingCallbackWrapper
import unnamed.BillingUtil
import unnamed.UserPrefs

class CallRechargeActivity : BaseA<DialogActivityCallRecBinding, MineVm>() {

    /**
     * The countdown that is running now. startDownTimer replaces it, and finish cancels and clears
     * it.
     */
    var downTimer: CountDownTimer2? = null

    /**
     * Payment kind sent by the page: 1 means a product ordered through the server, and any other
     * value means a subscription.
     */
    var paytype = 0

    /**
     * Store product id last sent by the page. The type 1 server reply reads it later, so it must
     * be set before googleOrder runs.
     */
    var mGoogleId = ""

    //倒计时剩余秒数
    var downTime = 0

    /**
     * Read from the intent. When true, the countdown area is hidden and no timer is started.
     */
    private var isOtherRec = false

    /**
     * Read from the intent. It selects which of the two web views shows the page.
     */
    private var isHomeRec = false

    /**
     * URL loaded into the chosen web view. When the extra is absent, nothing is loaded.
     */
    private var fastRecLink: String? = null

    /**
     * Created only in initGoogleClient. Until then it is null, and the safe calls skip every
     * billing action.
     */
    private var billingUtil: BillingUtil? = null

    /**
     * Purchase kept between onPurchased and the server's type 2 reply, which consumes its token.
     */
    var purchase: Purchase? = null

    //标记当前是否可以发起新的支付
    private var isBugSuc = true

    //初始化google支付客户端
    private fun initGoogleClient() {

        // The callback is registered before connect, so ready and purchase events reach this
        // activity. onReady reopens purchasing.
        billingUtil = BillingUtil.getInstance().apply {
            setCallback(this@CallRechargeActivity, BillingCallbackWrapper(object : BillingCallback {
                override fun onPaySuccess() {
                    // Posted to the handler so that unlocking, the success message, RESULT_OK and
                    // closing run together on the handler's thread.
                    handler.post {
                        isBugSuc = true
                        showMsg(R.string.common_pay_suc)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                override fun onReady() {
                    isBugSuc = true
                }

                override fun onInitialized() {
                    KLog.d("----------初始化成功")
                }

                // Handled exactly like onPaySuccess.
                override fun onPayFinished() {
                    handler.post {
                        isBugSuc = true
                        showMsg(R.string.common_pay_suc)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                // An empty orderId means there is no completed order, so nothing is reported.
                override fun onPurchased(p: Purchase) {
                    //先检查是否支付成功
                    if (!TextUtils.isEmpty(p.orderId)) {
                        purchase = p
                        //开始消耗订单
                        purchase?.let {
                            // Type 2 makes initServerResponse route the reply to consumption. The
                            // purchase's original JSON is URL-encoded into the email field.
                            viewModel.consumeOrder(
                                2, ConsumeReq(
                                    fromId = UserPrefs.mUserId,
                                    orderId = it.orderId,
                                    email = URLEncoder.encode(purchase?.originalJson, "utf-8"),
                                    payChannelId = 2,
                                    token = "glitter_google_ui4"
                                )
                            )
                        }
                    }
                }
            }))
        }.connect(this@CallRechargeActivity)
    }

    /**
     * Cancels any earlier timer first, so only one countdown updates the views. The length comes
     * from the doingDownTimer extra in seconds. For example, 30 gives 30000 ms ticking every 1000
     * ms, and a missing extra gives 0.
     */
    private fun startDownTimer() {
        downTimer?.let {
            it.cancel()
            downTimer = null
            downTime = 0
        }

        val doingDownTimer = intent.getIntExtra("doingDownTimer", 0)
        KLog.d("---rec1--$doingDownTimer")
        val countDown = doingDownTimer * 1000L
        downTimer = object : CountDownTimer2(countDown, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // Whole seconds left, truncated: 29500 ms gives 29.
                downTime = (millisUntilFinished / 1000).toInt()
                KLog.d("---start--$downTime")
                CallVideoActivity.getMsg()?.let {
                    findViewById<RectangleView>(ViewIds.rec_view).apply {
                        // Progress is the used share of the call message's countDown. With
                        // countDown 60 and 45 seconds left, it is (60 - 45) / 60 = 0.25. This is
                        // skipped when there is no call message.
                        setProgress(
                            (CallVideoActivity.getMsg()?.countDown!! - downTime) / (CallVideoActivity.getMsg()?.countDown!! * 1.0f)
                        )
                        refresh()
                    }
                }
                findViewById<TextView>(ViewIds.tv_down_second).apply {
                    text = getResToStr(R.string.insufficient_balance_second, downTime)
                }
            }

            // When the time runs out, the whole countdown area is hidden.
            override fun onFinish() {
                super.onFinish()
                findViewById<RelativeLayout>(ViewIds.layout_gold).visibility = View.GONE
                cancel()
            }
        }
        downTimer?.start(countDown)
    }

    /**
     * Closing also clears the timer, the purchase lock and the billing connection, so a reopened
     * sheet starts fresh. The exit animation is set after super.finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_out, R.anim.bottom_out)
        isDialogTran = true
        isBugSuc = true
        downTimer?.let {
            it.cancel()
            downTimer = null
            downTime = 0
        }
        billingUtil?.release(this@CallRechargeActivity)
    }

    /**
     * Posted to the handler so the lock is checked and taken on one thread. While a purchase is
     * pending, a retry message is shown instead. Type 1 routes the server reply to launching the
     * store purchase.
     */
    fun googleOrder(orderId: Int) {
        handler.post {
            if (isBugSuc) {
                isBugSuc = false
                viewModel.googlePayOrder(
                    1,
                    PayOrderReq(UserPrefs.mUserId, orderId, 1)
                )
            } else {
                showMsg(R.string.common_try)
            }
        }
    }

    /**
     * Stores the intent flags and link that initFlow reads. The window is styled here as well.
     */
    override fun initArgument() {
        initHandler()
        windowColor()

        fastRecLink = intent.getStringExtra("fastRecLink")
        isOtherRec = intent.getBooleanExtra("isOtherRec", false)
        isHomeRec = intent.getBooleanExtra("isHomeRec", false)
    }

    /**
     * Builds the sheet from the stored flags: the countdown when isOtherRec is false, and one of
     * two web views depending on isHomeRec.
     */
    override fun initFlow() {
        findViewById<RelativeLayout>(ViewIds.layout_gold).visibility =
            if (isOtherRec) View.GONE else View.VISIBLE
        if (!isOtherRec) {
            findViewById<RectangleView>(ViewIds.rec_view).apply {
                setBgColor(getResColor(R.color.color_443C31))
                setProgressColor(getResColor(R.color.main_color))

                // Before the first tick downTime is 0, so this first draw gives progress 1.0 and a
                // zero-second label until the timer updates both.
                CallVideoActivity.getMsg()?.let {
                    setProgress(
                        (CallVideoActivity.getMsg()?.countDown!! - downTime) / (CallVideoActivity.getMsg()?.countDown!! * 1.0f)
                    )
                    refresh()
                }
            }
            findViewById<TextView>(ViewIds.tv_down_second).apply {
                text = getResToStr(R.string.insufficient_balance_second, downTime)
            }
            startDownTimer()
        }
        // Both branches register JsBridge under the name android, which is how the page's script
        // reaches the methods below.
        if (!isHomeRec) {
            findViewById<RelativeLayout>(ViewIds.layout_home_rec).visibility = View.GONE
            findViewById<ComWebView>(ViewIds.common_web_view).apply {
                visibility = View.VISIBLE
                addJavascriptInterface(JsBridge(this@CallRechargeActivity), "android")
                fastRecLink?.let {

                    loadUrl(it)
                }
            }
        } else {
            // The home layout shows web_view and hides the plain common_web_view.
            findViewById<RelativeLayout>(ViewIds.layout_home_rec).visibility = View.VISIBLE
            findViewById<ComWebView>(ViewIds.common_web_view).visibility = View.GONE
            findViewById<ComWebView>(ViewIds.web_view).apply {
                addJavascriptInterface(JsBridge(this@CallRechargeActivity), "android")
                fastRecLink?.let { loadUrl(it) }
            }
        }
        //男性用户初始化google支付
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            // For other users billingUtil stays null, so the store launches in initServerResponse
            // and purchaseSubs are skipped.
            initGoogleClient()
        }
    }

    /**
     * Clears isDialogTran at setup; finish sets it back to true.
     */
    override fun initParam() {
        super.initParam()
        isDialogTran = false
    }

    /**
     * Dispatches on the _type given when the request was made. Type 1 launches the store purchase
     * for mGoogleId with the user id and the order's b value. Type 2 consumes the kept purchase.
     * Failed responses are ignored, and the method always returns 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        when (response!!.isOk()) {
            true -> when (response._type) {
                //开始调用商店支付
                1 -> {
                    (response.data as PayOrderResp).let { data ->
                        //获取订单成功开始支付
                        billingUtil?.launchPurchaseWithAmount(
                            this@CallRechargeActivity,
                            mGoogleId,
                            UserPrefs.mUserId.toString(),
                            data.b.toString()
                        )
                    }
                }

                //手动消耗订单
                2 -> {
                    // Uses the purchase saved in onPurchased. A missing purchase or an empty token
                    // skips consumption.
                    purchase?.let { data1 ->
                        if (!TextUtils.isEmpty(data1.purchaseToken)) {
                            billingUtil?.consumePurchase(
                                this@CallRechargeActivity,
                                data1.purchaseToken
                            )
                        }
                    }
                }
            }
            else -> {}
        }
        return 0
    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    /**
     * Tapping layout_all closes the sheet.
     */
    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            R.id.layout_all -> {
                finish()
            }
        }
    }

    class JsBridge(private val activity: CallRechargeActivity) {
        /**
         * google支付
         */
        @JavascriptInterface
        fun googleSaveOrder(orderid: Int, goodid: String, type: Int) {
            KLog.e(
                "googlepay",
                "购买商品ID--" + orderid + "--googleId--" + goodid + " type " + type
            )
            // Id and type are stored on the activity before branching, because the type 1 path
            // reads mGoogleId later, when the server reply arrives.
            activity.mGoogleId = goodid
            activity.paytype = type

            if (activity.paytype  == 1) {
                //下订单成功后继续支付
                activity.googleOrder(orderid)
            } else {
                //订阅支付
                activity.purchaseSubs(goodid)

            }


        }

        @JavascriptInterface
        fun toUserInfoPage(userid: Int, UserSex: Int) {
            // The profile page opens only when the given sex differs from the current user's.
            if (UserSex != UserPrefs.mSex){
                val intent = Intent(activity, PersonalHomepageActivity::class.java)
                intent.putExtra("userId", userid.toLong())
                activity.startActivity(intent)
            }
            KLog.d("mywebpageinfo", "数据:$userid   $userid")
        }

        /**
         * 跳转登录注册页
         */
        @JavascriptInterface
        fun jumpToLoginPage() {
            KLog.d("跳转登录注册页 jumpToLoginPage")
            // Delegates to the activity's toLogin.
            activity.toLogin()
        }

        /**
         * 客服
         */
        @JavascriptInterface
        fun customer() {
            KLog.e("startcost", "1111111111")
            // Opens the help centre URL from the H5 config in WebComActivity, titled with
            // mine_helper.
            WebComActivity.startWebActivity(
                activity,
                UserPrefs.h5Config.helpCenter,
                activity.getResToStr(R.string.mine_helper)
            )
        }

        @JavascriptInterface
        fun DownloadLink(link: String?) {
            KLog.d("-------$link")
            // Hands the link to any browsable app through ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setData(Uri.parse(link))
            activity.startActivity(intent)
        }

    }


    /**
     * Uses the same lock as googleOrder but makes no server order. The subscription is launched at
     * once with the user id.
     */
    fun purchaseSubs(googleId: String) {
        handler.post {

            if (isBugSuc) {
                isBugSuc = false
                billingUtil?.launchSubscription(
                    this@CallRechargeActivity,
                    googleId,
                    UserPrefs.mUserId.toString()
                )
            } else {
                showMsg(R.string.common_try)
            }
        }
    }

    /**
     * Passes this activity and false to AppUtils.logoutWithThrottle.
     */
    fun toLogin() {
        AppUtils.logoutWithThrottle(this@CallRechargeActivity, false)
    }

    /**
     * Makes the window transparent, full width and content height, and anchors it to the bottom so
     * it looks like a sheet. Touching outside the window finishes the activity.
     */
    fun windowColor() {
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        setFinishOnTouchOutside(true)
    }

    override fun initLayout(state: Bundle?): Int {
        return R.layout.dialog_activity_call_rec
    }

    /**
     * Always returns 0; no layout update is made here.
     */
    override fun initLayoutUpdate(response: CommonUI?): Int {
        return 0
    }

}
