package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.PageBridge
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.launch.SplashActivity
import com.pridanor.chat.activity.user.UserHelpCenterActivity
import com.pridanor.chat.activity.user.UserLoginActivity
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.PerfectInfoReq
import com.pridanor.commonlib.widget.headview.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs
import java.net.URL

/**
 * The web pages load the URLs the server names on this machine: before login the help centre and
 * its customer service (from login/appStart), after it the help centre, review, invite and
 * connect-rate pages (from core/userInfo's h5Config). The help centre's buttons reach its bridge; the one Me opens
 * without a bridge has none, only its help and customer-service text; a host's invite
 * page shows her id, which a new host enters as inviter, and who entered it.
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
        assertTrue(URL(page(help)).readText().contains("<title>Help centre</title>"))
        // the help centre's buttons: customer service (two), and the login after a confirm
        val helpWeb = help.findViewById<WebView>(ViewIds.web_view)
        val buttons = PageBridge.calls(page(help))
        assertEquals(listOf("android.customer()", "android.jumpCustomerPage()", "android.toUserLogin()"), buttons)
        for (b in buttons.take(2)) {
            PageBridge.run(helpWeb, b)
            assertEquals(base + "web/support", page(AppDriver.follow(help)!!))
        }
        assertTrue(URL(base + "web/support").readText().contains("<h2>Customer service</h2>"))
        PageBridge.run(helpWeb, buttons[2])
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btn_sure).performClick()
        assertEquals(UserLoginActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)

        val main = AppDriver.shell("9160000051", 1)
        val q = "?a=" + UserPrefs.mUserId
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        val mine = AppDriver.fragment<MineFragment>(main).requireView()
        for ((entry, url) in listOf(ViewIds.helpCentreContainer to "web/helpCenter$q", ViewIds.layout_gp_like to "web/review$q", ViewIds.layout_invitation to "web/invite$q")) {
            Thread.sleep(2100) // the Me page's tap throttle runs on the wall clock
            mine.findViewById<View>(entry).performClick()
            assertEquals(base + url, page(AppDriver.follow(main)!!))
        }

        assertEquals(listOf<String>(), PageBridge.calls(base + "web/helpCenter$q"))
        val helpCentre = URL(base + "web/helpCenter$q").readText()
        assertTrue(helpCentre, helpCentre.contains("<h2>Help</h2><p>Coins:") && helpCentre.contains("<h2>Customer service</h2><p>Give customer service your ID ${UserPrefs.mUserId} and"))
        val host = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", BackendServer.seedUsers(0)[0]))
        AppDriver.run(1000)
        while (shadowOf(host).nextStartedActivity != null) Unit
        host.findViewById<View>(ViewIds.layout_call_rate).performClick()
        assertEquals(base + "web/connectRate$q", page(AppDriver.follow(host)!!))
    }

    @Test
    fun aHostsInvitePageShowsTheIdToEnterAndWhoEnteredIt() {
        val me = AppDriver.member("9160000052", 0)
        val invitee = AppDriver.phoneAccount("9160000053")
        ApiClient.getService().perfectInfo(PerfectInfoReq(invitee, 0, "Mira", "2000-01-01", "client/a.png", me.toString(), "en")).blockingFirst()
        val main = AppDriver.shell("9160000052", 0)
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.layout_invitation).performClick()
        val invite = URL(page(AppDriver.follow(main)!!)).readText()
        assertTrue(invite, invite.contains("<p>Your inviter ID: $me</p><p>Mira ($invitee): Not verified</p>"))
    }
}
