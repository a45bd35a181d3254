package com.pridanor.chat.fragment.home

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The male home's live list; a tap on a live host's picture opens the live room as a viewer, the call area calls. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveViewFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun liveHostsAreListedAndATapEntersTheRoom() {
        val main = AppDriver.shell("9110000021", 1)
        val base = AppDriver.fragment<BaseHomeFragment>(main)
        base.requireView().findViewById<ViewPager2>(ViewIds.home_view_pager).currentItem = 1
        AppDriver.run(1500)
        val live = AppDriver.fragment<LiveViewFragment>(main)
        val rows = live.requireView().findViewById<RecyclerView>(ViewIds.home_view_pager)
        assertTrue(rows.adapter!!.itemCount >= 1)
        assertEquals(ViewIds.liveFragmentRefresh, (rows.parent as android.view.View).id) // pull to refresh and load more reach the list
        // With coins, camera and microphone at hand, a tap on the card's picture enters the room and places no call.
        BackendServer.grantCoins(UserPrefs.mUserId, 1000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<android.view.View>(ViewIds.home_live_img).performClick()
        AppDriver.run(1000)
        val room = nextScreen(main)!!
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals(2, room.getIntExtra("userType", 0))
        assertTrue(BackendServer.isLive(room.getLongExtra("userId", 0)))
        assertNull(BackendServer.lastCallRoom(UserPrefs.mUserId))

        // The call area places the paid call.
        Thread.sleep(2100) // a call tap within 2 s of wall-clock time of the last tap is ignored
        card.findViewById<android.view.View>(ViewIds.layout_item).performClick()
        AppDriver.runUntil { BackendServer.lastCallRoom(UserPrefs.mUserId) != null }
        var call: android.content.Intent? = null
        AppDriver.runUntil { call = nextScreen(main); call != null }
        assertEquals("RINGING", BackendServer.callState(BackendServer.lastCallRoom(UserPrefs.mUserId)))
        assertEquals(CallVideoActivity::class.java.name, call!!.component!!.className)
    }

    /** The next screen [main] started, past the platform's permission requests (intents without a component). */
    private fun nextScreen(main: android.app.Activity): android.content.Intent? {
        while (true) {
            val next = shadowOf(main).nextStartedActivity ?: return null
            if (next.component != null) return next
        }
    }
}
