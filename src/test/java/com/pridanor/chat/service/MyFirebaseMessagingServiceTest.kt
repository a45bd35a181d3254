/*
 * Covers the path from an FCM message to a notification and on to the chat it opens. The first
 * test passes an FCM intent through the broadcast processor and checks that it resolves
 * MyFirebaseMessagingService from the manifest. It then runs that service and sends the posted
 * notification's PendingIntent. MainActivity, built from the resulting intent, forwards to
 * MyConversationActivity, both on a cold start and as a new intent. The other tests call
 * NotifyUtils.createNotify directly. They check that each notification keeps its own target, which
 * page a type opens, and that several messages share one notification channel.
 */
package com.pridanor.chat.service

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.RemoteMessage
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.activity.CallRechargeActivity
import com.pridanor.chat.activity.MyConversationActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.im.NotifyUtils
import com.pridanor.commonlib.entity.resp.ImOfflineMsgBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** An FCM message reaches the app's messaging service, is notified, and the notification opens the chat. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyFirebaseMessagingServiceTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun anOfflineMessageIsNotifiedAndTappingItOpensTheChatWithItsSender() {
        CallChatDriver.maleAccount("9100000128")
        val app = RuntimeEnvironment.getApplication()
        // This is an offline message as the push carries it: the sender's name and text for the
        // notification, and the IM's rc block whose targetId names the chat.
        val offline = """{"fromUserName":"Anna","content":"Are you there?","timestamp":"1765000000000",
            "rc":{"objectName":"RC:TxtMsg","id":"BK0C-1","targetId":"100002"}}"""
        val msg = RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId("0:1765").addData("message", offline).build()
        // FCM's receiver hands a high-priority message to the broadcast processor, which starts the service of the manifest
        val handed = FcmBroadcastProcessor(app).process(msg.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE")
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
        // process returns a Task; it completes once the processor has handed the intent on.
        AppDriver.runUntil { handed.isComplete }
        val started = shadowOf(app).nextStartedService
        assertEquals(MyFirebaseMessagingService::class.java.name, started.component!!.className) // resolved from the manifest
        Robolectric.buildService(MyFirebaseMessagingService::class.java, started).create().startCommand(0, 1)
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppDriver.runUntil { nm.allNotifications.isNotEmpty() }
        // single() also checks that exactly one notification was posted.
        val n = nm.allNotifications.single()
        assertEquals("Anna" to "Are you there?", shadowOf(n).contentTitle to shadowOf(n).contentText)
        // Sending the PendingIntent records an activity start, which builds MainActivity here.
        n.contentIntent.send()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // MainActivity reads the notification's extras and forwards to the chat with the sender.
        val chat = AppDriver.follow(main.get()) as MyConversationActivity
        assertEquals("100002", chat.intent.getStringExtra("targetId"))
        // A second tap while the main screen runs reaches it (singleTask) as a new intent, and opens the chat again.
        n.contentIntent.send()
        main.newIntent(shadowOf(app).nextStartedActivity)
        assertEquals("100002", (AppDriver.follow(main.get()) as MyConversationActivity).intent.getStringExtra("targetId"))
    }

    /** Two senders' notifications: each one's tap opens its own sender's chat, the earlier one's too. */
    @Test
    fun eachOfTwoSendersNotificationsOpensItsOwnSendersChat() {
        CallChatDriver.maleAccount("9100000129")
        val app = RuntimeEnvironment.getApplication()
        // These are posted straight through NotifyUtils, bypassing FCM, one per sender.
        for ((name, id) in listOf("Anna" to "100002", "Bea" to "100003")) NotifyUtils.createNotify(app, App.gson.fromJson(
            """{"fromUserName":"$name","content":"Hi","timestamp":"1765000000002","rc":{"objectName":"RC:TxtMsg","id":"BK0C-$id","targetId":"$id"}}""",
            ImOfflineMsgBean::class.java))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The later notification is tapped first, then the earlier one, so each intent must keep
        // its own target.
        shown.single { shadowOf(it).contentTitle == "Bea" }.contentIntent.send()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("100003", (AppDriver.follow(main.get()) as MyConversationActivity).intent.getStringExtra("targetId"))
        shown.single { shadowOf(it).contentTitle == "Anna" }.contentIntent.send()
        main.newIntent(shadowOf(app).nextStartedActivity)
        assertEquals("100002", (AppDriver.follow(main.get()) as MyConversationActivity).intent.getStringExtra("targetId"))
    }

    /** The page a notification opens: the chat for the IM's own "RC" types whatever appData says, else appData's page. */
    @Test
    fun rcTypesAlwaysOpenTheChatAndOtherTypesOpenTheirAppDataPage() {
        val app = RuntimeEnvironment.getApplication()
        val nm = app.getSystemService(NotificationManager::class.java)
        fun opened(objectName: String, id: String): Intent {
            // Clearing before each post lets single() pick this call's notification.
            nm.cancelAll()
            NotifyUtils.createNotify(app, App.gson.fromJson("""{"fromUserName":"Anna","timestamp":"1765000000001","appData":"page/payPage",
                "rc":{"objectName":"$objectName","id":"$id","targetId":"100002"}}""", ImOfflineMsgBean::class.java))
            return shadowOf(shadowOf(nm).allNotifications.single().contentIntent).savedIntent
        }
        // RC:TxtMsg opens the chat even though appData names page/payPage.
        assertEquals("100002", opened("RC:TxtMsg", "BK0C-2").getStringExtra("targetId"))
        // The non-RC type follows appData, and page/payPage opens CallRechargeActivity.
        assertEquals(CallRechargeActivity::class.java.name, opened("spark:systemCustomNotify", "BK0C-3").component!!.className)
    }

    /** Messages sent at different times are notified on one channel, not on a channel each. */
    @Test
    fun offlineMessagesOfDifferentTimesShareOneChannel() {
        val app = RuntimeEnvironment.getApplication()
        for (time in listOf("1765000000004", "1765000000005")) NotifyUtils.createNotify(app, App.gson.fromJson(
            """{"fromUserName":"Anna","content":"Hi","timestamp":"$time","rc":{"objectName":"RC:TxtMsg","id":"BK0C-$time","targetId":"100002"}}""",
            ImOfflineMsgBean::class.java))
        val nm = app.getSystemService(NotificationManager::class.java)
        val channels = shadowOf(nm).allNotifications.map { it.channelId }
        // Both messages are posted as separate notifications.
        assertEquals(2, channels.size)
        // Both carry the same channel id, and the notification manager knows that channel.
        assertEquals(listOf(nm.getNotificationChannel(channels[0]).id), channels.distinct())
    }
}
