/*
 * Fetches core/userInfo for a new account and stores its h5Config in UserPrefs as the Me page
 * keeps it. Then it clicks the privacy, terms and rules links of AboutActivity in turn and checks
 * that the web screen each opens has loaded baseUrl + "web/" + privacy, terms or rules.
 */
package com.pridanor.chat.activity

import android.view.View
import android.webkit.WebView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The About links open the pages core/userInfo's h5Config names on this machine. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AboutActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theAboutLinksOpenTheServersPrivacyTermsAndRulesPages() {
        val me = AppDriver.phoneAccount("9000004003")
        // what the Me page keeps from core/userInfo
        UserPrefs.h5Config = ApiClient.getService().getMyUserInfo(MyUserInfoReq(me, "glitter_google_ui4")).blockingFirst().data!!.h5Config
        // Empties the started-activity queue left by account creation, so following each About
        // click finds the screen that click started.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val about = AppDriver.launch(AboutActivity::class.java)
        for ((id, page) in listOf(R.id.layout_privacy_policy to "privacy", R.id.layout_user_service to "terms", R.id.layout_app_user_manager to "rules")) {
            about.findViewById<View>(id).performClick()
            val web = AppDriver.follow(about)!!
            assertEquals(BackendServer.baseUrl() + "web/" + page, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }
}
