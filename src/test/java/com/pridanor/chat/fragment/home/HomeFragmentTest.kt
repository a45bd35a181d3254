package com.pridanor.chat.fragment.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.LiveRoomActivity
import com.pridanor.chat.activity.MineSettingActivity
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.HomeListReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The home list of hosts with its banner and TV notices, and its paging. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** A tap on a row, as the list's adapter hands it to the screen. */
    private fun tap(rows: RecyclerView, position: Int) {
        val adapter = rows.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(rows.context), position)
    }

    private fun list(home: HomeFragment) = home.requireView().findViewById<RecyclerView>(ViewIds.homeFragmentRecycler)

    @Test
    fun hostsBannerAndTvNoticesShowAndATapOpensTheLiveRoomOrTheProfile() {
        // A starting male user sends a rose, which the TV notices tell of.
        val sender = BackendServer.seedUsers(1)[0]
        ApiClient.getService().sendGift(SendGiftReq(sender, listOf("1:1"), BackendServer.seedUsers(0)[1], 2)).blockingFirst()
        val main = AppDriver.shell("9110000011", 1)
        val home = AppDriver.fragment<HomeFragment>(main)
        val rows = list(home)
        assertTrue(rows.adapter!!.itemCount >= BackendServer.seedUsers(0).size - 3)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(ViewIds.home_banner).visibility)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(ViewIds.layout_tv).visibility)
        assertTrue(home.requireView().findViewById<TextView>(ViewIds.tv_tv_gift).text.contains("Rose"))

        // Live hosts come first: the first row opens the live room, an online host's row the profile.
        Thread.sleep(2100) // the list ignores a tap within 2 s of wall-clock time of the last one
        tap(rows, 0)
        AppDriver.run(1000)
        val live = shadowOf(main).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, live.component!!.className)
        assertTrue(BackendServer.isLive(live.getLongExtra("userId", 0)))
        Thread.sleep(2100) // the list ignores a second tap within 2 s of wall-clock time
        tap(rows, 2)
        AppDriver.run(1000)
        assertEquals(PersonalHomepageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A phone account has its e-mail bind reward left: the hint shows, and a tap opens the settings to bind.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(ViewIds.layout_reward).visibility)
        home.requireView().findViewById<View>(ViewIds.layout_item).performClick()
        assertEquals(MineSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHostSeesTheNoticeOfAMaleUserLookingAtHerProfile() {
        val home = AppDriver.fragment<HomeFragment>(AppDriver.shell("9110000013", 0)).requireView()
        val male = BackendServer.seedUsers(1)[0]
        ApiClient.getService().getUserPageInfo(SayHiReq(male, UserPrefs.mUserId)).blockingFirst()
        AppDriver.run(1000)
        assertEquals(View.VISIBLE, home.findViewById<View>(ViewIds.layout_female_notify).visibility)
        assertEquals(ApiClient.getService().getUserData(UserInfoReq(male, male)).blockingFirst().data!!.name,
            home.findViewById<TextView>(ViewIds.tv_nick).text.toString())
    }

    @Test
    fun theEmptyWordsShowOnlyWhileTheHomeListsNoOne() {
        val home = AppDriver.fragment<HomeFragment>(AppDriver.shell("9110000014", 0))
        val empty = home.requireView().findViewById<View>(ViewIds.layout_no)
        // She blocks every man her home lists: the refreshed list is empty and says so.
        val men = mutableListOf<Long>()
        var page = 0
        do {
            val found = ApiClient.getService().getIndexTabUserList(HomeListReq(UserPrefs.mUserId, 1, ++page)).blockingFirst().data!!
            found.a.forEach { men.add(it.a) }
        } while (page < found.d)
        men.forEach { ApiClient.getService().addBlacklist(AddBlackReq(UserPrefs.mUserId, it)).blockingFirst() }
        home.scrollTop()
        AppDriver.run(1000)
        assertEquals(0, list(home).adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
        // One man back: his card shows without the words.
        ApiClient.getService().addBlacklist(AddBlackReq(UserPrefs.mUserId, men[0])).blockingFirst()
        home.scrollTop()
        AppDriver.run(1000)
        assertEquals(1, list(home).adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun pagesAppendUntilTheLastAndARefreshStartsAgainFromPageOne() {
        BackendServer.pageSize(5)
        try {
            val main = AppDriver.shell("9110000012", 1)
            val home = AppDriver.fragment<HomeFragment>(main)
            val more = home.requireView().findViewById<SmartRefreshLayout>(ViewIds.homeFragmentRefresh)
            assertEquals(5, list(home).adapter!!.itemCount)
            more.autoLoadMore()
            AppDriver.run(1000)
            assertEquals(10, list(home).adapter!!.itemCount)
            repeat(5) { more.autoLoadMore(); AppDriver.run(600) }
            val all = list(home).adapter!!.itemCount
            assertTrue(all > 10)
            more.autoLoadMore()
            AppDriver.run(600)
            assertEquals(all, list(home).adapter!!.itemCount)
            home.scrollTop()
            AppDriver.run(1000)
            assertEquals(5, list(home).adapter!!.itemCount)
        } finally {
            BackendServer.pageSize(20)
        }
    }
}
