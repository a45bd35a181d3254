/*
 * Opens the male home's discover feed and checks its first host card against her live state. Each
 * test logs in a new male account with its own phone number. openFeed finds the discover tab by
 * its text, runs the looper until the feed's cards are bound, and returns the fragment, the first
 * card's view and its host id. The commands sent through InProcessImServer into the host's live_
 * chat room switch the card's views, and shown reads them back.
 */
package com.pridanor.chat.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.home.LiveHomeAdapter
import com.pridanor.chat.im.LiveRoomCmdMessage
import com.pridanor.commonlib.entity.resp.LiveCmdData
import io.rong.imlib.InProcessImServer
import io.rong.imlib.model.Conversation.ConversationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The male home's discover feed, a card per host with her live state from her chat room. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /** Opens the feed from the home header's "discover" tab; returns it, its first card and that card's host. */
    private fun openFeed(phone: String): Triple<LiveFragment, View, Long> {
        // The second argument 1 gives a male account, whose home has the discover tab.
        val main = AppDriver.shell(phone, 1)
        // Depth-first search for the TextView whose text is the discover string. It returns null
        // if none is found, and the !! below then throws.
        fun tab(v: View): View? = if (v is TextView && v.text.toString() == main.getString(R.string.discover_text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        tab(AppDriver.fragment<BaseHomeFragment>(main).requireView().findViewById(ViewIds.magic_view))!!.performClick()
        AppDriver.run(2000)
        val feed = AppDriver.fragment<LiveFragment>(main)
        // ViewPager2's first child is its internal RecyclerView. Position 0 is the first card, and
        // data[0].a is that card's host id.
        val cards = feed.requireView().findViewById<ViewPager2>(ViewIds.home_view_pager).getChildAt(0) as RecyclerView
        return Triple(feed, cards.findViewHolderForAdapterPosition(0)!!.itemView, (cards.adapter as LiveHomeAdapter).data[0].a)
    }

    private fun shown(card: View, id: Int) = card.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theFirstCardJoinsTheLiveHostsChatRoomAndPlaysHerStream() {
        val (feed, card, host) = openFeed("9110000161")
        // The pager sits directly inside the view with the liveFragmentRefresh id.
        assertEquals(ViewIds.liveFragmentRefresh, (feed.requireView().findViewById<View>(ViewIds.home_view_pager).parent as View).id)
        assertTrue(BackendServer.isLive(host))
        // Joining the first card puts the viewer's id, as a string, among the members of the
        // live_<host> chat room.
        assertTrue(InProcessImServer.getChatRoomMembers("live_$host").contains("${UserPrefs.mUserId}"))
        // While she is live, the state icon and video area show and the static icon is hidden.
        // isPlaying reports 1 for a playing stream.
        assertEquals(listOf(true, true, false), listOf(shown(card, ViewIds.live_item_state_svg), shown(card, ViewIds.home_live_video_re), shown(card, ViewIds.home_live_icon)))
        assertEquals(1, feed.mLivePlayr!!.isPlaying())
    }

    @Test
    fun theRoomsStopAndStartCommandsTurnTheCardToCallingAndBackToLive() {
        val (_, card, host) = openFeed("9110000162")
        // Command 1 hides the live state icon and video and shows the static icon with its text.
        InProcessImServer.send("$host", "live_$host", ConversationType.CHATROOM, LiveRoomCmdMessage(LiveCmdData(1)))
        AppDriver.run(500)
        assertEquals(listOf(false, false, true, true), listOf(shown(card, ViewIds.live_item_state_svg), shown(card, ViewIds.home_live_video),
            shown(card, ViewIds.home_live_icon), shown(card, ViewIds.home_live_text)))
        // Command 2 restores the live layout.
        InProcessImServer.send("$host", "live_$host", ConversationType.CHATROOM, LiveRoomCmdMessage(LiveCmdData(2)))
        AppDriver.run(500)
        assertEquals(listOf(true, true, false, false), listOf(shown(card, ViewIds.live_item_state_svg), shown(card, ViewIds.home_live_video),
            shown(card, ViewIds.home_live_icon), shown(card, ViewIds.home_live_text)))
        // After the commands, anchorId holds the first card's host.
        assertEquals(host, UserPrefs.anchorId)
    }

    /** Swiping past a live host onto an online host before the live host's detail reply is handled leaves no stream playing. */
    @Test
    fun aLateReplyForTheLiveHostSwipedPastStartsNoStreamInTheNextCard() {
        val (feed, _, _) = openFeed("9110000163")
        val pager = feed.requireView().findViewById<ViewPager2>(ViewIds.home_view_pager)
        val hosts = ((pager.getChildAt(0) as RecyclerView).adapter as LiveHomeAdapter).data.map { it.a }
        // The first two hosts are live and the third is not, so index 2 is an online host.
        assertEquals(listOf(true, true, false), hosts.take(3).map { BackendServer.isLive(it) })
        pager.currentItem = 1
        // Both moves happen without running the looper, so the pager reaches card 2 before host
        // 1's detail reply is handled.
        pager.currentItem = 2
        AppDriver.run(2000)
        // isPlaying reports 0, so no stream was started for the online host's card.
        assertEquals(0, feed.mLivePlayr!!.isPlaying())
    }
}
