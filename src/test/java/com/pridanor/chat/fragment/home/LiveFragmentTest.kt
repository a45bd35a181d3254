package com.pridanor.chat.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import io.rong.imlib.InProcessImServer
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** Job 16: the discover feed plays a live host's card and follows the live state the chat room sends. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aLiveHostsCardJoinsItsRoomAndFollowsTheRoomsLiveState() {
        val main = AppDriver.shell("9110000031", 1)
        val base = AppDriver.fragment<BaseHomeFragment>(main)
        base.requireView().findViewById<ViewPager2>(ViewIds.home_view_pager).currentItem = 2
        AppDriver.run(2000)
        val feed = AppDriver.fragment<LiveFragment>(main)
        val pager = feed.requireView().findViewById<ViewPager2>(ViewIds.home_view_pager)
        val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        // The first card is a live host: its room is joined and its stream shown.
        val host = BackendServer.seedUsers(0).first { BackendServer.isLive(it) }.toString()
        assertTrue(InProcessImServer.getChatRoomMembers("live_$host").contains(UserPrefs.mUserId.toString()))
        assertEquals(View.VISIBLE, card.findViewById<View>(ViewIds.live_item_state_svg).visibility)
        assertEquals(View.GONE, card.findViewById<View>(ViewIds.home_live_icon).visibility)

        // The room says the host went into a call (1), then back to live (2).
        InProcessImServer.send(host, "live_$host", Conversation.ConversationType.CHATROOM, "spark:live:cmd", """{"cmdCode":1}""".toByteArray())
        AppDriver.run(300)
        assertEquals(View.VISIBLE, card.findViewById<View>(ViewIds.home_live_icon).visibility)
        assertEquals(View.GONE, card.findViewById<View>(ViewIds.live_item_state_svg).visibility)
        InProcessImServer.send(host, "live_$host", Conversation.ConversationType.CHATROOM, "spark:live:cmd", """{"cmdCode":2}""".toByteArray())
        AppDriver.run(300)
        assertEquals(View.VISIBLE, card.findViewById<View>(ViewIds.live_item_state_svg).visibility)
    }
}
