/*
 * Drives the random match end to end under Robolectric against the in-process backend and IM
 * server. On the male side, the tests tap through the main screen's Match tab. The server then
 * either turns the match down for coins or sends a match invitation to one online host. The tests
 * then play that host, either through the API or through the floating invitation window. Time
 * moves only through AppDriver.run, so the order of taps and runs decides what the app has seen.
 * MatchFragment.isMatching is static, so every test that starts a scan must see it end.
 */
package com.pridanor.chat.fragment.match

import android.Manifest
import android.view.View
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.MatchRecordActivity
import com.pridanor.chat.databinding.ActivityCallVideoBinding
import com.pridanor.chat.im.CustomMatchMessage
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.NextMatchReq
import io.rong.imlib.InProcessImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.UserPrefs

/** The male's random match (coin checks, radar, match call) and the host's answer from the invitation window. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MatchFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        // Granted before each test, so the match and call paths run with camera and microphone
        // already permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Frames come with the looper's clock: unpaused, Robolectric runs the radar's endless avatar
        // animation frame by frame within one idle, up to the 60 s match timeout (the scan stops).
        ShadowChoreographer.setPaused(true)
    }

    /**
     * This is the newest match invitation the in-process IM server recorded as sent. last throws
     * if none was sent, so callers must first let a match start on the server.
     */
    private fun invitation() = InProcessImServer.getSentMessages().last { it.objectName == "spark:callMsg:match" }

    /** The signed-in host's invitation window, once [male] starts matching (the server invites one online host at random). */
    private fun inviteMe(male: Long, main: MainActivity): View {
        val api = ApiClient.getService()
        // The server invites a random online host, so the male starts and cancels up to 300 times
        // until the invitation goes to the signed-in user. Cancelling between tries frees him to
        // start again. If no try hits, the loop ends with a match still running and the window
        // lookup below throws.
        for (i in 0 until 300) {
            api.startMatch(mapOf("a" to male, "b" to 3)).blockingFirst()
            if (invitation().targetId == UserPrefs.mUserId.toString()) break
            api.cancelMatch(mapOf("a" to male)).blockingFirst()
        }
        // Gives the app time to receive the invitation and add its window.
        AppDriver.run(1000)
        // The invitation window is added through the window manager rather than into the
        // activity's views. It is found as the last of the shadow window manager's views that
        // holds an accept button.
        return Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.last { it.findViewById<View>(ViewIds.call_match_accept) != null }
    }

    /** The main screen, its Match tab, and a tap on "match". */
    private fun startMatching(): MainActivity {
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        // Opens the Match tab. tv_match then toggles the scan: one tap starts it, a second tap
        // stops it.
        main.findViewById<View>(ViewIds.match_btn).performClick()
        AppDriver.run(1000)
        main.findViewById<View>(ViewIds.tv_match).performClick()
        return main
    }

    @Test
    fun tooFewCoinsOpenTheTopUpDialogInsteadOfMatching() {
        // With 10 coins, the app's own balance check stops the match before anything reaches the
        // server.
        CallChatDriver.maleAccount("9100000033", coins = 10)
        startMatching()
        AppDriver.run(1500)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.pridanor.commonlib.dialog.app.NoGoldDialog)
        // No invitation was sent, which proves no match reached the server.
        assertTrue(InProcessImServer.getSentMessages().none { it.objectName == "spark:callMsg:match" })
    }

    @Test
    fun whenTheServerFindsTooFewCoinsAtTheStartTheRadarStopsWithTheTopUpDialog() {
        val me = CallChatDriver.maleAccount("9100000042", coins = 60)
        startMatching()
        // The page read 60 coins and passes its own check. The server now holds 60 − 30 = 30, so
        // only the server's check at the delayed start can refuse.
        BackendServer.grantCoins(me, -30) // spent elsewhere after the page loaded its balance
        AppDriver.run(2000)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.pridanor.commonlib.dialog.app.NoGoldDialog)
        // The server's refusal must also end the scan, not just show the dialog.
        assertFalse(MatchFragment.isMatching())
        assertTrue(InProcessImServer.getSentMessages().none { it.objectName == "spark:callMsg:match" })
    }

    @Test
    fun aScanStoppedWithinTheFirstSecondSendsNoStartToTheServer() {
        CallChatDriver.maleAccount("9100000043", coins = 500)
        val main = startMatching()
        // 300 ms is still inside the first second, before the delayed start goes out.
        AppDriver.run(300)
        main.findViewById<View>(ViewIds.tv_match).performClick() // stop before the delayed start goes out
        // Running well past the delay shows that the start was dropped, not just postponed.
        AppDriver.run(2000)
        assertFalse(MatchFragment.isMatching())
        assertTrue(InProcessImServer.getSentMessages().none { it.objectName == "spark:callMsg:match" })
    }

    @Test
    fun theInvitedHostsAnswerOpensTheMatchCallThatIsAnsweredAtOnce() {
        val me = CallChatDriver.maleAccount("9100000032", coins = 500)
        val main = startMatching()
        AppDriver.run(2000)
        // The server invited one online host; she answers as her app does.
        val host = invitation().targetId.toLong()
        // These two calls answer as the host's app would: first accepting the match, then calling
        // the male with the invitation's orderId.
        val api = ApiClient.getService()
        assertTrue(api.nextMatch(NextMatchReq(host, me, 3)).blockingFirst().isOk())
        assertTrue(api.callToUser(CallVideoReq(host, me, 3, (invitation().content as CustomMatchMessage).orderId, 0)).blockingFirst().isOk())
        AppDriver.run(1000)
        // The male's app opens the match call screen; call_type 3 marks a match call.
        val call = AppDriver.follow(main) as CallVideoActivity
        assertEquals(3, call.intent.getIntExtra("call_type", 0))
        AppDriver.run(1500)
        // The state is CONNECTED after only running the looper, with no tap on the male's side: a
        // match call is answered at once.
        assertEquals("CONNECTED", BackendServer.callState(BackendServer.lastCallRoom(me)))
        assertFalse(MatchFragment.isMatching())
        AppDriver.binding<ActivityCallVideoBinding>(call).stopButton2.performClick() // frees the seed host for other tests
        AppDriver.run(500)

        // the Match page's header icon opens the match history, whose list lays out the call's row
        val header = main.findViewById<android.view.ViewGroup>(ViewIds.head_view)
        // The history icon is taken as the last ImageView among the header's children.
        val icon = (0 until header.childCount).map { header.getChildAt(it) }.last { it is android.widget.ImageView }
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        // This follows started screens until the match history appears. If no such screen is
        // started, the sequence ends and first throws.
        val history = generateSequence { AppDriver.follow(main) }.first { it is MatchRecordActivity }
        AppDriver.run(1500)
        // childCount above 0 means the list laid out at least one row for the call.
        assertTrue(history.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.record_recycler).childCount > 0)
    }

    @Test
    fun aHostAnswersTheInvitationFromTheFloatingWindowAndCallsTheMatchedUser() {
        val male = CallChatDriver.maleAccount("9100000038", coins = 500)
        // inviteMe waits for an invitation to UserPrefs.mUserId, which is this host's account.
        val me = AppDriver.hostAccount("9100000039")
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val window = inviteMe(male, main)
        assertEquals("60/min", window.findViewById<android.widget.TextView>(ViewIds.match_base_text2).text.toString())
        assertEquals(View.VISIBLE, window.visibility)
        window.findViewById<View>(ViewIds.call_match_accept).performClick()
        AppDriver.run(1500)
        val call = AppDriver.follow(main) as CallVideoActivity
        assertEquals(3, call.intent.getIntExtra("call_type", 0))
        // The call carries the invitation's orderId as matchId, which ties the call to the match
        // it answers.
        assertEquals((invitation().content as CustomMatchMessage).orderId, call.intent.getStringExtra("matchId"))
        assertEquals(View.GONE, window.visibility)
        // The state is RINGING because the host is now calling the male, who has not answered.
        assertEquals("RINGING", BackendServer.callState(BackendServer.lastCallRoom(me)))
    }

    @Test
    fun anInvitationTheMaleCancelledCanNoLongerBeAnswered() {
        val male = CallChatDriver.maleAccount("9100000040", coins = 500)
        val me = AppDriver.hostAccount("9100000041")
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val window = inviteMe(male, main)
        // The male cancels after the window is showing, so the accept below meets a match the
        // server no longer holds.
        ApiClient.getService().cancelMatch(mapOf("a" to male)).blockingFirst()
        window.findViewById<View>(ViewIds.call_match_accept).performClick()
        AppDriver.run(1500)
        assertEquals("The match has expired", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, window.visibility)
        // No call room was created for the host.
        assertNull(BackendServer.lastCallRoom(me))
    }
}
