package com.pridanor.chat.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.data.BalanceFragment
import com.pridanor.chat.fragment.data.FemaleDataFragment
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.ResourceIds
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.widget.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs

/**
 * Host income and call price: the Data tab's income page opens the price settings (core/videoInfo);
 * the call toggle is saved (core/videoConfig); a tier above her charm level needs a confirm and the
 * server refuses it. Me's income entry opens the fee page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VisualSettingActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theToggleIsSavedAndATierAboveTheCharmLevelIsConfirmedThenRefused() {
        val main = AppDriver.shell("9160000011", 0)
        val me = UserPrefs.mUserId
        main.findViewById<View>(ViewIds.home_data).performClick()
        AppDriver.run(1500)
        val balance = AppDriver.fragment<FemaleDataFragment>(main).childFragmentManager.fragments.filterIsInstance<BalanceFragment>().first()
        val web = balance.requireView().findViewById<WebView>(ViewIds.web_view)
        assertEquals(BackendServer.baseUrl() + "web/income?a=$me", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("android") as BalanceFragment.BalanceJsBridge).chatPriceOrder()
        val price = AppDriver.follow(main) as VisualSettingActivity
        AppDriver.run(1000)
        assertEquals("60", price.findViewById<TextView>(ViewIds.tv_video_price).text.toString())
        fun saved() = ApiClient.getService().getVideoInfo(mapOf("a" to me.toString())).blockingFirst().data!!.let { it.videoStatus to it.videoCoins }
        val toggle = price.findViewById<CheckBox>(ViewIds.check_video)
        toggle.performClick()
        AppDriver.run(1000)
        assertEquals(0 to 60, saved())
        toggle.performClick()
        AppDriver.run(1000)

        price.findViewById<View>(ViewIds.video_price_set).performClick()
        val wheel = price.window.decorView.findViewById<ViewGroup>(ResourceIds.optionspicker).getChildAt(0) as WheelView<*>
        AppDriver.run(300)
        wheel.setSelectionFromTop(1, 0) // the user turns the wheel to "80Diamonds(LV2 optional)"
        AppDriver.run(300)
        ReflectionHelpers.callInstanceMethod<Any>(wheel, "snap")
        val dialogs = ShadowDialog.getShownDialogs().size
        price.window.decorView.findViewById<View>(ResourceIds.tv_done).performClick()
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.tvVisualSetting).performClick()
        AppDriver.run(1000)
        assertEquals("Your charm level is too low for this price", ShadowToast.getTextOfLatestToast())
        assertEquals(1 to 60, saved())

        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.mineIncomeClick).performClick()
        val fee = AppDriver.follow(main) as DiamondsInActivity
        assertEquals(BackendServer.baseUrl() + "web/fee?a=$me&channel=glitter_google_ui4",
            shadowOf(fee.findViewById<WebView>(ViewIds.web_view)).lastLoadedUrl)
    }
}
