package com.pridanor.chat.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.RegOneActivityTest
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs
import java.io.File

/** The profile's tags, language and birthday saved to the server; album photos uploaded through COS and deleted by long press; the avatar uploaded for review. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserEditActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The edit screen opened from the Me tab's entry [entry]. */
    private fun openFromMe(main: MainActivity, entry: Int): UserEditActivity {
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(entry).performClick()
        val edit = AppDriver.follow(main) as UserEditActivity
        AppDriver.run(1500)
        return edit
    }

    private fun info() = ApiClient.getService().getMyUserInfo(MyUserInfoReq(UserPrefs.mUserId, "glitter_google_ui4")).blockingFirst().data!!

    @Test
    fun characterLanguageAndBirthdayAreSavedAndShownFromTheServer() {
        val edit = openFromMe(AppDriver.shell("9000003801", 1), ViewIds.layout_edit)
        edit.findViewById<View>(ViewIds.edit_character_click).performClick()
        val tags = ShadowDialog.getLatestDialog()
        CallChatDriver.row(tags.findViewById(ViewIds.data_recycler), 0).performClick()
        tags.findViewById<View>(ViewIds.tv_okay).performClick()
        AppDriver.run(1000)
        edit.findViewById<View>(ViewIds.edit_language).performClick()
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        CallChatDriver.row(sheet.findViewById(ViewIds.recycler_data), 0).performClick()
        sheet.dismiss()
        AppDriver.run(1000)
        edit.findViewById<View>(ViewIds.edit_layout_birthday).performClick()
        edit.findViewById<View>(ViewIds.tv_done).performClick()
        AppDriver.run(1500)

        val data = info()
        assertEquals("Cheerful", data.userData.characterIds)
        assertEquals("English", data.languages)
        val birthday = edit.findViewById<TextView>(ViewIds.BirthdayInput).text.toString()
        assertNotEquals("", birthday)
        assertEquals(birthday, data.userData.birthday)
        // the page, reloaded from the server, shows the tag
        val shown = edit.findViewById<ViewGroup>(ViewIds.layout_character)
        assertEquals(listOf("Cheerful"), (0 until shown.childCount).map { shown.getChildAt(it).findViewById<TextView>(ViewIds.tv_tag_name).text.toString() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the graphics the app runs with here; its picture compression reads java.io's file descriptors
    fun photosAreUploadedALongPressDeletesOneAndTheAvatarGoesToReview() {
        val edit = openFromMe(AppDriver.shell("9000003802", 0), ViewIds.layout_upload_photos)
        val grid = edit.findViewById<RecyclerView>(ViewIds.album_recycler)
        Thread.sleep(900) // PictureSelector refuses a second open within 800 ms of the wall clock
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the tap throttle runs on the wall clock
        CallChatDriver.row(grid, 0).performClick()
        AppDriver.run(200)
        val request = shadowOf(edit).nextStartedActivityForResult
        val picked = listOf("p1.png", "p2.png").map { name ->
            val file = File(edit.cacheDir, name)
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png" }
        }
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked)))
        AppDriver.runUntil { grid.adapter!!.itemCount == 3 }
        // shown to others at once, so not in review: the label over each names it public
        assertEquals("Public", CallChatDriver.row(grid, 1).findViewById<TextView>(ViewIds.iv_photo_state).text.toString())
        val photos = info().userData.publicPhotos
        assertEquals(2, photos.size)
        val stored = File(BackendServer.storeDir(), BackendServer.BUCKET + "/client/personal_img").listFiles()!!
        assertEquals(2, stored.size)
        // each arrived compressed: a JPEG's bytes
        assertTrue(stored.all { it.readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()) })

        // a finger held on a photo past the long-press timeout, then lifted: the delete is offered,
        // and no preview opens over it
        while (shadowOf(edit).nextStartedActivity != null) Unit
        Thread.sleep(900) // PictureSelector's 800 ms refusal would hide a preview opened right after the picker
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0
        val row = CallChatDriver.row(grid, 1)
        val t = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        AppDriver.run(ViewConfiguration.getLongPressTimeout() + 200L)
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        AppDriver.run(500)
        assertNull(shadowOf(edit).nextStartedActivity)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(ViewIds.tv_delete).performClick()
        AppDriver.runUntil { grid.adapter!!.itemCount == 2 }
        assertEquals(listOf(photos[1]), info().userData.publicPhotos)

        // the avatar goes up through COS too, and shows as under review
        RegOneActivityTest.pick(edit, ViewIds.editIcon, "face.png", "image/png")
        AppDriver.runUntil { edit.findViewById<View>(ViewIds.editIcon_review).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, edit.findViewById<View>(ViewIds.editIcon_review).visibility)
        assertTrue(info().isQ)
        // while it is under review the picker stays shut
        Thread.sleep(900)
        edit.findViewById<View>(ViewIds.editIcon).performClick()
        AppDriver.run(200)
        assertEquals("Avatar is under review", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(edit).nextStartedActivityForResult)
    }

    /** Unticking the only language picked and dismissing the sheet clears the server's languages. */
    @Test
    fun untickingEveryLanguageClearsThemOnTheServer() {
        val edit = openFromMe(AppDriver.shell("9000003804", 1), ViewIds.layout_edit)
        edit.findViewById<View>(ViewIds.edit_language).performClick()
        val pick = ShadowDialog.getLatestDialog() as Dialog
        CallChatDriver.row(pick.findViewById(ViewIds.recycler_data), 0).performClick()
        pick.dismiss()
        AppDriver.run(1000)
        assertEquals("English", info().languages)

        edit.findViewById<View>(ViewIds.edit_language).performClick()
        val untick = ShadowDialog.getLatestDialog() as Dialog
        CallChatDriver.row(untick.findViewById(ViewIds.recycler_data), 0).performClick()
        untick.dismiss()
        AppDriver.run(1000)
        assertEquals("", info().languages)
    }
}
