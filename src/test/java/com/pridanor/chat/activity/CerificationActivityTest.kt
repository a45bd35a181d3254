package com.pridanor.chat.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.RegOneActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs
import java.io.File

/** Job 8: photo and video through PictureSelector and COS, core/uploadUserAuthData, and the result page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CerificationActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun photoAndVideoAreUploadedAndSubmittedFromRegistration() {
        AppDriver.phoneAccount("9000000081")
        val screen = AppDriver.launch(CerificationActivity::class.java, Intent().putExtra("type", 1))
        AppDriver.run(1500)
        assertEquals(4, UserPrefs.register_state)
        RegOneActivityTest.pick(screen, ViewIds.real_addimg, "face.png", "image/png")
        RegOneActivityTest.pick(screen, ViewIds.real_addvideo, "face.mp4", "video/mp4")
        AppDriver.run(1000)
        screen.findViewById<View>(ViewIds.read_next).performClick()
        AppDriver.run(4000)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val client = File(BackendServer.storeDir(), BackendServer.BUCKET + "/client")
        assertEquals(1, File(client, "approve_img").list()!!.size)
        // the video the compressor can't read goes up as picked, with its bytes
        assertEquals((0 until 64).map { it.toByte() }, File(client, "approve_video").listFiles()!!.single().readBytes().toList())
    }

    @Test
    fun theResultPageShowsPendingPassedAndFailedWithTheReason() {
        val app = RuntimeEnvironment.getApplication()
        val shown = listOf(0, 1, 2).map {
            UserPrefs.real_state = it
            UserPrefs.real_str = "Photo unclear"
            val page = AppDriver.launch(CerificationResultActivity::class.java)
            page.findViewById<TextView>(ViewIds.real_text1).text.toString() to page.findViewById<TextView>(ViewIds.real_text3)
        }
        assertEquals(listOf(app.getString(R.string.cf_ur), app.getString(R.string.cf_passed), app.getString(R.string.cf_up)), shown.map { it.first })
        assertEquals(View.GONE, shown[0].second.visibility)
        assertEquals("Photo unclear", shown[2].second.text.toString())
        assertTrue(shown[2].second.visibility == View.VISIBLE)
    }
}
