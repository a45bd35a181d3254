/*
 * Drives the report screen against the in-process backend from start to finish. It opens the
 * report page, runs the page's album call and answers the picker with a freshly drawn PNG. It then
 * waits until the WebView is handed javascript:acceptUrl with the uploaded key, submits the page's
 * form with that key and a reason, and checks both the report the backend stored and that the
 * screen closes.
 */
package com.pridanor.chat.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import backend.BackendServer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pridanor.chat.AppDriver
import com.pridanor.chat.PageBridge
import com.pridanor.chat.R
import com.pridanor.chat.activity.PersonalHomepageActivityTest
import com.pridanor.chat.activity.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs
import java.io.File

/** The report page; a screenshot picked from the page's album goes to COS and back to the page, and the report is stored with it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ComplaintActivityWebViewTest {
    @Test
    fun aPickedScreenshotIsUploadedHandedToThePageAndFiledWithTheReport() {
        AppDriver.startBackend()
        val me = PersonalHomepageActivityTest.signedInMale("9000002401")
        // a is the reporter and b the reported user; the backend's report page files a report
        // against whatever id arrives as b.
        val url = BackendServer.baseUrl() + "web/report?a=$me&b=100002"
        val i = Intent(RuntimeEnvironment.getApplication(), ComplaintActivityWebView::class.java)
            .putExtra(WebViewConfigurator.WEB_TITLE_KEY, "Report").putExtra(WebViewConfigurator.WEB_URL_KEY, url)
        // Read before the screen is built, so that the wait below ends only once the screen has
        // stored a new value after opening.
        val token = UserPrefs.securitytoken
        val screen = Robolectric.buildActivity(ComplaintActivityWebView::class.java, i).setup().get()
        AppDriver.runUntil { UserPrefs.securitytoken != token } // the page's COS credentials, asked for as it opens
        val web = screen.findViewById<WebView>(R.id.webView)
        // The screen loads exactly the URL it was given in the extra, with nothing added.
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // single fails the test unless exactly one of the page's bridge calls opens the album.
        // Running that call does what a tap on the page's screenshot button would do.
        PageBridge.run(web, PageBridge.calls(url).single { it.startsWith("android.openPhotoAlbum") })
        // The album is started for a result; Robolectric records the intent instead of opening
        // anything, and the same intent is needed below to route the answer back.
        val picker = shadowOf(screen).nextStartedActivityForResult
        val shot = File(screen.cacheDir, "shot.png")
        // A real 60x40 PNG, so the upload has actual image bytes to send.
        shot.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = shot.path }))
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        // The upload finishes off the main thread, so the test polls for up to 15 s until
        // acceptUrl reaches the WebView.
        awaitUntil(15000) { shadowOf(web).lastLoadedUrl.startsWith("javascript:acceptUrl(") }

        val stored = File(BackendServer.storeDir(), BackendServer.BUCKET + "/client/img/report").list()!!.toList()
        assertEquals(1, stored.size)
        assertTrue(stored[0].startsWith("${me}_"))
        // The loaded URL doubles as the failure message. Only the end is checked, so acceptUrl may
        // receive either the bare key or a full cos URL, which the backend's form strips back to
        // the key.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("javascript:acceptUrl('") &&
            shadowOf(web).lastLoadedUrl.endsWith("client/img/report/${stored[0]}')"))

        // the page's form sent with a reason and the screenshot acceptUrl gave it: stored against her; the answer leaves the page
        val key = shadowOf(web).lastLoadedUrl.substringAfter("acceptUrl('").substringBefore("'")
        // Loading the form URL with send=1 is what submitting the form does; the backend stores
        // the report before it answers.
        val done = PageBridge.calls("$url&shot=$key&reason=Harassment&send=1")
        // reports gives {reporter, reason, key} for each report against 100002, and single also
        // proves that only one was stored.
        assertEquals(listOf(me.toString(), "Harassment", "client/img/report/${stored[0]}"), BackendServer.reports(100002).single().toList())
        PageBridge.run(web, done.single())
        assertTrue(screen.isFinishing)
    }
}
