/*
 * Runs an in-call coin-pack purchase dialog whose pack comes from the "payInfo" intent extra and
 * is rendered with a computed bonus percentage. A buy tap creates a server order (tag 4), then
 * starts Google billing with the order value. The listener sends each purchase to the server (tag
 * 2), and the response to that consumes the purchase token. A plain success closes the dialog. A
 * VIP success reloads the profile (tag 3) and closes on the reply. The isBugSuc flag blocks repeat
 * taps until a billing outcome or finish() reopens it.
 */
package com.pridanor.chat.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.DialogUserCommentBinding
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.event.BuyVipEve
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.ConsumeReq
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import com.pridanor.commonlib.entity.req.PayOrderReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ImpageinfoResp
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.entity.resp.PayOrderResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.NumberFormatUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BillingCallbackWrapper2
import unnamed.BillingListener
import unnamed.BillingUtil
import unnamed.UserPrefs
import java.math.BigDecimal
import java.net.URLEncoder

class CallEndRecActivity : BaseA<DialogUserCommentBinding, MineVm>() {

    private var billingUtil: BillingUtil? = null

    private var payInfo: ImpageinfoResp.PayBean? = null

    private var purchase: Purchase? = null

    /**
     * Buy guard: onClickView sets it false when a purchase begins; cancel (code 1), either success
     * callback and finish() set it back to true.
     */
    private var isBugSuc = true

    private val mDialogHelper by lazy {
        DialogHelper()
    }

