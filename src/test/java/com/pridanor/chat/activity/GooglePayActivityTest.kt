package com.pridanor.chat.activity

import android.content.Intent
import backend.BackendServer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.pridanor.chat.AppDriver
import com.pridanor.chat.PageBridge
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import unnamed.BillingUtil
import unnamed.UserPrefs

/** Job 40: the pay page's button orders coins; no store answers, so nothing is paid or granted. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GooglePayActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aCoinPackIsOrderedButStaysUnpaidEvenWhenAPurchaseIsClaimedWithoutTheStore() {
        val me = AppDriver.phoneAccount("9000004001")
        UserPrefs.mSex = 1
        val screen = AppDriver.launch(GooglePayActivity::class.java,
            Intent().putExtra("myWebUrl", BackendServer.baseUrl() + "web/pay?a=$me"))
        // the pay page's button for "100 coins", on the screen's bridge
        val web = screen.findViewById<android.webkit.WebView>(com.pridanor.chat.ViewIds.web_view)
        val buy = PageBridge.calls(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
        assertEquals("android.googleSaveOrder(1, 'coins_100', 1)", buy[0])
        PageBridge.run(web, buy[0])
        AppDriver.run(1500)
        val order = BackendServer.lastOrderId(me)
        assertEquals("UNPAID", BackendServer.orderState(order))
        assertEquals(0L, BackendServer.coins(me))

        // a purchase made up here (no store signed it) goes the app's way to pay/googleIAPCallBackV2 and is refused
        val claimed = Purchase("""{"orderId":"GPA.0000-0000","productId":"coins_100","purchaseToken":"t0","purchaseState":0,"obfuscatedProfileId":"$order"}""", "")
        BillingUtil.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), mutableListOf(claimed))
        AppDriver.run(1500)
        assertEquals("The purchase could not be verified with the store", ShadowToast.getTextOfLatestToast())
        assertEquals("UNPAID", BackendServer.orderState(order))
        assertEquals(0L, BackendServer.coins(me))
        assertEquals(false, BackendServer.isVip(me))
    }
}
