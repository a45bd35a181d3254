/*
 * Checks the relation screen's lists against relations created directly through the HTTP model,
 * with the user_relation extra choosing the list: 2 for those who follow the account, 3 for those
 * it follows, 4 for its blacklist. Names are read from the rows laid out on screen. A second test
 * shrinks the backend's page size so that scrolling to the end must fetch another page.
 */
package com.pridanor.chat.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.FollowReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** "likes me", "I like" and the blacklist, with removal from the blacklist; the lists load page by page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RelationActivityTest {
    @Test
    fun listsShowTheRelationsAndABlacklistedUserCanBeRemoved() {
        AppDriver.startBackend()
        val model = HttpDataModel.getInstance(ApiClient.getService())
        val me = AppDriver.phoneAccount("9000002301")
        val fan = AppDriver.phoneAccount("9000002302")
        // Made before the phone login, so this follow is the fan's and covers both the account and
        // a seeded user.
        model.follow(FollowReq(fan, mutableListOf<Long?>(me, 100004L), 0)).blockingFirst()
        // From here on, the screens and requests act for this account.
        AppDriver.phoneLogin("9000002301")
        model.follow(FollowReq(me, mutableListOf<Long?>(100002L), 0)).blockingFirst()
        model.addBlacklist(AddBlackReq(me, 100003L)).blockingFirst()

        assertEquals(listOf("User$fan"), names(open(2)))
        assertEquals(listOf("Sofia"), names(open(3)))
        val blacklist = open(4)
        assertEquals(listOf("Mei"), names(blacklist))
        list(blacklist).getChildAt(0).findViewById<android.view.View>(R.id.iv_remove_blacklist).performClick()
        // Removal is asynchronous, so runUntil waits for the adapter to empty before the backend
        // is checked.
        AppDriver.runUntil { list(blacklist).adapter!!.itemCount == 0 }
        assertFalse(BackendServer.blocks(me, 100003))
        assertEquals(0, list(blacklist).adapter!!.itemCount)
    }

    @Test
    fun scrollingToTheEndOfTheListLoadsItsNextPage() {
        AppDriver.startBackend()
        // With pages of 8 and 12 followed users, the first page shows 8 and the scroll loads the
        // remaining 4, giving 12.
        BackendServer.pageSize(8)
        try {
            val me = AppDriver.phoneAccount("9000002303")
            HttpDataModel.getInstance(ApiClient.getService()).follow(FollowReq(me, (100001L..100012L).toMutableList<Long?>(), 0)).blockingFirst()
            val users = list(open(3))
            assertEquals(8, users.adapter!!.itemCount)
            users.scrollBy(0, 10_000)
            AppDriver.runUntil { users.adapter!!.itemCount > 8 }
            assertEquals(12, users.adapter!!.itemCount)
        } finally {
            // Restores the page size of 20 even when an assertion fails; otherwise the smaller
            // size would carry into later tests.
            BackendServer.pageSize(20)
        }
    }

    private fun open(relation: Int): RelationActivity {
        val i = Intent(org.robolectric.RuntimeEnvironment.getApplication(), RelationActivity::class.java).putExtra("user_relation", relation)
        val screen = Robolectric.buildActivity(RelationActivity::class.java, i).setup().visible().get()
        // Waits for at least one row, so open suits only lists that are not empty.
        AppDriver.runUntil { list(screen).childCount > 0 }
        return screen
    }

    private fun list(screen: RelationActivity) = screen.findViewById<RecyclerView>(R.id.rcl_user)

    private fun names(screen: RelationActivity): List<String> {
        val l = list(screen)
        // Only rows laid out as children are read, so the names cover the visible part of the
        // list.
        return (0 until l.childCount).map { l.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_nick).text.toString() }
    }
}
