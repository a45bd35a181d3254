/*
 * Opens the rating screen with a pay offer and follows it to the coin offer sheet. It orders from
 * the sheet, then feeds the billing helper a purchase that no store signed. The server keeps the
 * order UNPAID and the balance at 100, both after the order and after the claim, and the app shows
 * the refusal toast.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.ViewIds
import com.pridanor.commonlib.entity.resp.ImpageinfoResp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import unnamed.BillingUtil

/** After the rating the bonus-coin sheet orders coins; no store answers, so nothing is paid or granted. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CallEndRecActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theOfferIsOrderedButStaysUnpaidEvenWhenAPurchaseIsClaimedWithoutTheStore() {
        // Starts with 100 coins so that the last assert can show the balance unchanged.
        val me = CallChatDriver.maleAccount("9100000129", coins = 100)
        // one entry of im/getImPageInfo's videoStopWelfare.payList (backend product 2)
        val pay = Gson().fromJson("""{"a":2,"amount":500,"bonus":50,"price":"4.99","currencyCode":"USD","googlePayId":"coins_550","title":"550 coins"}""",
            ImpageinfoResp.PayBean::class.java)
        // payInfo carries the offer; launching the rating screen leads on to the coin offer sheet,
        // which follow picks up.
        val rate = AppDriver.launch(UserCommentActivity::class.java, Intent().putExtra("otherId", 100003L).putExtra("payInfo", pay))
        val offer = AppDriver.follow(rate) as CallEndRecActivity
        // From amount 500 and bonus 50 the sheet shows 500, Send 50 and a 10% bonus label (50 of
        // 500), plus the price string as given.
        assertEquals(listOf("10% bonus", "500", "Send 50", "$4.99"), listOf(ViewIds.tv_bonus_coins, ViewIds.tv_coins_num,
            ViewIds.tv_send_coins, ViewIds.tv_buy).map { offer.findViewById<android.widget.TextView>(it).text.toString() })
        offer.findViewById<View>(ViewIds.tv_buy).performClick()
        AppDriver.run(1500)
        // The order id comes from the server for this account, and the claim below names it so the
        // server can match the two.
        val order = BackendServer.lastOrderId(me)
        assertEquals("UNPAID", BackendServer.orderState(order))

        // a purchase made up here (no store signed it) goes the sheet's way to pay/googleIAPCallBackV2 and is refused
        val claimed = Purchase("""{"orderId":"GPA.0000-0029","productId":"coins_550","purchaseToken":"t29","purchaseState":0,"obfuscatedProfileId":"$order"}""", "")
        // Response code 0 reports success, so only the server's check stands between the claim and
        // the coins.
        BillingUtil.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), mutableListOf(claimed))
        AppDriver.run(1500)
        assertEquals("The purchase could not be verified with the store", ShadowToast.getTextOfLatestToast())
        assertEquals("UNPAID", BackendServer.orderState(order))
        // Still 100 coins: the refused claim granted nothing.
        assertEquals(100L, BackendServer.coins(me))
    }
}
