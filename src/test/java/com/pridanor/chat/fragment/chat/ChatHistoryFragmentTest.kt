/*
 * Builds a call history for a male account directly through ApiClient's service. It then reads
 * that history on the Chat tab's records page, rates the answered call, and checks the rating on
 * the server and the tag on the host's profile. Every service call waits on blockingFirst, so the
 * backend holds both calls before MainActivity starts. CallChatDriver.row fetches a row's view
 * from a list, and AppDriver.run advances the paused looper between steps.
 */
package com.pridanor.chat.fragment.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.activity.UserCommentActivity
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import com.pridanor.commonlib.widget.star.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The Chat tab's call history, by direction and outcome; a finished call is rated with stars and tags, which show on her profile. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatHistoryFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aFinishedCallIsListedAndItsRatingReachesTheServer() {
        // The caller is a male account with 100 coins to pay for calls.
        val me = CallChatDriver.maleAccount("9100000029", coins = 100)
        val s = ApiClient.getService()
        assertTrue(s.callToUser(CallVideoReq(me, 100005L, 2, "", 0)).blockingFirst().isOk())
        // The call to 100005 is cancelled before it connects, so it becomes the older row, shown
        // as missed.
        assertTrue(s.cancelCall(HeartBeatVideoReq(me, 100005L, 2, "")).blockingFirst().isOk())
        assertTrue(s.callToUser(CallVideoReq(me, 100003L, 2, "", 0)).blockingFirst().isOk())
        // connectCall is sent from 100003's side, so caller and callee are swapped compared with
        // callToUser.
        assertTrue(s.connectCall(HeartBeatVideoReq(100003L, me, 2, "")).blockingFirst().isOk())
        assertTrue(s.disconnectCall(HeartBeatVideoReq(me, 100003L, 2, "")).blockingFirst().isOk())
        val main = AppDriver.launch(MainActivity::class.java)
        main.findViewById<View>(ViewIds.chat_btn).performClick()
        AppDriver.run(500)
        // Page 2 of the Chat tab's pager holds the call records.
        main.findViewById<ViewPager2>(ViewIds.rc_view_pager).currentItem = 2
        AppDriver.run(1500)
        val list = main.findViewById<RecyclerView>(ViewIds.record_recycler)
        // Exactly the two calls made above are listed.
        assertEquals(2, list.adapter!!.itemCount)
        // newest first: the call she answered, with its rate button; then the one she missed
        assertEquals(View.VISIBLE, CallChatDriver.row(list, 0).findViewById<View>(ViewIds.iv_comment).visibility)
        assertEquals(View.GONE, CallChatDriver.row(list, 0).findViewById<View>(ViewIds.tv_call_miss).visibility)
        assertEquals("He missed", CallChatDriver.row(list, 1).findViewById<TextView>(ViewIds.tv_call_miss).text.toString())
        CallChatDriver.row(list, 0).findViewById<View>(ViewIds.iv_comment).performClick()
        val rate = AppDriver.follow(main) as UserCommentActivity
        AppDriver.run(1500)
        // Four stars and the first tag row are chosen before submitting.
        rate.findViewById<ScaleRatingBar>(ViewIds.ratingBar).rating = 4f
        val tags = rate.findViewById<RecyclerView>(ViewIds.recycler_data)
        CallChatDriver.row(tags, 0).performClick()
        rate.findViewById<View>(ViewIds.tv_submit).performClick()
        AppDriver.run(1000)
        // lastCallRoom gives the room of the most recent call, the answered one, so its stored
        // stars must be 4.
        assertEquals(4, BackendServer.callStars(BackendServer.lastCallRoom(me)))
        assertTrue(rate.isFinishing)
        // her profile counts the tag by its name
        val page = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", 100003L))
        // The comment list's adapter is set only once the profile's reply arrives, so the test
        // waits for it.
        AppDriver.runUntil { page.findViewById<RecyclerView>(ViewIds.comment_recycler).adapter != null }
        // The row shows the tag name, two spaces, then its count of 1.
        assertEquals("Friendly  1", CallChatDriver.row(page.findViewById(ViewIds.comment_recycler), 0).findViewById<TextView>(ViewIds.tv_comment).text.toString())
    }
}
