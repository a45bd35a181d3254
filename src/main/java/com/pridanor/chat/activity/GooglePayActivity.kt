/*
 * Hosts a web payment page whose scripts start Google Play purchases and subscriptions, and ties
 * each purchase to the app's server. The page calls the bridge's googleSaveOrder, which stores the
 * product id and type on the activity. A one-time product first asks the server for an order
 * (request tag 1); the reply then launches the purchase with the amount it carries. A subscription
 * is launched straight away. A completed purchase is reported to the server (tag 2), and an ok
 * reply consumes it through the billing helper. The success callbacks then show a message, post
 * CloseEffect on the event bus and reload the page.
 */
package com.pridanor.chat.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import com.android.billingclient.api.Purchase
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityGooglePayBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.event.CloseEffect
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.ConsumeReq
import com.pridanor.commonlib.entity.req.PayOrderReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.PayOrderResp
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.web.ComWebView
import java.net.URLEncoder
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import unnamed.BillingCallback
import unnamed.BillingCallbackWrapper
import unnamed.BillingUtil
import unnamed.UserPrefs

class GooglePayActivity : BaseA<ActivityGooglePayBinding, MineVm>() {

    /**
     * Product id that the page picked, kept here until the tag-1 server reply arrives and
     * launchPurchaseWithAmount needs it.
     */
    var mGoogleId:String = ""
    var paytype = 0
    /**
     * Stays null until connect returns in initGoogleClient, and every use goes through ?., so
     * billing calls made before then do nothing.
     */
    private  var billingUtil: BillingUtil? = null
    /**
     * The latest purchase with a non-empty order id, kept so the tag-2 server reply can consume it
     * by its token.
     */
    var purchase: Purchase? = null
    /**
     * If neither an income-log page nor a pay page is configured, back only steps back in web
     * history. Otherwise the activity closes only when the current URL contains a configured,
     * non-empty one of them. For example, with pay page "pay" and URL ".../pay?x=1" it finishes,
     * while ".../detail" goes back. Before finishing it may reopen CallVideoActivity.
     */
    private fun backFinish () {
        if (TextUtils.isEmpty(UserPrefs.h5Config.getIncomeLog()) && TextUtils.isEmpty(
                UserPrefs.h5Config.getPayPage()
            )
        )
            findViewById<ComWebView>(ViewIds.web_view).goBack()
        else {
            if ((!TextUtils.isEmpty(UserPrefs.h5Config.getPayPage()) && findViewById<ComWebView>(ViewIds.web_view).url!!
                    .contains(UserPrefs.h5Config.getPayPage()))
                || (!TextUtils.isEmpty(UserPrefs.h5Config.getIncomeLog()) && findViewById<ComWebView>(ViewIds.web_view).url!!
                    .contains(UserPrefs.h5Config.getIncomeLog()))
            ) {
                val intent1 = Intent(this@GooglePayActivity, CallVideoActivity::class.java)
                // && binds tighter than ||, so this reads (isIscall && !isIswindow) ||
                // isShowCallAct.
                if (UserPrefs.isIscall && !UserPrefs.isIswindow || UserPrefs.isShowCallAct) {
                    startActivity(intent1)
                }
                finish()
            } else
                findViewById<ComWebView>(ViewIds.web_view).goBack()
        }
    }

    override fun initLayout(bundle: Bundle?): Int = R.layout.activity_google_pay

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    override fun initArgument() {
        initHandler()
    }

    override fun initFlow() {
        val webUrl = intent.getStringExtra("myWebUrl")
        findViewById<HeaderView>(ViewIds.head_view).setTitle(intent.getStringExtra(ComWebView.WEB_TITLE))
        // The bridge is registered as "android" before loadUrl, so scripts can use it from the
        // first page load.
        findViewById<ComWebView>(ViewIds.web_view).addJavascriptInterface(GooglePayJsBridge(this), "android")
        if (webUrl != null) {
            findViewById<ComWebView>(ViewIds.web_view).loadUrl(webUrl) }
        findViewById<HeaderView>(ViewIds.head_view).setLeftBackBtn { backFinish() }
        findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener {
            WebComActivity.startWebActivity(
                activity,
                UserPrefs.h5Config.getIncomeLog(),
                getResToStr(R.string.rec_cond)
            )
        }
        // Billing is connected only after the page starts loading, so a bridge call that comes
        // before connect returns finds billingUtil null.
        initGoogleClient()



    }

