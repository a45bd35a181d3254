package com.pridanor.chat.fragment.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Job 15: the male home's live list; a tap on a live host opens the live room as a viewer. */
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
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(ViewIds.home_live_img).performClick()
        AppDriver.run(1000)
        val room = shadowOf(main).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals(2, room.getIntExtra("userType", 0))
        assertTrue(BackendServer.isLive(room.getLongExtra("userId", 0)))
    }
}
