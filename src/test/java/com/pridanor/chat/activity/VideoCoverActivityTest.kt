/*
 * Drives the video-cover screen end to end with the main looper paused, so every wait is an
 * explicit AppDriver.run or runUntil. The first test reaches the screen through Me's upload entry
 * and answers the picker with a clip whose frame and 6 s track live only in the media shadows. It
 * then checks the two uploaded files and the row's label as the cover moves from review to passed
 * to used, and finally deletes the cover. player() opens VideoPlayTwoActivity from a grid row,
 * lets a callback act on it and feeds its result back, so the grid reloads before each label is
 * read. The second test seeds five covers through the API and expects a toast instead of a picker.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.UploadAuthReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import unnamed.UserPrefs
import java.io.File

/** A picked clip is uploaded as a video cover, shown in review, set as the cover once passed, and deleted; five is the most. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VideoCoverActivityTest {
    /** Opens the player from the cover at [pos], runs [act] on it, and hands its result back to the grid. */
    private fun player(covers: VideoCoverActivity, pos: Int, act: (VideoPlayTwoActivity) -> Unit): android.content.Intent {
        // Row 0 is the add tile, so callers pass 1 for the first uploaded cover.
        val grid = covers.findViewById<RecyclerView>(ViewIds.cover_list)
        CallChatDriver.row(grid, pos).findViewById<View>(ViewIds.cover_re).performClick()
        // The tap starts the player for a result; this intent both builds the player and is
        // returned for its video_type and video_url extras.
        val started = shadowOf(covers).nextStartedActivityForResult
        // setup() runs create, start and resume, so the player's views exist before act touches
        // them.
        val play = Robolectric.buildActivity(VideoPlayTwoActivity::class.java, started.intent).setup().get()
        act(play)
        // The player sets its result code and intent by the time it is finishing, so waiting for
        // that comes before reading them.
        AppDriver.runUntil { play.isFinishing }
        // Delivers the player's result as the system would, which runs the cover screen's result
        // handling.
        shadowOf(covers).receiveResult(started.intent, shadowOf(play).resultCode, shadowOf(play).resultIntent)
        // One second of looper time lets the reload triggered by that result reach the grid.
        AppDriver.run(1000)
        return started.intent
    }

    /**
     * Reads the status text of row 1. A hidden label reads as "", so "" means the row shows
     * neither the review nor the used text.
     */
    private fun label(covers: VideoCoverActivity) =
        CallChatDriver.row(covers.findViewById(ViewIds.cover_list), 1).findViewById<TextView>(ViewIds.match_text).let {
            if (it.visibility == View.VISIBLE) it.text.toString() else ""
        }

    /**
     * Runs before each test: the backend is started and the camera and storage permissions are
     * granted ahead of the picker.
     */
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun aClipIsUploadedReviewedSetAsCoverAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val main = AppDriver.shell("9000003901", 0)
        main.findViewById<View>(ViewIds.me_btn).performClick()
        // 1.5 s of looper time lets the Me tab build its fragment before its upload entry is
        // tapped.
        AppDriver.run(1500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.layout_upload_video).performClick()
        val covers = AppDriver.follow(main) as VideoCoverActivity
        AppDriver.run(1000)
        val grid = covers.findViewById<RecyclerView>(ViewIds.cover_list)

        Thread.sleep(900) // PictureSelector refuses a second open within 800 ms of the wall clock
        CallChatDriver.row(grid, 0).findViewById<View>(ViewIds.cover_add).performClick()
        AppDriver.run(200)
        // This is the picker request the add tile started; its intent is reused below to deliver
        // the chosen clip.
        val request = shadowOf(covers).nextStartedActivityForResult
        // The file's bytes are never parsed here, because the shadows below answer for its frame
        // and its track.
        val clip = File(covers.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(256)) }
        // what the device's media framework reads from the clip: a first frame and a 6 s video track
        ShadowMediaMetadataRetriever.addFrame(clip.absolutePath, 1L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // KEY_DURATION is in microseconds, so 6_000_000 is the 6 s track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.absolutePath),
            MediaFormat.createVideoFormat("video/avc", 8, 8).apply { setLong(MediaFormat.KEY_DURATION, 6_000_000) }, ByteArray(256))
        val media = LocalMedia().apply { path = clip.absolutePath; realPath = clip.absolutePath; mimeType = "video/mp4" }
        // putIntentResult packs the list the way PictureSelector returns picks, sent with
        // RESULT_OK to the tile's request.
        shadowOf(covers).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Two rows means the add tile plus the new cover, which appears only after the upload has
        // gone through.
        AppDriver.runUntil { grid.adapter!!.itemCount == 2 }
        assertEquals(app.getString(R.string.cf_review), label(covers))
        // the clip and its picture are in COS
        val stored = File(BackendServer.storeDir(), BackendServer.BUCKET + "/client/userVideoCover").list()!!.toList()
        // Exactly two stored names are expected. Sorting their extensions makes the check
        // independent of listing order.
        assertEquals(listOf(".mp4", ".png"), stored.map { it.substring(it.lastIndexOf('.')) }.sorted())

        // In review the player offers no "set"; the review passes meanwhile, and then it does and sets the cover.
        val inReview = player(covers, 1) {
            assertEquals(View.GONE, it.findViewById<View>(ViewIds.video_play_set).visibility)
            // The review passes while the player is still open, so the grid sees the change only
            // after the reload that follows the player's result.
            BackendServer.passCovers(UserPrefs.mUserId)
            it.findViewById<View>(ViewIds.video_play_back).performClick()
        }
        // The starting intent still carries type 0 because the grid opened the player before the
        // pass.
        assertEquals(0, inReview.getIntExtra("video_type", -1))
        // The video URL is the OSS path, then the bucket folder, then the stored .mp4 name;
        // single() fails unless exactly one .mp4 is stored.
        assertEquals(UserPrefs.mOssPath + "client/userVideoCover/" + stored.single { it.endsWith(".mp4") }, inReview.getStringExtra("video_url"))
        assertEquals("", label(covers))
        // Once passed, the grid opens the player with type 1, and "set" is tapped there.
        assertEquals(1, player(covers, 1) { it.findViewById<View>(ViewIds.video_play_set).performClick() }.getIntExtra("video_type", -1))
        assertEquals(app.getString(R.string.cf_used), label(covers))

        player(covers, 1) {
            it.findViewById<View>(ViewIds.video_play_delete).performClick()
            // Delete asks for confirmation; btn_sure accepts it.
            ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btn_sure).performClick()
        }
        // Only the add tile remains after the delete.
        assertEquals(1, grid.adapter!!.itemCount)
    }

    @Test
    fun aSixthCoverIsRefusedWithoutOpeningThePicker() {
        val uid = AppDriver.hostAccount("9000003902")
        // Five uploads with distinct paths v0…v4 fill the account before the screen opens.
        repeat(5) { ApiClient.getService().uploadVideoCover(UploadAuthReq(uid, "client/v$it.mp4", "client/v$it.png")).blockingFirst() }
        val covers = AppDriver.launch(VideoCoverActivity::class.java)
        AppDriver.run(1000)
        // Clears earlier starts, so the null check at the end can only be about the add tile's
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        Thread.sleep(900) // PictureSelector refuses a second open within 800 ms of the wall clock
        CallChatDriver.row(covers.findViewById(ViewIds.cover_list), 0).findViewById<View>(ViewIds.cover_add).performClick()
        AppDriver.run(200)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.video_upload_limit), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(covers).nextStartedActivityForResult)
    }
}
