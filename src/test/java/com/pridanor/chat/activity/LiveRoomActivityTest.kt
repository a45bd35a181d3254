/*
 * Drives LiveRoomActivity under Robolectric's paused looper against an in-process backend and IM
 * server, covering a host's session, the poor-network warning, a double tap on start, and a
 * viewer's visit. Each test logs an account in through AppDriver, opens the room with room(), and
 * moves time forward in two ways. AppDriver.run advances the looper, while clock() takes the
 * room's own TimerTask so the test can call it one second at a time. Helpers read views, fake the
 * soft keyboard by resizing Robolectric's display, and send chat through the room's edit row. The
 * Thread.sleep calls are there because the app's tap throttles read the wall clock, not the
 * looper.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.im.LiveMessage
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.resp.GiftMsgdata
import com.pridanor.commonlib.entity.req.UserReq
import com.tencent.live2.impl.V2TXLivePusherImpl
import io.rong.imlib.InProcessImServer
import io.rong.imlib.model.Conversation.ConversationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import unnamed.UserPrefs
import java.util.TimerTask

/** Going live and watching a live room through LiveRoomActivity, the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveRoomActivityTest {
    /**
     * Runs before every test, so each one starts with the backend up and with camera and
     * record-audio already granted to the Robolectric application.
     */
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Hosts open the room with userType 1 and viewers with 2. userId is always the host whose room
     * it is, including when a viewer opens it.
     */
    private fun room(userType: Int, userId: Long): LiveRoomActivity =
        AppDriver.launch(LiveRoomActivity::class.java, Intent().putExtra("userType", userType).putExtra("userId", userId).putExtra("intoAway", 1))

    /**
     * Reads a TextView's text as a String so it can be compared with plain strings.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Counts the message list's rows through its adapter; the !! fails the test if no adapter has
     * been set yet.
     */
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.lv_message).adapter!!.itemCount

    /** The room's one-second clock (a TimerTask), taken off the wall clock so the test ticks it. */
    private fun clock(a: LiveRoomActivity): TimerTask {
        // getMTimerTask is the Kotlin getter of a non-public property, so it is found by
        // reflection and made accessible. cancel() only stops later scheduled runs; the tests can
        // still call run() directly, and each call counts as one second.
        val m = LiveRoomActivity::class.java.getDeclaredMethod("getMTimerTask").apply { isAccessible = true }
        return (m.invoke(a) as TimerTask).also { it.cancel() }
    }

    private fun forgetStartedScreens() {
        // Drains Robolectric's queue of started activities, so later nextStartedActivity checks
        // only see screens opened by the test's own steps.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    /**
     * Robolectric's most recently created dialog; the tests read its buttons right after a tap
     * opens one.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The soft keyboard opening ([px] high) or closing ([px] < 0), as the room's watcher measures it: the window's visible frame (Robolectric's display) shrinks or grows. */
    private fun keyboard(a: Activity, px: Int) {
        // Measures the current frame first, so the new height is relative to it. With a 1000 px
        // frame, px 700 sets the height to 300, and a later px of -700 sets 300 + 700 = 1000
        // again.
        val frame = Rect().also { a.window.decorView.getWindowVisibleDisplayFrame(it) }
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(frame.height() - px)
        // Resizing the display alone tells no one; dispatching the global-layout event is what
        // makes the room's listener measure again.
        a.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
    }

    /** Chat in [host]'s room: the entry opens the edit row and the keyboard; the text is typed and sent with it open; it closes. */
    private fun chat(a: Activity, host: Long, text: String) {
        Thread.sleep(1100) // the entry and the send button take no tap within 1 s of the last one
        a.findViewById<View>(R.id.video_edittext_view).performClick()
        // The edit row is only checked once the keyboard has opened, because its visibility
        // depends on the layout listener seeing the frame shrink.
        keyboard(a, 700)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.edit_lin).visibility)
        a.findViewById<EditText>(R.id.video_edittext).setText(text)
        Thread.sleep(1100)
        a.findViewById<View>(R.id.video_msg_send).performClick()
        // Lets the IM send and its callbacks run on the paused looper before the sent-message list
        // is read.
        AppDriver.run(1000)
        val sent = InProcessImServer.getSentMessages().last()
        // Room chat goes to the chatroom conversation "live_" plus the host id, not to a private
        // chat.
        assertEquals("live_$host" to ConversationType.CHATROOM, sent.targetId to sent.conversationType)
        assertEquals(text, (sent.content as LiveMessage).senderContent)
        keyboard(a, -700)
        // Once the keyboard closes, the edit row hides and the chat entry row shows again.
        assertEquals(View.GONE to View.VISIBLE, a.findViewById<View>(R.id.edit_lin).visibility to a.findViewById<View>(R.id.live_chat_lin).visibility)
    }

    /**
     * One host session from start to end; state carries from step to step, so the totals checked
     * on the end screen come from the fan's gift earlier in the test.
     */
    @Test
    fun aHostGoesLiveSeesGiftsAndViewersTakesACallAndEndsWithTheSummary() {
        val host = AppDriver.hostAccount("9000003501")
        AppDriver.connectIM()
        forgetStartedScreens()
        val screen = room(1, host)
        // before going live: Slim (default 45) moved to 80, then Reset; the slider shows 45 and a nudge stores 46
        screen.findViewById<View>(R.id.live_beauty).performClick()
        AppDriver.run(300)
        // Opens the beauty panel; the item at adapter position 1 is the one the comment above
        // calls Slim.
        screen.findViewById<RecyclerView>(R.id.beauty_recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val slider = screen.findViewById<SeekBar>(R.id.white_rosy_process).apply { progress = 80 }
        screen.findViewById<View>(R.id.tv_reset).performClick()
        // Reset first asks for confirmation; btn_sure on the newest dialog confirms it.
        latestDialog().findViewById<View>(R.id.btn_sure).performClick()
        assertEquals(45, slider.progress)
        // Moving the slider after the reset writes the new value to UserPrefs.beauty3: 45 + 1 =
        // 46.
        slider.progress++
        assertEquals(46, UserPrefs.beauty3)
        screen.findViewById<View>(R.id.live_start).performClick()
        // 1500 ms gives the start request and the chatroom join time to finish.
        AppDriver.run(1500)
        assertTrue(BackendServer.isLive(host))
        // The host joins her own room's chatroom under her id as a string.
        assertTrue(InProcessImServer.getChatRoomMembers("live_$host").contains("$host"))
        chat(screen, host, "welcome all")

        // a viewer (a seed user) comes in and sends two roses; the next 10-second refresh shows them
        val fan = BackendServer.seedUsers(1)[0]
        val api = ApiClient.getService()
        // These two calls go straight to the backend as the fan, with no screen involved; "1:2" is
        // the two roses named in the comment above.
        api.getLiveInfo(com.pridanor.commonlib.entity.req.LiveRoomInfoReq(fan, host, 1)).blockingFirst()
        api.sendGift(com.pridanor.commonlib.entity.req.SendGiftReq(fan, arrayListOf("1:2"), host, 2)).blockingFirst()
        // The clock is taken after the gift, so the ticks below are the first ones the test
        // controls.
        val tick = clock(screen)
        // Eleven ticks pass the 10-second refresh mark; the looper run after them delivers the
        // refresh reply.
        repeat(11) { tick.run() }
        AppDriver.run(1000)
        // Income 20 is two roses at 10 coins each; the gift count is 2 and the visitor count is 1,
        // the fan.
        assertEquals(listOf("20", "2", "1"), listOf(text(screen, R.id.live_income), text(screen, R.id.live_glft_num), text(screen, R.id.live_visitor)))

        screen.findViewById<View>(R.id.live_visitor).performClick()
        AppDriver.run(1000)
        // The visitor dialog lists one viewer, the fan who entered above.
        assertEquals("1", latestDialog().findViewById<TextView>(R.id.tv_text2).text.toString())
        latestDialog().dismiss()

        // the fan calls the host while she is live: the incoming-call panel, refused
        assertEquals(View.GONE, screen.findViewById<View>(R.id.live_call_re).visibility)
        // The reply's data.a is the call id that BackendServer.callState looks up.
        val call = api.callToUser(CallVideoReq(fan, host, 2, "", 1)).blockingFirst().data!!.a
        AppDriver.run(1000)
        // The incoming-call panel shows only after the looper delivers the call.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.live_call_re).visibility)
        screen.findViewById<View>(R.id.live_call_refuse).performClick()
        AppDriver.run(1000)
        assertEquals("REJECTED", BackendServer.callState(call))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.live_call_re).visibility)

        // another fan's call, answered: the call screen opens and the stream shows the busy picture
        val fan2 = BackendServer.seedUsers(1).first { BackendServer.coins(it) >= 1000 }
        val call2 = api.callToUser(CallVideoReq(fan2, host, 2, "", 1)).blockingFirst().data!!.a
        AppDriver.run(1000)
        screen.findViewById<View>(R.id.live_call_answer).performClick()
        AppDriver.run(1000)
        assertEquals("CONNECTED", BackendServer.callState(call2))
        // Answering starts CallVideoActivity.
        assertEquals(CallVideoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Reads the pusher's private virtualCamera field by reflection; a non-null value means a
        // picture source was set on the pusher.
        assertNotNull(V2TXLivePusherImpl::class.java.getDeclaredField("virtualCamera").apply { isAccessible = true }.get(screen.mLivePusher))

        Thread.sleep(2000) // the close button takes no tap within 2 s of the last one (the chat's send)
        screen.findViewById<View>(R.id.liveroom_close).performClick()
        // On this test's closing dialog, btn_cancel is the button that ends the live.
        latestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        AppDriver.run(1000)
        assertFalse(BackendServer.isLive(host))
        assertTrue(screen.isFinishing)
        // follow returns the screen the finishing room started.
        val end = AppDriver.follow(screen)!!
        assertEquals(LiveEndActivity::class.java, end.javaClass)
        // The end screen repeats the session's 20 income and 2 gifts.
        assertEquals(listOf("20", "2"), listOf(text(end, R.id.live_end_time2), text(end, R.id.live_end_time3)))
    }

    /**
     * After the live is ended on the server, each refresh the room makes fails. The test ticks 45
     * seconds, idling 100 ms after each, and records in warned the first second the warning dialog
     * is showing.
     */
    @Test
    fun threeFailedRefreshesInARowWarnOfThePoorNetworkAndTheWarningLeavesTheRoom() {
        val host = AppDriver.hostAccount("9000003502")
        AppDriver.connectIM()
        forgetStartedScreens()
        val screen = room(1, host)
        screen.findViewById<View>(R.id.live_start).performClick()
        AppDriver.run(1500)
        val tick = clock(screen)
        ApiClient.getService().endLive(UserReq(host)).blockingFirst() // from now on every refresh fails
        var warned = -1
        // Each pass is one tick followed by a short looper run, so replies land before the dialog
        // check.
        for (s in 1..45) {
            tick.run()
            AppDriver.run(100)
            val d = ShadowDialog.getLatestDialog()
            // Only a showing dialog whose title mentions the poor network counts; other dialogs
            // are ignored.
            if (warned < 0 && d?.isShowing == true && d.findViewById<TextView>(R.id.tv_title)?.text?.contains("network is poor") == true) warned = s
        }
        // refreshes at 10, 20 and 30 s fail; the check at 40 s warns
        assertTrue("warned at $warned", warned in 38..40)
        // Confirming the warning finishes the room.
        latestDialog().findViewById<View>(R.id.btn_sure).performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * Both taps happen before any looper run, so the first start's reply has not arrived when the
     * second tap lands.
     */
    @Test
    fun aSecondTapOnStartBeforeTheReplyStartsTheLiveOnce() {
        val host = AppDriver.hostAccount("9000003503")
        AppDriver.connectIM()
        forgetStartedScreens()
        val screen = room(1, host)
        screen.findViewById<View>(R.id.live_start).performClick()
        screen.findViewById<View>(R.id.live_start).performClick()
        AppDriver.run(1500)
        // Called only to cancel the room's timer.
        clock(screen)
        assertTrue(BackendServer.isLive(host))
        // A single row means the welcome notice was added once, so only one start took effect.
        assertEquals(1, rows(screen)) // the room's welcome notice, once
    }

    /**
     * Following the host hides the like button and leaves the draft typed in the edit box as it
     * was.
     */
    @Test
    fun followingTheHostKeepsTheChatDraft() {
        AppDriver.phoneAccount("9000003603")
        UserPrefs.mSex = 1
        UserPrefs.register_state = 0
        AppDriver.connectIM()
        // The room is the first seed user the backend reports as live.
        val screen = room(2, BackendServer.seedUsers(0).first { BackendServer.isLive(it) })
        AppDriver.run(1500)
        screen.findViewById<EditText>(R.id.video_edittext).setText("hello")
        screen.findViewById<View>(R.id.live_like).performClick()
        AppDriver.run(1000)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.live_like).visibility)
        assertEquals("hello", screen.findViewById<EditText>(R.id.video_edittext).text.toString())
    }

    @Test
    fun aViewerWatchesChatsSendsAGiftFollowsCallsAndLeaves() {
        val me = AppDriver.phoneAccount("9000003601")
        UserPrefs.mSex = 1
        UserPrefs.register_state = 0
        AppDriver.connectIM()
        forgetStartedScreens()
        // The day sign is done through the API before entering; the balance check after the gift
        // expects 0.
        ApiClient.getService().doDaySign(UserReq(me)).blockingFirst()
        val host = BackendServer.seedUsers(0).first { BackendServer.isLive(it) }
        val screen = room(2, host)
        AppDriver.run(1500)
        assertTrue(InProcessImServer.getChatRoomMembers("live_$host").contains("$me"))
        // The room shows the text livedata.getC() returns.
        assertTrue(AppDriver.texts(screen).contains(screen.livedata!!.getC()))

        // chat: the message goes to the room, and the room's messages come in
        val before = rows(screen)
        chat(screen, host, "hello room")
        // Sends a message into the chatroom as if from the host. Rows grow by 2: the viewer's own
        // chat plus this one.
        InProcessImServer.send("$host", "live_$host", ConversationType.CHATROOM, LiveMessage(GiftMsgdata("welcome", "Host", "0", "Video", "", "3")))
        AppDriver.run(500)
        assertEquals(before + 2, rows(screen))

        screen.findViewById<View>(R.id.live_like).performClick()
        AppDriver.run(1000)
        assertTrue(BackendServer.follows(me, host))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.live_like).visibility)

        // a video call to the host rings for 8 s, then is cancelled
        assertEquals(View.GONE, screen.findViewById<View>(R.id.live_video_re).visibility)
        // The call request makes the ringing panel appear within one second of looper time.
        screen.findViewById<View>(R.id.live_call_video).performClick()
        AppDriver.run(1000)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.live_video_re).visibility)
        // 8000 ms of looper time covers the 8-second ring, after which the panel is gone.
        AppDriver.run(8000)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.live_video_re).visibility)

        // a gift: 10 coins for a rose (the ring gave the second the gift button waits between taps)
        screen.findViewById<View>(R.id.live_send_gift).performClick()
        // Opens the gift panel; its send button is on the newest dialog.
        AppDriver.run(1000)
        latestDialog().findViewById<View>(R.id.btn_send_gift).performClick()
        AppDriver.run(1000)
        // The rose leaves the balance at exactly 0.
        assertEquals(0L, BackendServer.coins(me))
        // The gift also goes out as an IM message with this object name.
        assertEquals("spark:giftMsg", InProcessImServer.getSentMessages().last().objectName)

        Thread.sleep(2000) // the close button takes no tap within 2 s of the last one
        screen.findViewById<View>(R.id.liveroom_close).performClick()
        AppDriver.run(1000)
        assertTrue(screen.isFinishing)
        // Leaving takes the viewer out of the chatroom's members.
        assertFalse(InProcessImServer.getChatRoomMembers("live_$host").contains("$me"))
    }

    /**
     * The viewer stays in the room while the host's live is ended through the API; within one
     * second of looper time the room finishes and opens LiveEndActivity.
     */
    @Test
    fun whenTheHostEndsTheLiveTheViewerGetsTheEndScreen() {
        AppDriver.phoneAccount("9000003602")
        UserPrefs.register_state = 0
        AppDriver.connectIM()
        forgetStartedScreens()
        val host = BackendServer.seedUsers(0).last { BackendServer.isLive(it) }
        val screen = room(2, host)
        AppDriver.run(1500)
        ApiClient.getService().endLive(UserReq(host)).blockingFirst()
        AppDriver.run(1000)
        assertTrue(screen.isFinishing)
        val end = AppDriver.follow(screen)!!
        assertEquals(LiveEndActivity::class.java, end.javaClass)
    }
}
