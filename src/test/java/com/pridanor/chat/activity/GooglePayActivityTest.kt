package com.pridanor.chat.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import backend.BackendServer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.pridanor.chat.AppDriver
import com.pridanor.chat.PageBridge
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.UserLoginActivity
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.widget.headview.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.BillingUtil
import unnamed.UserPrefs
import java.net.URL

/**
 * The pay page's button orders coins; no store answers, so nothing is paid or granted. Both pay screens' pages
 * reach their bridges; the records page lists the user's orders with their states.
 */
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

    @Test
    fun bothPayScreensPagesReachTheirBridgesAndTheRecordsListTheOrderWithItsState() {
        val main = AppDriver.shell("9000004002", 1)
        val me = UserPrefs.mUserId
        val base = BackendServer.baseUrl()
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.mine_recharge).performClick()
        val pay = AppDriver.follow(main) as GooglePayActivity
        // the quick top-up sheet, as a gift's top-up opens it without Google Pay
        val sheet = AppDriver.launch(CallRechargeActivity::class.java,
            Intent().putExtra("fastRecLink", UserPrefs.h5Config.androidFastCharging).putExtra("isOtherRec", true))
        val sheetWeb = sheet.findViewById<WebView>(ViewIds.common_web_view)
        PageBridge.run(sheetWeb, PageBridge.calls(shadowOf(sheetWeb).lastLoadedUrl)[0])
        AppDriver.run(1500)
        val order = BackendServer.lastOrderId(me)
        // the pay screen's records (its header's link) list the order and its state
        ReflectionHelpers.getField<View>(pay.findViewById<HeaderView>(ViewIds.head_view), "conditionTxtView").performClick()
        val records = AppDriver.follow(pay)!!.findViewById<WebView>(ViewIds.web_view)
        assertTrue(URL(shadowOf(records).lastLoadedUrl).readText().contains("<p>100 coins - $order: UNPAID</p>"))

        // beside the products: support, the download, a host's page (one online), the login
        for ((screen, web) in listOf(pay to pay.findViewById<WebView>(ViewIds.web_view), sheet to sheetWeb)) {
            val links = PageBridge.calls(shadowOf(web).lastLoadedUrl).drop(4)
            assertEquals(listOf("android.customer()", "android.DownloadLink('${base}web/download')", "android.toUserInfoPage(100002, 0)",
                "android.jumpToLoginPage()"), links)
            PageBridge.run(web, links[0])
            assertEquals(base + "web/helpCenter?a=$me", shadowOf(screen).nextStartedActivity.getStringExtra("myWebUrl"))
            PageBridge.run(web, links[1])
            assertEquals(base + "web/download", shadowOf(screen).nextStartedActivity.dataString)
            PageBridge.run(web, links[2])
            val host = shadowOf(screen).nextStartedActivity
            assertEquals(PersonalHomepageActivity::class.java.name to 100002L, host.component!!.className to host.getLongExtra("userId", 0))
            com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the login's throttle runs on the wall clock
            PageBridge.run(web, links[3])
            assertEquals(UserLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }
}
