/*
 * Drives the personal homepage screen end to end against the in-process backend and IM server,
 * signing in a fresh male account before each test. Each test opens a seeded host's page through
 * open, which waits until the nickname has loaded, then clicks the page's controls and checks both
 * the views and the backend or IM state they change. Clicks on throttled buttons go through tap,
 * which sleeps past the app's wall-clock throttle first. awaitUntil keeps the looper running while
 * backend answers arrive on real threads.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.chat.im.IMManager
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.InProcessImServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPrefs

/** Runs the app until [done] holds, for at most [ms] of wall-clock time (the backend answers on real threads). */
internal fun awaitUntil(ms: Long = 60000, done: () -> Boolean) {
    // The deadline is measured in wall-clock time, not looper time, because the answers come from
    // real threads. With the default 60000 ms, a condition that never holds ends the loop after
    // about a minute without failing, so the assertion that follows reports the failure.
    val end = System.currentTimeMillis() + ms
    // done is checked before each slice, so a condition that already holds returns at once;
    // otherwise each pass runs the app through AppDriver.run(100).
    while (!done() && System.currentTimeMillis() < end) AppDriver.run(100)
}

/** A host's homepage and saying hi, as a male non-VIP user reaches them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PersonalHomepageActivityTest {
    /**
     * Holds the uid of the account signIn creates, so each test can ask the backend about
     * relations from that account.
     */
    private var me = 0L

    @Before
    fun signIn() {
        AppDriver.startBackend()
        // phones grows with each call, so the first sign-in uses 9000002110 and the next
        // 9000002111, and each call registers a number the backend has not seen.
        me = signedInMale("90000021" + (10 + phones++))
    }

    @Test
    fun hostPageShowsProfileFollowsCallsAndEntersTheLiveRoom() {
        // open returns only after the nickname has loaded, so the profile texts asserted next are
        // already bound.
        val page = open(100002)
        val texts = AppDriver.texts(page)
        // Each expected text is also the assertion message, so a failure names the missing string.
        for (t in listOf("Sofia", "Salsa teacher, coffee lover.", "Cheerful", "Gentle", "Travel", "Dancing", "5.0"))
            assertTrue(t, texts.contains(t))
        // banner: the avatar and the 5 photos
        assertEquals(6, page.findViewById<com.to.aboomy.pager2banner.Banner>(R.id.personaBanner).viewPager2.adapter!!.itemCount)
        // The first click follows the host. The test waits on the activity's followStatues flag
        // because the follow request is answered on a backend thread, and only then checks the
        // backend relation.
        page.findViewById<View>(R.id.personaLike).performClick()
        awaitUntil { page.followStatues }
        assertTrue(BackendServer.follows(me, 100002))
        // A second click on the same view unfollows, so the flag and the backend relation both
        // return to false.
        page.findViewById<View>(R.id.personaLike).performClick()
        awaitUntil { !page.followStatues }
        assertFalse(BackendServer.follows(me, 100002))

        // Camera and audio are granted before the tap, so the video button does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        tap(page.findViewById(R.id.personaVideoButton))
        // The call screen starts after an asynchronous step, so the test peeks until a started
        // activity appears and only then pops it to check its class.
        awaitUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(CallVideoActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // This is a second page, for another seeded host, whose live entry must be visible.
        // Tapping the entry starts the live room with that host's id in the userId extra.
        val live = open(100001)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.home_live_video_re).visibility)
        tap(live.findViewById(R.id.home_live_video_re2))
        // The intent is read right after the tap with no waiting, so this entry starts the live
        // room synchronously.
        val room = shadowOf(live).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals(100001L, room.getLongExtra("userId", 0))
    }

    @Test
    fun hiUsesAFreeGreetingTurnsIntoMessageAndLeavesTheHintInTheConversation() {
        val page = open(100003)
        val button = page.findViewById<ImageView>(R.id.personaChatButton)
        // The label shows three free greetings before the first tap.
        assertEquals("x3", page.findViewById<TextView>(R.id.persona_hi_num).text.toString())
        tap(button)
        // The button's tag turning to "2" marks that the greeting went out; with three free
        // greetings, one use leaves UserPrefs.HiNum at 2.
        awaitUntil { button.tag == "2" }
        assertEquals(2, UserPrefs.HiNum)
        assertEquals("2", button.tag)
        // The last message the in-process IM server received must go from the signed-in user to
        // the host.
        val sent = InProcessImServer.getSentMessages().last()
        assertEquals(listOf(me.toString(), "100003"), listOf(sent.senderUserId, sent.targetId))
        var hint: List<Message>? = null
        // The condition never holds, so this only runs the app for about one second of wall-clock
        // time, letting the hint message be stored before the history is read.
        awaitUntil(1000) { false }
        // Reads up to 10 messages of the private chat with the host. The callback fills hint on
        // the main looper, which the following run drives.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "100003", -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(m: List<Message>?) { hint = m }
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        AppDriver.run(200)
        // The newest stored message is a ChatTipsMessage whose text is chat_free_hint formatted
        // with the 2 greetings left.
        assertEquals(page.getString(R.string.chat_free_hint, 2), (hint!!.first().content as com.pridanor.chat.im.ChatTipsMessage).systemTips)

        // A second tap, once the greeting has been sent, opens the conversation with the host
        // instead of sending again.
        tap(button)
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(MyConversationActivity::class.java.name, chat.component!!.className)
        assertEquals("100003", chat.getStringExtra(RouteUtils.TARGET_ID))
    }

    /** VIP gate of the hi button: without free greetings a non-VIP user must confirm first. */
    @Test
    fun withoutFreeGreetingsANonVipUserConfirmsBeforeTheHiIsSent() {
        val page = open(100005)
        // This is set after the page opens, so no free greetings remain when the button is tapped.
        UserPrefs.HiNum = 0
        val before = InProcessImServer.getSentMessages().size
        tap(page.findViewById(R.id.personaChatButton))
        // The sent count must be unchanged after 800 ms of running: the tap alone does not send.
        AppDriver.run(800)
        assertEquals(before, InProcessImServer.getSentMessages().size)
        // Confirming in the dialog sends the hi, and exactly one new message is expected.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_sure).performClick()
        awaitUntil { InProcessImServer.getSentMessages().size > before }
        assertEquals(before + 1, InProcessImServer.getSentMessages().size)
    }

    /** The report and the blacklist state: blocking asks first and keeps her messages from him; then the menu offers removal, which needs no confirm. */
    @Test
    fun theMoreMenuBlocksAfterConfirmingAndThenOffersRemoval() {
        val page = open(100006)
        page.findViewById<View>(R.id.personaMore).performClick()
        // The blacklist entry of the more menu opens a second dialog, whose sure button confirms
        // the block.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_blacklist).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_sure).performClick()
        // isblacklist flips only once the backend has answered, so the test waits on it before
        // checking the backend.
        awaitUntil { page.isblacklist }
        assertTrue(BackendServer.blocks(me, 100006))
        // Sends a text message from the blocked user to the signed-in user; messagesFrom then
        // counts what reached the client's history.
        com.pridanor.chat.CallChatDriver.sendToMe(100006, "RC:TxtMsg", """{"content":"Are you there?"}""")
        assertEquals(0, messagesFrom("100006"))
        // The reopened menu labels the same button as removal, and a single click unblocks without
        // a confirm dialog.
        page.findViewById<View>(R.id.personaMore).performClick()
        val menu = ShadowDialog.getLatestDialog()
        assertEquals(page.getString(R.string.tv_remove_blacklist), menu.findViewById<TextView>(R.id.tv_black_status).text.toString())
        menu.findViewById<View>(R.id.btn_blacklist).performClick()
        awaitUntil { !page.isblacklist }
        assertFalse(BackendServer.blocks(me, 100006))
        com.pridanor.chat.CallChatDriver.sendToMe(100006, "RC:TxtMsg", """{"content":"Are you there?"}""")
        // After unblocking, the same message reaches the history, so the count is 1.
        assertEquals(1, messagesFrom("100006"))
    }

    /** How many messages of this user's private chat the signed-in user holds. */
    private fun messagesFrom(user: String): Int {
        AppDriver.run(300) // a delivery reaches the client on its main looper
        // n stays -1 if the callback never runs, so an unanswered query fails the count assertions
        // instead of reading as zero.
        var n = -1
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, user, -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(m: List<Message>?) { n = m?.size ?: 0 }
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        // The history callback runs on the main looper, so the looper must run before n is read.
        AppDriver.run(300)
        return n
    }

    /** A click on a button the app throttles with the wall clock (2 s). */
    private fun tap(v: View) {
        // Sleeps 2100 ms, 100 more than the 2 s throttle, because the throttle reads the wall
        // clock, which looper runs do not advance.
        Thread.sleep(2100)
        v.performClick()
    }

    private fun open(host: Long): PersonalHomepageActivity {
        val page = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", host))
        // The page counts as ready once its nickname is non-empty, which follows the profile
        // request; the extra 300 ms of looper lets views bound after that settle.
        awaitUntil { page.usernick.isNotEmpty() }
        AppDriver.run(300)
        return page
    }

    companion object {
        /**
         * Appended to the phone prefix so that every signedInMale call here uses a new number.
         */
        private var phones = 0

        /** A new account through the phone login as a registered male user, with the tag names the main screen loads. */
        fun signedInMale(phone: String): Long {
            val uid = AppDriver.phoneAccount(phone)
            // Set directly in the preferences rather than through the registration screens.
            UserPrefs.register_state = 0
            UserPrefs.mSex = 1
            // what the main screen sets up (IMManager.init; MainActivity keeps core/getUserDataConfig): its start
            // needs the push SDK, not served here
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity::class.java)
            // Logs out of any earlier connection before RongIM.init, so cacheConnectIM connects as
            // the new account.
            RongIMClient.getInstance().logout()
            RongIM.init(RuntimeEnvironment.getApplication(), UserPrefs.rongImAppkey)
            IMManager.instance!!.cacheConnectIM()
            AppDriver.run(500)
            // Drains every activity start queued during the connect, so later reads of
            // nextStartedActivity see only what the test triggers.
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
            // dataConfig is a static field of MainActivity, hence set(null). It is filled by
            // reflection with the config the backend returns for this uid, and blockingFirst waits
            // for that answer on this thread.
            MainActivity::class.java.getDeclaredField("dataConfig").apply { isAccessible = true }
                .set(null, HttpDataModel.getInstance(ApiClient.getService()).getUserDataConfig(mapOf("a" to uid)).blockingFirst().data)
            return uid
        }
    }
}
