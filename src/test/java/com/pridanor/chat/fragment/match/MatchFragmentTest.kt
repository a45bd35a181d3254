package com.pridanor.chat.fragment.match

import android.Manifest
import android.view.View
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.im.CustomMatchMessage
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.NextMatchReq
import io.rong.imlib.InProcessImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Job 32: a male user's random match ends in a match call (call type 3) that opens by itself. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MatchFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun aMatchedHostsCallOpensTheCallScreenAndIsAnsweredAtOnce() {
        val me = CallChatDriver.maleAccount("9100000032", coins = 100)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500)
        main.findViewById<View>(ViewIds.tv_match).performClick()
        AppDriver.run(2000)
        // The server invited a host (spark:callMsg:match); she takes it: nextMatch, then the match call.
        val invite = InProcessImServer.getSentMessages().last { it.objectName == "spark:callMsg:match" }
        val host = invite.targetId.toLong()
        val order = (invite.content as CustomMatchMessage).orderId
        assertTrue(ApiClient.getService().nextMatch(NextMatchReq(host, me, 3)).blockingFirst().isOk())
        assertTrue(ApiClient.getService().callToUser(CallVideoReq(host, me, 3, order, 0)).blockingFirst().isOk())
        AppDriver.run(1500)
        val call = AppDriver.follow(main) as CallVideoActivity
        assertEquals(3, call.intent.getIntExtra("call_type", 0))
        AppDriver.run(1500)
        assertEquals("CONNECTED", BackendServer.callState(BackendServer.lastCallRoom(me)))
        assertEquals(40L, BackendServer.coins(me))
    }

    @Test
    fun tooFewCoinsOpenTheTopUpDialogInsteadOfMatching() {
        CallChatDriver.maleAccount("9100000033", coins = 10)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500)
        main.findViewById<View>(ViewIds.tv_match).performClick()
        AppDriver.run(1500)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.pridanor.commonlib.dialog.app.NoGoldDialog)
        assertTrue(InProcessImServer.getSentMessages().none { it.objectName == "spark:callMsg:match" })
    }
}
