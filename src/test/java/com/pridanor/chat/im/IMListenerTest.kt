/*
 * Feeds hand-built call signals straight to IMListener's receive listener and watches what the app
 * starts. In the foreground it opens CallVideoActivity; when the process is reported as cached, it
 * starts ReceptionService, whose foreground notification leads back to MainActivity. Each signal's
 * sentTime is set back by a chosen age to exercise the 30 s limit.
 */
package com.pridanor.chat.im

import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.activity.CallVideoActivity
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs
import android.app.ActivityManager
import android.app.Notification
import com.pridanor.chat.service.ReceptionService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An incoming call signal rings in the foreground unless it is older than 30 s by the server's time. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IMListenerTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    private fun callSignal(ageMs: Long): Message {
        // The roomId holds the sender 100002 and the signed-in user, so the signal reads as a call
        // to this user.
        val json = """{"roomId":"100002_${UserPrefs.mUserId}_9","action":1,"callType":2,"callUserName":"Ann"}"""
        return Message.obtain(UserPrefs.mUserId.toString(), Conversation.ConversationType.PRIVATE, CustomMessage(json.toByteArray())).apply {
            senderUserId = "100002"
            objectName = "spark:callMsg"
            // sentTime is set to now minus ageMs. For example, ageMs 40_000 makes the signal 40 s
            // old.
            sentTime = System.currentTimeMillis() - ageMs
        }
    }

    @Test
    fun aStaleCallSignalIsDroppedAndAFreshOneOpensTheRingingScreen() {
        CallChatDriver.maleAccount("9100000031")
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        val listener = IMListener.getInstance().receiveMessageListener
        com.pridanor.commonlib.utils.AppUtils.lastLongActionTime = 0 // the listener keeps an earlier test's server time for 15 s
        // A 40 s old signal is past the 30 s limit, so it is dropped and nothing starts.
        listener.onReceived(callSignal(40_000), 0, false, false)
        AppDriver.run(1000)
        assertNull(AppDriver.follow(main))
        // A 1 s old signal is within the limit and rings.
        listener.onReceived(callSignal(1_000), 0, false, false)
        AppDriver.run(1000)
        val ring = AppDriver.follow(main) as CallVideoActivity
        assertEquals(2, ring.intent.getIntExtra("type", 0))
        assertEquals("100002", ring.intent.getStringExtra("userid"))
    }

    @Test
    fun inTheBackgroundACallRaisesTheReceptionNotificationThatOpensTheCall() {
        CallChatDriver.maleAccount("9100000037")
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        // The app's process is reported at cached importance, so the app treats itself as in the
        // background.
        shadowOf(main.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = main.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        IMListener.getInstance().receiveMessageListener.onReceived(callSignal(1_000), 0, false, false)
        AppDriver.run(1000)
        // In the background, no screen is started; a service is started instead.
        assertNull(AppDriver.follow(main))
        val started = shadowOf(main).nextStartedService
        assertEquals(ReceptionService::class.java.name, started.component!!.className)
        // Creating the service and sending it a start command runs the code that posts the
        // notification.
        val service = Robolectric.buildService(ReceptionService::class.java, started).create().startCommand(0, 1).get()
        AppDriver.runUntil { shadowOf(service).lastForegroundNotification != null } // the service builds it on a background thread
        val n = shadowOf(service).lastForegroundNotification
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("invite a video call"))
        // The notification's tap opens MainActivity, not the call screen directly.
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
