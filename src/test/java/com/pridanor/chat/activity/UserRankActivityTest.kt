/*
 * Sends a gift through the service so that one seeded user should rank in charm and another in
 * wealth, then opens the rankings from the home header of a signed-in shell. The test switches
 * between the charm and wealth pages through their tab bars, recreates the activity, picks the
 * weekly period, and follows the top wealth row to a homepage. tabs and texts walk the view tree
 * for clickable tabs and visible text. nick asks the backend for a user's name, so the checks do
 * not rely on fixed names.
 */
package com.pridanor.chat.activity

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.home.BaseHomeFragment
import com.pridanor.chat.fragment.rank.CharmRankFragment
import com.pridanor.chat.fragment.rank.WealthyFragment
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The rankings, opened from the home header, by kind and by period. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserRankActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /** The clickable tabs inside a tab bar, in order. */
    private fun tabs(v: View): List<View> =
        if (v.hasOnClickListeners()) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { tabs(v.getChildAt(it)) } else emptyList()

    /**
     * A hidden view and everything under it are skipped, so only shown texts count.
     */
    private fun texts(v: View): List<String> =
        if (v.visibility != View.VISIBLE) emptyList() else if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    private fun nick(uid: Long) = ApiClient.getService().getUserData(UserInfoReq(uid, uid)).blockingFirst().data!!.name

    @Test
    fun giftsRankTheirReceiverAndSenderForEachPeriod() {
        // Picks one user from each of two seeded groups, as sender and receiver.
        val sender = BackendServer.seedUsers(1)[1]
        val host = BackendServer.seedUsers(0)[2]
        // The gift is sent before any screen opens, so the first rank load already includes it.
        ApiClient.getService().sendGift(SendGiftReq(sender, listOf("3:5"), host, 2)).blockingFirst()
        val main = AppDriver.shell("9110000051", 1)
        AppDriver.fragment<BaseHomeFragment>(main).requireView().findViewById<View>(ViewIds.iv_user_rank).performClick()
        // Built from the intent the header started, so the activity gets its extras; the
        // controller is kept for recreate.
        val ranks = Robolectric.buildActivity(UserRankActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible()
        // Held in portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ranks.get().packageManager.getActivityInfo(ranks.get().componentName, 0).screenOrientation)
        AppDriver.run(1500)
        assertTrue(texts(AppDriver.fragment<CharmRankFragment>(ranks.get()).requireView()).contains(nick(host)))
        // Index 1 of the rank tab texts is the wealth label, and the tab is then found by that
        // text rather than by its position.
        val wealth = com.pridanor.commonlib.utils.CardUtils.getStringsByIds(com.pridanor.commonlib.utils.CardUtils.rankTabTextIds, ranks.get())[1]
        tabs(ranks.get().findViewById(ViewIds.rank_head_view)).first { texts(it).contains(wealth) }.performClick()
        AppDriver.run(1500)
        // A configuration change other than a turn (dark mode, font size, language) rebuilds the screen on the wealth tab:
        // it opens on the charm page again, whose restored page the answer reaches.
        ranks.recreate()
        AppDriver.run(1500)
        val rank = ranks.get()
        // After recreation the pager is back at 0, the charm page, even though wealth was
        // selected.
        assertEquals(0, rank.findViewById<androidx.viewpager.widget.ViewPager>(ViewIds.viewPager).currentItem)
        val charm = AppDriver.fragment<CharmRankFragment>(rank).requireView()
        assertTrue(texts(charm).contains(nick(host)))

        // Weekly, on the charm page.
        tabs(charm.findViewById(ViewIds.magic_view))[1].performClick()
        AppDriver.run(1000)
        assertEquals(rank.getString(R.string.rank_weekly_hint), charm.findViewById<TextView>(ViewIds.tv_rank_hint).text.toString())
        // Index 1 of the period tabs is weekly, and rankChildType then reads 2.
        assertEquals(2, rank.rankChildType)
        assertTrue(texts(charm).contains(nick(host)))

        // The wealth page ranks the sender.
        tabs(rank.findViewById(ViewIds.rank_head_view)).first { texts(it).contains(wealth) }.performClick()
        AppDriver.run(1500)
        val wealthy = AppDriver.fragment<WealthyFragment>(rank).requireView()
        assertTrue(texts(wealthy).contains(nick(sender)))

        // The top row opens the ranked user's homepage.
        wealthy.findViewById<View>(R.id.view_include_one).performClick()
        // The homepage that opens must carry the userId of the first entry in the activity's
        // latest rank response.
        assertEquals(rank.rankResp!!.rankList[0].userId, (AppDriver.follow(rank) as PersonalHomepageActivity).intent.getLongExtra("userId", 0))
    }
}
