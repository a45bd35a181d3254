/*
 * Runs 1-to-1 video calls from the chat screen against the test server. The API client acts as the
 * host who answers or rejects, and BackendServer supplies call states, coin balances and the
 * billed-minute length. Each case starts the backend, makes a male account with coins, launches
 * the main screen and lets it run before calling. callFromChat is the shared path: open the
 * private chat with the host, press video, wait, and take the call screen it started. Server
 * notices reach the call screen asynchronously, so each case waits after an action before checking
 * the screen.
 */
package com.pridanor.chat.activity

import android.content.Intent
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.databinding.ActivityCallVideoBinding
import com.pridanor.chat.databinding.ActivityMyConversationBinding
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A 1-to-1 video call placed from the chat, answered by the host through the server; the server's notices in a call. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CallVideoActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /**
     * Returns the chat as well as the call screen; the cast fails if the chat started anything
     * other than CallVideoActivity.
     */
    private fun callFromChat(host: String): Pair<MyConversationActivity, CallVideoActivity> {
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent()
            .putExtra(RouteUtils.TARGET_ID, host).putExtra(RouteUtils.CONVERSATION_TYPE, Conversation.ConversationType.PRIVATE))
        AppDriver.binding<ActivityMyConversationBinding>(chat).chatVideo.performClick()
        AppDriver.run(1000)
        return chat to AppDriver.follow(chat) as CallVideoActivity
    }

    @Test
    fun aRejectedCallClosesTheCallersScreenAndCancellingEndsTheNext() {
        val me = CallChatDriver.maleAccount("9100000035", coins = 200)
        AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val first = callFromChat("100007").second
        // The host rejects through the API; the caller's screen only learns of it from the server,
        // hence the wait before the asserts.
        assertTrue(ApiClient.getService().rejectCall(HeartBeatVideoReq(100007L, me, 2, "")).blockingFirst().isOk())
        AppDriver.run(1500)
        assertEquals("REJECTED", BackendServer.callState(BackendServer.lastCallRoom(me)))
        assertTrue(first.isFinishing)
        // A second call to the same host still goes through after the rejection, and cancelling it
        // gives CANCELED.
        val second = callFromChat("100007").second
        AppDriver.binding<ActivityCallVideoBinding>(second).callCancelText.performClick()
        AppDriver.run(3500)
        assertEquals("CANCELED", BackendServer.callState(BackendServer.lastCallRoom(me)))
        assertTrue(second.isFinishing)
        // Neither the rejected call nor the cancelled one charged anything: the balance is still
        // 200.
        assertEquals(200L, BackendServer.coins(me))
    }

    @Test
    fun theHostAnswersTheCallIsBilledAndHangUpEndsIt() {
        val me = CallChatDriver.maleAccount("9100000030", coins = 200)
        AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent()
            .putExtra(RouteUtils.TARGET_ID, "100005").putExtra(RouteUtils.CONVERSATION_TYPE, Conversation.ConversationType.PRIVATE))
        AppDriver.binding<ActivityMyConversationBinding>(chat).chatVideo.performClick()
        AppDriver.run(1000)
        val call = AppDriver.follow(chat) as CallVideoActivity
        val b = AppDriver.binding<ActivityCallVideoBinding>(call)
        // The room id is taken while the call rings and is reused for the accept and for the final
        // state check.
        val room = BackendServer.lastCallRoom(me)
        assertEquals("RINGING", BackendServer.callState(room))
        // The host answers: the server pushes the accept (spark:callMsg action 2) to the caller.
        assertTrue(ApiClient.getService().connectCall(HeartBeatVideoReq(100005L, me, 2, room)).blockingFirst().isOk())
        AppDriver.run(3000)
        assertEquals(android.view.View.VISIBLE, b.callBtnLin2.visibility)
        // The timer has started and reads under ten seconds after the 3 s wait.
        assertTrue(b.callTvTime.text.startsWith("00:0"))
        // Billing has begun by the time the call is shown as connected, so the balance is below
        // 200.
        assertTrue(BackendServer.coins(me) < 200)
        b.stopButton2.performClick()
        AppDriver.run(3500)
        assertEquals("ENDED", BackendServer.callState(room))
        assertTrue(call.isFinishing)
        // The paid call's end brings the server's coin offer.
        val offer = AppDriver.follow(call) as CallEndRecActivity
        assertEquals("$0.99", offer.findViewById<android.widget.TextView>(com.pridanor.chat.ViewIds.tv_buy).text.toString())
    }

    @Test
    fun aLowBalanceShowsTheCountdownAndTheServerEndsTheCallWhenTheNextMinuteCantBePaid() {
        val me = CallChatDriver.maleAccount("9100000036", coins = 100)
        AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val call = callFromChat("100009").second
        val b = AppDriver.binding<ActivityCallVideoBinding>(call)
        // Shortening the minute lets the case reach the unpaid second minute within seconds; the
        // finally block restores 60 s so that later cases bill normally.
        BackendServer.minute(3000) // a billed minute lasts 3 s here
        try {
            ApiClient.getService().connectCall(HeartBeatVideoReq(100009L, me, 2, "")).blockingFirst()
            AppDriver.run(500)
            // 20 coins left after the first minute: the server's spark:notify:call:not:coins starts the countdown.
            assertEquals(20L, BackendServer.coins(me))
            assertEquals(android.view.View.VISIBLE, b.layoutGold.visibility)
            assertTrue(b.tvDownSecond.text.isNotEmpty())
            // the next minute can't be paid: the server ends the call and its spark:notify:call:disconnect closes the screen
            AppDriver.runUntil { call.isFinishing }
            assertEquals("ENDED", BackendServer.callState(BackendServer.lastCallRoom(me)))
            assertTrue(call.isFinishing)
        } finally {
            BackendServer.minute(60_000)
        }
    }

    @Test
    fun inACallTheLowBalanceNoticeLeadsToTheRechargeSheetAndAModeratorsWarningShowsItsHintAndWithDisconnectEndsTheCall() {
        val me = CallChatDriver.maleAccount("9100000034", coins = 100)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val call = callFromChat("100010").second
        ApiClient.getService().connectCall(HeartBeatVideoReq(100010L, me, 2, "")).blockingFirst()
        AppDriver.run(3000)
        // spark:notify:call:not:coins started the countdown; its button opens the quick recharge, which orders coins.
        AppDriver.binding<ActivityCallVideoBinding>(call).tvRecharge.performClick()
        val sheet = AppDriver.follow(call) as CallRechargeActivity
        // The countdown's remaining time is passed to the sheet, so a positive value shows the
        // sheet opened during the countdown.
        assertTrue(sheet.intent.getIntExtra("doingDownTimer", 0) > 0)
        // Calls the sheet's page bridge directly with product coins_100, as the page's button
        // would.
        CallRechargeActivity.JsBridge(sheet).googleSaveOrder(1, "coins_100", 1)
        AppDriver.run(1500)
        assertEquals("UNPAID", BackendServer.orderState(BackendServer.lastOrderId(me)))
        // the moderator's warnings: the first shows its hint and the call goes on, the second ends it
        BackendServer.warnCall(me, "Notice", "Please keep it friendly", false)
        AppDriver.run(1500)
        // Several screens can open after the warning, so this follows started activities until the
        // hint screen; if follow returns null first, the sequence ends and first throws, failing
        // the test.
        val notice = generateSequence { AppDriver.follow(main) }.first { it is CallEndHintActivity }
        assertTrue(AppDriver.texts(notice).containsAll(listOf("Notice", "Please keep it friendly")))
        // A warning sent with false leaves the call running.
        assertEquals("CONNECTED", BackendServer.callState(BackendServer.lastCallRoom(me)))
        // The same call with true ends the call along with showing the hint.
        BackendServer.warnCall(me, "Warning", "Keep your face in view", true)
        AppDriver.run(3500)
        val hint = generateSequence { AppDriver.follow(main) }.first { it is CallEndHintActivity } as CallEndHintActivity // the call's coin offer opens too
        assertTrue(AppDriver.texts(hint).containsAll(listOf("Warning", "Keep your face in view")))
        assertEquals("ENDED", BackendServer.callState(BackendServer.lastCallRoom(me)))
        assertTrue(call.isFinishing)
        // Okay closes the hint screen.
        hint.findViewById<android.view.View>(com.pridanor.chat.ViewIds.tv_okay).performClick()
        assertTrue(hint.isFinishing)
    }
}