    /**
     * Dispatches server replies by the tag passed with each viewModel request; replies that are
     * not ok are ignored, and 0 is always returned.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk) {
            when (response._type) {
                4 -> {
                    val data = response.data as PayOrderResp
                    // The order value data.b goes to billing as a string next to the pack's
                    // googlePayId and the user id.
                    billingUtil?.launchPurchaseWithAmount(
                        activity, payInfo?.googlePayId, UserPrefs.mUserId2.toString(),data.b.toString()
                    )
                }
                3 -> {
                    val data = response.data as MyUserInfoResp
                    UserPrefs.isMyVip =data.isP
                    // The updated profile is stored before the dialog closes, so it only closes
                    // after a successful profile reload.
                    viewModel.updateUserById(data)
                    finish()
                }
                2 -> {
                    // Uses the purchase kept by onPurchase; without a token there is nothing to
                    // consume, and the call is skipped.
                    if (purchase != null && !TextUtils.isEmpty(purchase!!.purchaseToken)) {
                        billingUtil?.consumePurchase(activity, purchase!!.purchaseToken)
                    }
                }
                1 -> {
                    val data = response.data as VipBuyPageResp
                    mDialogHelper.showVipDialogWithIndex(activity, data, 1)
                }
            }
        }
        return 0
    }


    private fun getUserInfoData() {
        // Carries the same "glitter_google_ui4" string that ConsumeReq sends.
        val query=MyUserInfoReq(UserPrefs.mUserId2,"glitter_google_ui4")
        viewModel.getMyUserInfo(3, false, query)
    }

    private fun initGoogleListener() {
        val billing = BillingUtil.getInstance()
        // The listener is registered before connect(), and billingUtil is assigned only from
        // connect's result, so callbacks reach it through the nullable field.
        billing.setCallback(activity, BillingCallbackWrapper2(object :
            BillingListener {
            override fun onSkuQueried(tag: String?, list: MutableList<SkuDetails>?) {

            }

            override fun onPurchase(purchase: Purchase) {
                // Purchases without an orderId are dropped and never reported or consumed.
                if (!TextUtils.isEmpty(purchase.orderId)) {
                    // Kept so the tag 2 reply can consume this purchase's token.
                    this@CallEndRecActivity.purchase=purchase
                    val query = ConsumeReq(
                        UserPrefs.mUserId2,
                        purchase.orderId,
                        URLEncoder.encode(purchase.originalJson, "utf-8"),
                        2,
                        "glitter_google_ui4"
                    )
                    viewModel.consumeOrder(2, query)
                }
            }

            override fun onPayFailed(errorCode: Int) {
                // Only code 1 is handled: it shows the cancel message and reopens the buy guard.
                if (errorCode == 1) {
                    handler.post {
                        showMsg(R.string.common_pay_cancel)
                        isBugSuc = true
                    }
                }

            }

            override fun onPaySuccess() {
                handler.post {
                    isBugSuc = true
                    showMsg(R.string.common_pay_suc)
                    finish()
                }
            }

            override fun onPaySuccessWithVip() {
                // Unlike onPaySuccess, this path does not finish here; finish() happens when the
                // tag 3 profile reply arrives.
                handler.post {
                    isBugSuc = true
                    showMsg(R.string.common_pay_suc)
                    getUserInfoData()
                    UserPrefs.isMyVip=true
                }
            }

            override fun onDisconnected() {
                // Reconnects the existing client rather than building a new one through connect().
                billingUtil?.reconnect(activity)
            }
        }))
        billingUtil = billing.connect(activity)
    }

    private fun initPayInfo() {
        // With no payInfo, the texts keep their layout values and a buy tap sends no order.
        if (payInfo != null) {
            // bonus percentage: c / (b - c) * 100
            val formatRandNum1 =
                BigDecimal(payInfo!!.bonus).divide(BigDecimal(payInfo!!.amount).subtract(BigDecimal(payInfo!!.bonus)),1,BigDecimal.ROUND_HALF_DOWN)
                    .multiply(BigDecimal(100)).toString()
            findViewById<TextView>(ViewIds.tv_bonus_coins).text =
                NumberFormatUtils.trimTrailingZeros(formatRandNum1) + "% bonus"

            findViewById<TextView>(ViewIds.tv_coins_num).text =
                NumberFormatUtils.formatThousands(BigDecimal(payInfo!!.amount).toString())

            findViewById<TextView>(ViewIds.tv_send_coins).text =
                "Send ${payInfo!!.bonus}"

            findViewById<TextView>(ViewIds.tv_coins_balance).text =
                "$" + payInfo!!.price

            findViewById<TextView>(ViewIds.tv_buy).text =
                "$" + payInfo!!.price

        }
    }

    /**
     * A BuyVipEve on the main thread starts a subscription for the event's googleid instead of the
     * coin pack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyvipeven(event: BuyVipEve) {
        billingUtil?.launchSubscription(
            activity, event.googleid, UserPrefs.mUserId2.toString()
        )
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_user_comment
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied after super.finish(), and the guard is reset on every
        // close.
        overridePendingTransition(R.anim.anim_out, R.anim.bottom_out)
        isDialogTran = true
        isBugSuc = true
    }

    override fun initArgument() {
        // The handler is created here, before initFlow installs listeners that post through it.
        initHandler()
        // Read in initArgument, so it is set before initFlow calls initPayInfo.
        payInfo = intent.getParcelableExtra("payInfo")
    }

    override fun initFlow() {
        // Registered for BuyVipEve; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initGoogleListener()
        initPayInfo()
    }

    override fun initParam() {
        super.initParam()
        isDialogTran = false
    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.tv_wait -> {
                this.finish()
            }
            R.id.tv_buy -> {
                // A second tap while a purchase is in progress only shows the try-again message.
                if (isBugSuc) {
                    isBugSuc = false
                    if (payInfo != null) {
                        val query = PayOrderReq(
                            UserPrefs.mUserId2,payInfo!!.a,1
                        )
                        // Tag 4, so the reply launches billing in initServerResponse.
                        viewModel.googlePayOrder(4, query)
                    }
                    // Logged on every accepted tap, even when payInfo is null and no order is
                    // sent.
                    AnalyticsTracker.logEvent(
                        "click_3.99_VideoEnd_Male"
                    )
                } else {
                    showMsg(R.string.common_try)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initLayoutUpdate(bannerUI: CommonUI?): Int {
        return 0
    }
}