    private fun initGoogleClient(){
        val util = BillingUtil.getInstance()
        util.setCallback(activity, BillingCallbackWrapper(object :BillingCallback{
            override fun onPurchased(purchase: Purchase) {
                // A purchase with an empty order id is neither stored nor reported, so it is never
                // consumed here.
                if (!TextUtils.isEmpty(purchase.orderId)) {
                    this@GooglePayActivity.purchase = purchase
                 // Tag 2 sends the server's reply to the consume branch of initServerResponse. The
                 // purchase JSON is URL-encoded as UTF-8 before it is sent.
                 viewModel.consumeOrder(2,
                     ConsumeReq(UserPrefs.mUserId,
                     purchase.orderId, URLEncoder.encode( purchase.originalJson,"utf-8"),2,"glitter_google_ui4"
                 ))
                }
            }

            override fun onInitSuccess() {
                KLog.d("----------初始化成功")
            }

            override fun onPayFailed() {
            }


            // Billing callbacks may arrive off the main thread, so the toast, event and reload are
            // posted to the handler.
            override fun onConsumeSuccess() {
                handler.post {
                    EventBus.getDefault().post(CloseEffect())
                    showMsg(R.string.common_pay_suc)
                    findViewById<ComWebView>(ViewIds.web_view).reload()
                }

            }

            override fun onPaySuccess() {
                handler.post {
                    showMsg(R.string.common_pay_suc)
                    EventBus.getDefault().post(CloseEffect())
                    findViewById<ComWebView>(ViewIds.web_view).reload()
                }

            }

        }))
        // The value that connect returns becomes the helper used by every later purchase, consume
        // and release call.
        billingUtil = util.connect(activity)

    }
    override fun onResume() {
        // Swipe-back is turned off on each resume, before the base class resumes.
        setSwipeBackEnable(false)
        super.onResume()
    }

    /**
     * Only records the order on the server. The tag-1 reply is what launches the Play purchase,
     * using mGoogleId.
     */
    fun googleOrder(paytypeid: Int) {
        handler.post {
            viewModel.googlePayOrder(1,
                PayOrderReq(UserPrefs.mUserId, paytypeid, 1))
        }
    }


    /**
     * Subscriptions skip the server order and pass the user id as the purchase's account argument.
     */
    fun purchaseSubs(skuId: String) {
        handler.post {
            billingUtil?.launchSubscription(activity,  skuId, UserPrefs.mUserId.toString())
        }
    }


    companion object {

        /**
         * A null URL leaves the page blank, because initFlow loads only a non-null URL.
         */
        @JvmStatic
        fun getInstanceActivity(mContext: Context, myWebUrl: String?, title: String?) {
            mContext.startActivity(Intent(mContext, GooglePayActivity::class.java)
                .also {
                    it.putExtra("myWebUrl", myWebUrl)
                    it.putExtra(ComWebView.WEB_TITLE, title)
                })
        }

    }

    /**
     * JavascriptInterface methods run on a WebView background thread, not the main thread, so the
     * activity methods they call post their work to the handler.
     */
    class GooglePayJsBridge {
        private val activity: GooglePayActivity

        constructor(activity: GooglePayActivity) {
            this.activity = activity
        }

        @JavascriptInterface
        fun jumpToLoginPage() {
            KLog.d("跳转登录注册页 jumpToLoginPage")
            activity.toLogin()
        }

        @JavascriptInterface
        fun googleSaveOrder(productId: Int, googleId: String, type: Int) {
            val h5Info = "购买商品ID--" + productId + "--googleId--" + googleId+" type "+type
            activity.mGoogleId = googleId
            activity.paytype = type
            if (type == 1) activity.googleOrder(productId)
            else activity.purchaseSubs(googleId)
        }

        @JavascriptInterface
        fun toUserInfoPage(op: Int, userId: Int) {
            if (userId != UserPrefs.mSex)
            activity.startActivity(Intent(activity, PersonalHomepageActivity::class.java)
                .also {
                    it.putExtra("userId", op.toLong())
                })
            KLog.d("mywebpageinfo", "数据:" + op + "   " + op)
        }


        @JavascriptInterface
        fun customer() {
            KLog.e("startcost", "1111111111")
            WebComActivity.startWebActivity(
                activity,
                UserPrefs.h5Config.getHelpCenter(),
                activity.getResToStr(
                    R.string.mine_helper
                )
            )
        }

        @JavascriptInterface
        fun DownloadLink(uriPath: String?) {
            KLog.d("-------" + uriPath)
            val intent = Intent("android.intent.action.VIEW")
            intent.addCategory("android.intent.category.BROWSABLE")
            val uri = Uri.parse(uriPath)
            intent.data = uri
            activity.startActivity(intent)
        }

    }

    /**
     * Back key-downs are sent to backFinish and consumed, so the default finish never runs for
     * them. All other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            backFinish()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Non-ok replies are ignored, and the response must not be null. Tag 1 launches the purchase
     * with resp.b as the amount. Tag 2 consumes the held purchase when it has a token. The result
     * is always 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk) {
            when(response._type){
                1->{
                    val resp = response.data as PayOrderResp
                    billingUtil?.launchPurchaseWithAmount(activity, mGoogleId, UserPrefs.mUserId.toString(), resp.b.toString())
                }
                2->{
                   purchase?.let {
                       if (!TextUtils.isEmpty(it.purchaseToken)) {
                           billingUtil?.consumePurchase(activity, it.purchaseToken)
                       }
                   }
                }

            }

        }
        return 0
    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    fun toLogin() {
        AppUtils.logoutWithThrottle(activity, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing helper is released after the base class has torn down.
        billingUtil?.release(activity)
    }
}
