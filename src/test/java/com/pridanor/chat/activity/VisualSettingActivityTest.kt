/*
 * Tests the host's call-price screen and the two web pages that lead to it. In the first test the
 * Data tab's income page is loaded in a WebView, and PageBridge lists and runs its android.*
 * calls. One call opens the income details page, the other opens VisualSettingActivity. There the
 * toggle is saved, and a higher tier picked on the wheel is confirmed and refused; saved() reads
 * what the server stored each time. Me's income entry then opens the fee page, and each of its
 * five bridge calls is run and checked, including the round trip through the country list. The
 * second test sends the settings request to a failing path and checks that tapping the toggle
 * leaves the screen open.
 */
package com.pridanor.chat.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.PageBridge
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.CountrySelectActivity
import com.pridanor.chat.activity.user.UserLoginActivity
import com.pridanor.chat.fragment.data.BalanceFragment
import com.pridanor.chat.fragment.data.FemaleDataFragment
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.ResourceIds
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.widget.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs
import java.net.URL

/**
 * Host income and call price: the Data tab's income page opens the price settings (core/videoInfo);
 * the call toggle is saved (core/videoConfig); a tier above her charm level needs a confirm and the
 * server refuses it; the page's other button opens her income details, a page without bridge calls. Me's income
 * entry opens the fee page, whose buttons reach its bridge: the country picked in the app's list comes back to the page's areaCode.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VisualSettingActivityTest {
    /**
     * Each test runs against a backend started before it.
     */
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theToggleIsSavedAndATierAboveTheCharmLevelIsConfirmedThenRefused() {
        val main = AppDriver.shell("9160000011", 0)
        val me = UserPrefs.mUserId
        main.findViewById<View>(ViewIds.home_data).performClick()
        // 1.5 s of looper time lets the Data tab create its child fragments and load the WebView.
        AppDriver.run(1500)
        // BalanceFragment is a child of FemaleDataFragment; first() throws if it has not been
        // added yet.
        val balance = AppDriver.fragment<FemaleDataFragment>(main).childFragmentManager.fragments.filterIsInstance<BalanceFragment>().first()
        val web = balance.requireView().findViewById<WebView>(ViewIds.web_view)
        assertEquals(BackendServer.baseUrl() + "web/income?a=$me", shadowOf(web).lastLoadedUrl)
        // the income page's buttons: her call price's setting, her income details (no bridge calls: her diamonds, the gifts she received)
        val income = PageBridge.calls(shadowOf(web).lastLoadedUrl)
        // The calls come back in page order, so income[0] is the price setting and income[1] the
        // details link used below.
        assertEquals(listOf("android.chatPriceOrder()", "android.jumpHrefOrder('${BackendServer.baseUrl()}web/incomeDetails?a=$me')"), income)
        PageBridge.run(web, income[1])
        // jumpHrefOrder starts a web screen whose myWebUrl extra carries the details URL.
        val details = shadowOf(main).nextStartedActivity.getStringExtra("myWebUrl")!!
        assertEquals(BackendServer.baseUrl() + "web/incomeDetails?a=$me", details)
        // A gift to this user just before the details page is fetched, so the page has one gift
        // line to show.
        ApiClient.getService().sendGift(SendGiftReq(100101L, listOf("1:2"), me, 2)).blockingFirst()
        assertEquals(listOf<String>(), PageBridge.calls(details))
        // readText fetches the page from the backend over HTTP, so its content reflects the gift
        // just sent.
        assertTrue(URL(details).readText().contains("<p>Diamonds: 20</p><p>Rose x2 from Rahul: 20 diamonds</p>"))
        PageBridge.run(web, income[0])
        val price = AppDriver.follow(main) as VisualSettingActivity
        AppDriver.run(1000)
        // The screen opens with the stored price, 60.
        assertEquals("60", price.findViewById<TextView>(ViewIds.tv_video_price).text.toString())
        // saved() returns videoStatus to videoCoins as the server holds them, so the checks go by
        // the server rather than the screen.
        fun saved() = ApiClient.getService().getVideoInfo(mapOf("a" to me.toString())).blockingFirst().data!!.let { it.videoStatus to it.videoCoins }
        val toggle = price.findViewById<CheckBox>(ViewIds.check_video)
        toggle.performClick()
        AppDriver.run(1000)
        // The first tap turns the status off (0) and leaves the price at 60.
        assertEquals(0 to 60, saved())
        // The second tap turns the status back on, which is why the last check expects status 1.
        toggle.performClick()
        AppDriver.run(1000)

        price.findViewById<View>(ViewIds.video_price_set).performClick()
        // The options picker is added to the activity's decor view, and its wheel is that picker's
        // first child.
        val wheel = price.window.decorView.findViewById<ViewGroup>(ResourceIds.optionspicker).getChildAt(0) as WheelView<*>
        AppDriver.run(300)
        wheel.setSelectionFromTop(1, 0) // the user turns the wheel to "80Diamonds(LV2 optional)"
        AppDriver.run(300)
        // The wheel's snap step is run directly so the row set above is the one Done reads.
        ReflectionHelpers.callInstanceMethod<Any>(wheel, "snap")
        // The count taken here lets the next assertion prove that Done opened exactly one new
        // dialog, the confirm.
        val dialogs = ShadowDialog.getShownDialogs().size
        price.window.decorView.findViewById<View>(ResourceIds.tv_done).performClick()
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.tvVisualSetting).performClick()
        AppDriver.run(1000)
        assertEquals("Your charm level is too low for this price", ShadowToast.getTextOfLatestToast())
        // After the refusal the status is still on from the second toggle, and the price is still
        // 60.
        assertEquals(1 to 60, saved())

        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.mineIncomeClick).performClick()
        val fee = AppDriver.follow(main) as DiamondsInActivity
        val feeWeb = fee.findViewById<WebView>(ViewIds.web_view)
        // The fee URL carries the user id and the channel value.
        assertEquals(BackendServer.baseUrl() + "web/fee?a=$me&channel=glitter_google_ui4", shadowOf(feeWeb).lastLoadedUrl)
        // the fee page's buttons: the country list, whose pick the page's areaCode shows, then support, the download, a user's page, the login
        val buttons = PageBridge.calls(shadowOf(feeWeb).lastLoadedUrl)
        // Indexes 0 to 4 below follow this order.
        assertEquals(listOf("android.getAreaCode()", "android.customer()", "android.DownloadLink('${BackendServer.baseUrl()}web/download')",
            "android.toUserInfoPage(100101, 1)", "android.jumpToLoginPage()"), buttons)
        // The page defines areaCode(cc), which writes '+' and the code into its cc element; the
        // app calls it once the country is picked.
        val feePage = URL(shadowOf(feeWeb).lastLoadedUrl).readText()
        assertTrue(feePage.contains("<title>Diamonds</title>") && feePage.contains("function areaCode(cc) { document.getElementById('cc').textContent = '+' + cc; }"))
        PageBridge.run(feeWeb, buttons[0])
        val pick = shadowOf(fee).nextStartedActivityForResult
        assertEquals(1002, pick.requestCode)
        // visible() attaches the list's window so its rows lay out and can be clicked.
        val countries = Robolectric.buildActivity(CountrySelectActivity::class.java, pick.intent).setup().visible().get()
        val row = CallChatDriver.row(countries.findViewById(ViewIds.rcl_country), 0)
        // The expected code is read from the first row, minus its '+'; a row showing "+91" gives
        // "91".
        val code = row.findViewById<TextView>(ViewIds.tv_country_area_phone).text.toString().removePrefix("+")
        row.findViewById<View>(ViewIds.content_item).performClick()
        shadowOf(fee).receiveResult(pick.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        // Delivering the pick makes the fee screen load a javascript: URL calling areaCode with
        // that code.
        assertEquals("javascript:areaCode($code)", shadowOf(feeWeb).lastLoadedUrl)
        PageBridge.run(feeWeb, buttons[1])
        // customer() opens the help-centre URL held in UserPrefs.h5Config.
        assertEquals(UserPrefs.h5Config.helpCenter, shadowOf(fee).nextStartedActivity.getStringExtra("myWebUrl"))
        PageBridge.run(feeWeb, buttons[2])
        // DownloadLink starts an intent whose data is the download URL.
        assertEquals(BackendServer.baseUrl() + "web/download", shadowOf(fee).nextStartedActivity.dataString)
        PageBridge.run(feeWeb, buttons[3])
        // toUserInfoPage(100101, 1) opens the homepage with userId 100101.
        assertEquals(100101L, (AppDriver.follow(fee) as PersonalHomepageActivity).intent.getLongExtra("userId", 0))
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the login's throttle runs on the wall clock
        PageBridge.run(feeWeb, buttons[4])
        assertEquals(UserLoginActivity::class.java.name, shadowOf(fee).nextStartedActivity.component!!.className)
    }

    @Test
    fun aToggleTappedAfterThePriceSettingsFailedToLoadKeepsThePageOpen() {
        AppDriver.hostAccount("9160000012")
        // The base URL now points under down/, so the screen's settings request fails.
        UserPrefs.baseServer = BackendServer.baseUrl() + "down/" // core/videoInfo fails
        val price = AppDriver.launch(VisualSettingActivity::class.java)
        AppDriver.run(1000)
        price.findViewById<CheckBox>(ViewIds.check_video).performClick()
        AppDriver.run(500)
        // The toggle tap, made with no settings loaded, must not close the screen.
        assertFalse(price.isFinishing)
    }
}
