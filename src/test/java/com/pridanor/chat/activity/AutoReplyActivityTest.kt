/*
 * One test of the greeting and auto-reply screen for a host account reached from the Me tab. It
 * feeds a picked 64-byte PNG back as the picker's result, then deletes that reply through the
 * confirm dialog after first cancelling it. It edits the second text slot through its dialog and
 * flips the auto-reply switch, checking each step on screen and, for the lists, through the API.
 * The wall-clock sleeps are needed because the picker and the slot's taps are throttled on real
 * time, which the paused looper does not move.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.myHelloContentListReq
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs
import java.io.File

/**
 * Greeting templates and auto-reply (host): a photo reply is uploaded and listed, then deleted; a
 * text slot is edited; the auto-reply switch is saved through core/updateSetting.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AutoReplyActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        // a fresh process's EventBus: screens earlier tests left open would also take the add/delete events
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    }

    @Test
    fun aPhotoReplyIsAddedAndDeletedATextIsEditedAndAutoReplyTurnsOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Sex 0 here gives the host kind of account this screen serves; its id is read back from
        // UserPrefs for the API checks.
        val main = AppDriver.shell("9160000021", 0)
        val me = UserPrefs.mUserId
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.AutoReplyContainer).performClick()
        val reply = AppDriver.follow(main) as AutoReplyActivity
        AppDriver.run(1000)
        val photos = reply.findViewById<RecyclerView>(ViewIds.rcl_anchor)
        fun tile(i: Int) = photos.findViewHolderForAdapterPosition(i)!!.itemView

        Thread.sleep(900) // PictureSelector refuses a second open within 800 ms of the wall clock
        tile(0).findViewById<View>(ViewIds.iv_photo_item).performClick()
        AppDriver.run(300)
        // Robolectric records the picker's start without running it; receiveResult delivers a
        // one-item result for that intent as if the picker had returned.
        val pick = shadowOf(reply).nextStartedActivityForResult
        val file = File(reply.cacheDir, "hello.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png" }
        shadowOf(reply).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Adding the photo takes the list from one tile to two; the new tile, at position 1,
        // carries the close button.
        AppDriver.runUntil { photos.adapter!!.itemCount == 2 }
        AppDriver.run(300)
        assertEquals(View.VISIBLE, tile(1).findViewById<View>(ViewIds.auto_photo_close).visibility)
        // the confirm's "Cancel" keeps the reply, its "Sure" deletes it
        tile(1).findViewById<View>(ViewIds.auto_photo_close).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.btn_cancel).apply { assertEquals("Cancel", text.toString()) }.performClick()
        AppDriver.run(1000)
        // Cancel left both tiles in place; Sure brings the list back to one and the server's
        // type-3 list to empty.
        assertEquals(2, photos.adapter!!.itemCount)
        tile(1).findViewById<View>(ViewIds.auto_photo_close).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.btn_sure).apply { assertEquals("Sure", text.toString()) }.performClick()
        AppDriver.runUntil { photos.adapter!!.itemCount == 1 }
        val api = ApiClient.getService()
        assertTrue(api.getMyHelloContentList(myHelloContentListReq(me, 3)).blockingFirst().data!!.c.isEmpty())

        reply.findViewById<View>(ViewIds.auto_text_lin).performClick()
        AppDriver.run(1000)
        // auto_edit2 is the second of the text slots, so the server's type-2 list ends with the
        // new text at index 1 and the other three blank.
        val slot = reply.findViewById<TextView>(ViewIds.auto_edit2)
        Thread.sleep(1100) // the slot's tap throttle runs on the wall clock
        slot.performClick()
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(ViewIds.auto_updata_edtext).setText("Hi, I am online now")
        Thread.sleep(2100) // "OK" shares the slot's wall-clock throttle, 2 s long
        edit.findViewById<View>(ViewIds.auto_updata_sure).performClick()
        AppDriver.runUntil { slot.text.toString() == "Hi, I am online now" }
        assertEquals(listOf("", "Hi, I am online now", "", ""), api.getMyHelloContentList(myHelloContentListReq(me, 2)).blockingFirst().data!!.b.map { it.c })

        // the switch starts as the Me page's core/userInfo left it: off
        reply.findViewById<View>(ViewIds.check_video).performClick()
        // One tap turns the switch on: the toast names the new state and UserPrefs.isAutoCheck
        // follows.
        AppDriver.run(1000)
        assertEquals("Turn on Auto Reply", ShadowToast.getTextOfLatestToast())
        assertTrue(UserPrefs.isAutoCheck)
    }
}
