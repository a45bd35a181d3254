/*
 * Shows a VIP subscription dialog from a VipBuyPageResp passed in the intent. The window is
 * transparent, full width and wraps its content. The carousel opens at the requested page. Next
 * starts a Google subscription for the page's product id. Billing purchases go to the server (tag
 * 2), and that reply consumes the token. On payment success the dialog returns result -1 and
 * closes. The billing client is released in onDestroy.
 */
package com.pridanor.chat.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.Vip_bannerAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.DialogCallVipObserveBinding
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.ConsumeReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.PayOrderResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import me.goldze.mvvmhabit.utils.KLog
import unnamed.BillingCallback
import unnamed.BillingCallbackWrapper
import unnamed.BillingUtil
import unnamed.UserPrefs
import java.net.URLEncoder

class CallObserveVipActivity : BaseA<DialogCallVipObserveBinding, MineVm>() {

    private var billingUtil: BillingUtil? = null

    private var vipBuyPageResp: VipBuyPageResp? = null

    /**
     * Set by onPurchase so the tag 2 reply can consume its token.
     */
    var purchase: Purchase? = null

    /**
     * Product id for the tag 1 purchase path; this class never assigns it, so it stays empty.
     */
    var mGoogleId = ""

    private val mDialogHelper by lazy {
        DialogHelper()
    }

    /**
     * Handles only ok replies with tags 1 and 2 and always returns 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk) {
            when (response._type) {
                1 -> {
                    val data = response.data as PayOrderResp
                    // Starts billing with the order value data.b, like the coin-pack flow, but
                    // uses mGoogleId as the product.
                    billingUtil?.launchPurchaseWithAmount(
                        this, mGoogleId, UserPrefs.mUserId2.toString(),data.b.toString()
                    )
                }
                2 -> {
                    // Consumes only when a purchase with a non-empty token has been stored.
                    if (purchase != null && !TextUtils.isEmpty(purchase!!.purchaseToken)) {
                        billingUtil?.consumePurchase(this, purchase!!.purchaseToken)
                    }
                }
            }
        }
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_call_vip_observe
    }

    override fun initArgument() {
        initHandler()
        // Window styling runs in initArgument, before the banner and billing setup in initFlow.
        windowColor()
    }

    override fun initFlow() {
        // The banner listeners use billingUtil through a null-safe call, so it does not matter
        // that initGoogleClient assigns it afterwards.
        initBanner()
        initGoogleClient()
    }

    override fun initParam() {
        super.initParam()
        isDialogTran = false
    }

    private fun initBanner() {
        vipBuyPageResp = intent.getSerializableExtra("vipBuyPage") as VipBuyPageResp
        // If the page list is null or empty, nothing is bound, including the back and next
        // handlers.
        if (vipBuyPageResp != null &&  vipBuyPageResp!!.a != null && vipBuyPageResp!!.a.size>0) {

            // The start page defaults to 0. It is applied only when it is inside the list: index 3
            // with 3 pages is ignored.
            val index = intent.getIntExtra("index", 0)
            val indicatorView = IndicatorView(activity)
                .setIndicatorColor(getResColor(R.color.gray5))
                .setIndicatorSelectorColor(getResColor(R.color.red6))

            val adapter = Vip_bannerAdapter(vipBuyPageResp!!.a, activity)

            this.findViewById<Banner>(ViewIds.vip_banner).setIndicator(indicatorView)
            this.findViewById<Banner>(ViewIds.vip_banner).setAdapter(adapter)
            if (index < vipBuyPageResp!!.a.size) {
                findViewById<Banner>(ViewIds.vip_banner)?.viewPager2
                    ?.setCurrentItem(index, false)
            }
            findViewById<TextView>(ViewIds.vip_dialog_text1).text=vipBuyPageResp?.b
            findViewById<TextView>(ViewIds.vip_dialog_text2).text=vipBuyPageResp?.c
            // Lets the longer description text scroll inside its fixed area.
            findViewById<TextView>(ViewIds.vip_dialog_text2).movementMethod = ScrollingMovementMethod()
            findViewById<TextView>(ViewIds.vip_dialog_next).text=vipBuyPageResp?.d

            this.findViewById<TextView>(ViewIds.vip_dialog_back).setOnClickListener {
                finish()
            }
            this.findViewById<TextView>(ViewIds.vip_dialog_next).setOnClickListener {
                // Subscribes to the page's e product; the page shown in the carousel does not
                // change which product is bought.
                billingUtil?.launchSubscription(this, vipBuyPageResp?.e, UserPrefs.mUserId2.toString())
            }
        }
    }

    private fun initGoogleClient() {
        val billing = BillingUtil.getInstance()
        billing.setCallback(this, BillingCallbackWrapper(object : BillingCallback {
            override fun onInitialized() {
                // Logs only; initialization triggers nothing else here.
                KLog.d("----------初始化成功")
            }

            override fun onPurchase(purchase1: Purchase) {
                // Purchases without an orderId are skipped. Otherwise the purchase is kept and
                // reported with the same "glitter_google_ui4" string and type 2.
                if (!TextUtils.isEmpty(purchase1.orderId)) {
                    this@CallObserveVipActivity.purchase=purchase1
                    val query = ConsumeReq(
                        UserPrefs.mUserId2,
                        purchase1.orderId,
                        URLEncoder.encode(purchase1.originalJson, "utf-8"),
                        2,
                        "glitter_google_ui4"
                    )
                    viewModel.consumeOrder(2, query)
                }
            }

            // Cancel and error do nothing, so the dialog stays open with no message.
            override fun onCancelled() {
            }

            override fun onError() {
            }

            override fun onPaySuccess() {
                handler.post {
                    showMsg(R.string.common_pay_suc)
                    // -1 equals Activity.RESULT_OK and is set before finish() so the caller
                    // receives it.
                    setResult(-1)
                    finish()
                }
            }
        }))
        billingUtil = billing.connect(this)

    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_out, R.anim.bottom_out)
        isDialogTran = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing client bound to this activity after the base teardown.
        billingUtil?.release(this)
    }

    fun windowColor() {
        val w: Window = window
        w.statusBarColor = Color.TRANSPARENT
        w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        w.setGravity(Gravity.CENTER_HORIZONTAL)

        val lp = w.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        w.attributes = lp
        // A touch outside the window closes it through finish(), so the exit animation still runs.
        setFinishOnTouchOutside(true)
    }

    override fun initLayoutUpdate(bannerUI: CommonUI?): Int {
        return 0
    }
}
