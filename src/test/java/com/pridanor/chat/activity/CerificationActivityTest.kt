/*
 * Covers the verification screen in three cases. The first picks a photo and a video through the
 * shared pick helper, submits them, and reads what reached the test storage. The second makes the
 * video upload fail and then retries it, and the third reads the result page as the Me page opens
 * it, before and after a staff review. Camera, storage and audio permissions are granted before
 * each case so the pickers can open. Uploads land under the backend's bucket folder, which the
 * first case counts, so the second case deletes that folder when done.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.RegOneActivityTest
import com.pridanor.chat.fragment.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs
import java.io.File

/** Photo and video through PictureSelector and COS, core/uploadUserAuthData, and the result page with the staff's review. */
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
        // Opened with type 1, as from registration, so a successful submit leads to MainActivity.
        val screen = AppDriver.launch(CerificationActivity::class.java, Intent().putExtra("type", 1))
        AppDriver.run(1500)
        assertEquals(4, UserPrefs.register_state)
        RegOneActivityTest.pick(screen, ViewIds.real_addimg, "face.png", "image/png")
        RegOneActivityTest.pick(screen, ViewIds.real_addvideo, "face.mp4", "video/mp4")
        AppDriver.run(1000)
        screen.findViewById<View>(ViewIds.read_next).performClick()
        // The uploads and the submit take several steps, hence the long wait before checking which
        // screen started.
        AppDriver.run(4000)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val client = File(BackendServer.storeDir(), BackendServer.BUCKET + "/client")
        // Exactly one photo is expected; a file left by another case would make this 2.
        assertEquals(1, File(client, "approve_img").list()!!.size)
        // the video the compressor can't read goes up as picked, with its bytes
        assertEquals((0 until 64).map { it.toByte() }, File(client, "approve_video").listFiles()!!.single().readBytes().toList())
    }

    @Test
    fun afterAFailedVideoUploadTheLoadingClosesAndTheRetrySubmits() {
        AppDriver.phoneAccount("9000000083")
        val screen = AppDriver.launch(CerificationActivity::class.java, Intent().putExtra("type", 1))
        AppDriver.run(1500)
        RegOneActivityTest.pick(screen, ViewIds.real_addimg, "face.png", "image/png")
        RegOneActivityTest.pick(screen, ViewIds.real_addvideo, "face.mp4", "video/mp4")
        AppDriver.run(1000)
        // the compressed video is gone: the photo goes up, the video fails
        File(com.pridanor.commonlib.utils.AppUtils.getCacheFolder(screen, "video")).deleteRecursively()
        screen.findViewById<View>(ViewIds.read_next).performClick()
        AppDriver.run(4000)
        assertEquals(screen.getString(R.string.cf_upload_fail_try), ShadowToast.getTextOfLatestToast())
        // After the failure the loading dialog must be closed, not left over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Removing the failed video lets a fresh one be picked.
        screen.findViewById<View>(ViewIds.read_videoimg_close).performClick()
        RegOneActivityTest.pick(screen, ViewIds.real_addvideo, "face.mp4", "video/mp4")
        AppDriver.run(1000)
        screen.findViewById<View>(ViewIds.read_next).performClick()
        AppDriver.run(4000)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        File(BackendServer.storeDir(), BackendServer.BUCKET + "/client").deleteRecursively() // the first case counts its uploads
    }

    @Test
    fun theResultPageShowsTheStaffsReviewWithItsReason() {
        val app = RuntimeEnvironment.getApplication()
        val uid = AppDriver.member("9000000082", 0) // a host whose verification waits for review
        // Drains the activities that the member setup started, so that follow later finds only the
        // ones opened from here.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        /** The result page as the Me page opens it, after Me asked the server again. */
        fun result(): Activity {
            // Pause then resume makes the Me page ask the server again, so each visit sees the
            // latest review.
            main.pause().resume()
            main.get().findViewById<View>(ViewIds.me_btn).performClick()
            AppDriver.run(1500)
            // Clears what the refresh started so that follow returns the result page.
            while (shadowOf(app).nextStartedActivity != null) Unit
            AppDriver.fragment<MineFragment>(main.get()).requireView().findViewById<View>(ViewIds.layout_Certification).performClick()
            return AppDriver.follow(main.get())!!
        }
        assertEquals(app.getString(R.string.cf_ur), result().findViewById<TextView>(ViewIds.real_text1).text.toString())
        // A rejection with a reason: the next visit shows cf_up, and the reason text becomes
        // visible.
        BackendServer.review(uid, false, "Photo unclear")
        val failed = result()
        assertEquals(app.getString(R.string.cf_up), failed.findViewById<TextView>(ViewIds.real_text1).text.toString())
        assertEquals("Photo unclear", failed.findViewById<TextView>(ViewIds.real_text3).text.toString())
        assertEquals(View.VISIBLE, failed.findViewById<View>(ViewIds.real_text3).visibility)
    }
}
