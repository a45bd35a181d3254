package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.launch.SplashActivity
import com.pridanor.chat.activity.user.UserHelpCenterActivity
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.widget.headview.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs

/**
 * The web pages load the URLs the server names on this machine: before login the help centre and
 * its customer service (from login/appStart), after it the help centre, review, invite and
 * connect-rate pages (from core/userInfo's h5Config).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebComActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    private fun page(screen: Activity) = shadowOf(screen.findViewById<WebView>(ViewIds.web_view)).lastLoadedUrl

    @Test
    fun eachWebPageLoadsTheUrlTheServerNames() {
        val base = BackendServer.baseUrl()
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.runUntil { UserPrefs.noLoginHelpUrl.isNotEmpty() }
        val login = AppDriver.launch(LoginByPhoneActivity::class.java)
        ReflectionHelpers.getField<View>(login.findViewById<HeaderView>(ViewIds.head_view), "conditionTxtView").performClick()
        val help = AppDriver.follow(login) as UserHelpCenterActivity
        assertEquals(base + "web/noLoginHelp", page(help))
        (shadowOf(help.findViewById<WebView>(ViewIds.web_view)).getJavascriptInterface("android") as UserHelpCenterActivity.WebBridge).customer()
        assertEquals(base + "web/support", page(AppDriver.follow(help)!!))

        val main = AppDriver.shell("9160000051", 1)
        val q = "?a=" + UserPrefs.mUserId
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        val mine = AppDriver.fragment<MineFragment>(main).requireView()
        for ((entry, url) in listOf(ViewIds.helpCentreContainer to "web/help$q", ViewIds.layout_gp_like to "web/review$q", ViewIds.layout_invitation to "web/invite$q")) {
            Thread.sleep(2100) // the Me page's tap throttle runs on the wall clock
            mine.findViewById<View>(entry).performClick()
            assertEquals(base + url, page(AppDriver.follow(main)!!))
        }

        val host = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", BackendServer.seedUsers(0)[0]))
        AppDriver.run(1000)
        while (shadowOf(host).nextStartedActivity != null) Unit
        host.findViewById<View>(ViewIds.layout_call_rate).performClick()
        assertEquals(base + "web/connectRate$q", page(AppDriver.follow(host)!!))
    }
}
