package com.pridanor.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.fragment.chat.ChatFragment
import com.pridanor.chat.fragment.data.FemaleDataFragment
import com.pridanor.chat.fragment.home.BaseHomeFragment
import com.pridanor.chat.fragment.match.MatchFragment
import com.pridanor.chat.fragment.mine.MineFragment
import io.rong.imlib.InProcessImServer
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPrefs
import java.time.Duration

/** The main shell after login, the update prompt, and the server's greetings and effect calls. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /**
     * Asks the pager's adapter to create a fragment for each position and keeps only their
     * classes; these are new instances, not the ones on screen, so only the tab order and kinds
     * are checked.
     */
    private fun pages(main: MainActivity): List<Class<*>> {
        val tabs = main.findViewById<androidx.viewpager2.widget.ViewPager2>(ViewIds.view_pager).adapter as com.pridanor.chat.adapter.home.MyPagerAdapter
        return (0 until tabs.itemCount).map { tabs.createFragment(it).javaClass }
    }

    /** Moves the app's clock on by [s] seconds in 10 s steps, letting the server answer between. */
    private fun later(s: Long) {
        // Integer division drops the remainder: later(25) makes two steps (20 s), and anything
        // under 10 moves nothing; each step idles the main looper's clock by 10 s, then runs 200
        // ms so the backend's answers are handled before the next step.
        repeat((s / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            AppDriver.run(200)
        }
    }

    @Test
    fun maleShellShowsItsTabsBeatsUploadsTheLocationAndCountsUnreadMessages() {
        val app = RuntimeEnvironment.getApplication()
        // Location permission, an enabled GPS provider and a last known fix of 12.5, 77.25 are set
        // before the screen starts, so the upload checked below has a fix to send as "12.5,77.25".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.5; longitude = 77.25; time = 1
        })
        // The second argument is 1 here and 0 in the female test; with 1 the tabs include
        // MatchFragment and the match button is visible.
        val uid = AppDriver.member("9110000001", 1)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(2000)
        assertEquals(listOf(MatchFragment::class.java, BaseHomeFragment::class.java, ChatFragment::class.java, MineFragment::class.java), pages(main))
        assertEquals(View.VISIBLE, main.findViewById<View>(ViewIds.match_btn).visibility)
        assertEquals(1L, BackendServer.heartbeats(uid))
        assertEquals("12.5,77.25", BackendServer.location(uid))

        val badge = main.findViewById<TextView>(ViewIds.chat_text)
        assertEquals(View.GONE, badge.visibility)
        // A text message from a seeded user to the new account turns the badge from GONE to
        // visible with the count "1" within 500 ms.
        val host = BackendServer.seedUsers(0)[1].toString()
        InProcessImServer.send(host, uid.toString(), Conversation.ConversationType.PRIVATE, "RC:TxtMsg", """{"content":"hello"}""".toByteArray())
        AppDriver.run(500)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())
    }

    /** The unread badge of [main] after a host's message to [uid]. */
    private fun badgeAfterAMessage(main: MainActivity, uid: Long): String {
        InProcessImServer.send(BackendServer.seedUsers(0)[1].toString(), uid.toString(), Conversation.ConversationType.PRIVATE, "RC:TxtMsg", "{\"content\":\"hi\"}".toByteArray())
        AppDriver.run(500)
        return main.findViewById<TextView>(ViewIds.chat_text).text.toString()
    }

    /**
     * Logs out through the settings screen's confirm dialog, logs in again and resets the IM's app
     * key, so MainActivity has to initialise and connect the IM before the message can raise the
     * badge.
     */
    @Test
    fun afterLogoutALoginAndARestartTheImConnectsAndAMessageArrives() {
        val uid = AppDriver.member("9110000005", 1)
        val setting = AppDriver.launch(com.pridanor.chat.activity.MineSettingActivity::class.java)
        setting.findViewById<View>(ViewIds.btn_login_out).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.tv_confirm).performClick()
        AppDriver.phoneLogin("9110000005")
        // The same value CallChatDriver.maleAccount sets once the profile is finished.
        UserPrefs.register_state = 0
        io.rong.imlib.RongIMClient.getInstance().switchAppKey(null) // the restarted process: the IM is not initialised
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500)
        assertEquals("1", badgeAfterAMessage(main, uid))
    }

    @Test
    fun leavingTheMainScreenAndOpeningItAgainKeepsTheImListening() {
        val uid = AppDriver.member("9110000006", 1)
        // A first MainActivity is set up, run for 1.5 s and taken through pause, stop and destroy;
        // the second launch must still get the message.
        Robolectric.buildActivity(MainActivity::class.java).setup().also { AppDriver.run(1500) }.pause().stop().destroy()
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500) // the IM answers "already connected"
        assertEquals("1", badgeAfterAMessage(main, uid))
    }

    @Test
    fun tabsFollowGenderAndTheHeartbeatComesBackAfterTheServersInterval() {
        val uid = AppDriver.member("9110000002", 0)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        assertEquals(listOf(BaseHomeFragment::class.java, FemaleDataFragment::class.java, ChatFragment::class.java, MineFragment::class.java), pages(main))
        assertEquals(View.GONE, main.findViewById<View>(ViewIds.match_btn).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(ViewIds.home_data).visibility)
        // The server answers a = 30: nothing more is sent for 30 s, then the next beat goes out.
        assertEquals(1L, BackendServer.heartbeats(uid))
        // Two 20 s moves bracket the 30 s interval: at 20 s the count stays 1, at 40 s it is 2.
        later(20)
        assertEquals(1L, BackendServer.heartbeats(uid))
        later(20)
        assertEquals(2L, BackendServer.heartbeats(uid))
    }

    /**
     * Sets the server's latest and minimum version, launches a new MainActivity and returns the
     * last imkit AlertDialog shown during this launch, or null; counting the shown dialogs first
     * keeps dialogs from earlier launches in the same test out of the result.
     */
    private fun updateDialogFor(latest: String, min: String): android.app.Dialog? {
        BackendServer.version(latest, min)
        val before = ShadowDialog.getShownDialogs().size
        AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500)
        return ShadowDialog.getShownDialogs().drop(before).filterIsInstance<io.rong.imkit.dialog.AlertDialog>().lastOrNull()
    }

    @Test
    fun updatePromptFollowsTheServersLevel() {
        AppDriver.member("9110000003", 1)
        // Empties the queue of started activities so the later nextStartedActivity call returns
        // the store intent and not the registration step.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        try {
            // Latest "1.0" brings no dialog; latest "2.0" over a minimum of "0.1" brings a
            // cancelable one with a cancel button; a minimum of "1.5" brings a non-cancelable one
            // without it, whose confirm opens baseUrl + "web/download".
            assertNull(updateDialogFor("1.0", "0.1"))
            val optional = updateDialogFor("2.0", "0.1")!!
            assertTrue(shadowOf(optional).isCancelable)
            assertTrue(optional.findViewById<View>(ViewIds.btn_cancel) != null)
            val forced = updateDialogFor("2.0", "1.5")!!
            assertFalse(shadowOf(forced).isCancelable)
            assertNull(forced.findViewById<View>(ViewIds.btn_cancel))
            forced.findViewById<View>(ViewIds.btn_sure).performClick()
            val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(BackendServer.baseUrl() + "web/download", store.dataString)
        } finally {
            // Puts the version pair back whether or not an assertion failed.
            BackendServer.version("1.0.0", "0.1.0")
        }
    }

    @Test
    fun maleUsersGetTheServersGreetingsAndThenAnEffectCall() {
        // A male account with 200 coins; after 1 s and then 60 s of clock, the IM server has
        // recorded some text message not sent by him, and the badge is visible.
        val uid = CallChatDriver.maleAccount("9110000004", coins = 200)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        later(60)
        assertTrue(InProcessImServer.getSentMessages().any { it.objectName == "RC:TxtMsg" && it.senderUserId != uid.toString() })
        assertEquals(View.VISIBLE, main.findViewById<View>(ViewIds.chat_text).visibility)
        // Another 300 s later the app has started CallVideoActivity with call_type 4.
        later(300)
        val call = shadowOf(main).nextStartedActivity
        assertEquals(CallVideoActivity::class.java.name, call.component!!.className)
        assertEquals(4, call.getIntExtra("call_type", 0))
        // the effect call rings on the server: answering connects it (he pays her price), hanging up ends it
        val room = call.getStringExtra("room_id")
        assertEquals("RINGING", BackendServer.callState(room))
        // Robolectric records the started intent without running it, so the call screen is built
        // from that intent here.
        val screen = org.robolectric.Robolectric.buildActivity(CallVideoActivity::class.java, call).setup().get()
        val b = AppDriver.binding<com.pridanor.chat.databinding.ActivityCallVideoBinding>(screen)
        b.startButton.performClick()
        AppDriver.runUntil { b.callBtnLin2.visibility == View.VISIBLE } // the app's connect answered
        assertEquals("CONNECTED", BackendServer.callState(room))
        b.stopButton2.performClick()
        AppDriver.runUntil { BackendServer.callState(room) == "ENDED" }
        assertEquals("ENDED", BackendServer.callState(room))
    }

    /**
     * Runs under the "km" locale qualifier; the only check is that the main screen comes up with
     * the match button visible.
     */
    @Test
    @Config(qualifiers = "km")
    fun aDeviceLanguageTheTranslatorLacksStillOpensTheMainScreen() {
        AppDriver.member("9110000007", 1)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        assertEquals(View.VISIBLE, main.findViewById<View>(ViewIds.match_btn).visibility)
    }
}
