package com.pridanor.chat.fragment.mine

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.GooglePayActivity
import com.pridanor.chat.activity.MineSettingActivity
import com.pridanor.chat.activity.RelationActivity
import com.pridanor.chat.activity.UserEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** Job 37: the Me tab shows the server's user, copies the id, and its entries open their screens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineFragmentTest {
    @Test
    fun headerShowsTheServersUserTheIdIsCopiedAndEntriesOpenTheirScreens() {
        AppDriver.startBackend()
        val main = AppDriver.shell("9000003701", 1)
        val app = RuntimeEnvironment.getApplication()
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        val page = AppDriver.fragment<MineFragment>(main).requireView()
        assertEquals("Member9000003701", page.findViewById<TextView>(ViewIds.tv_nick).text.toString())
        assertEquals(app.getString(R.string.ming_id, UserPrefs.mUserId.toString()), page.findViewById<TextView>(ViewIds.tv_id).text.toString())
        // not VIP: no VIP mark, the "become VIP" entry shows
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(ViewIds.mine_vip_ic, ViewIds.mine_vip).map { page.findViewById<View>(it).visibility })

        page.findViewById<View>(ViewIds.my_cope).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(UserPrefs.mUserId.toString(), clip)

        shadowOf(app).clearNextStartedActivities()
        val opened = listOf(ViewIds.layout_edit, ViewIds.layout_like, ViewIds.mine_recharge, ViewIds.layout_setting).map {
            page.findViewById<View>(it).performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(UserEditActivity::class.java, RelationActivity::class.java, GooglePayActivity::class.java, MineSettingActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        assertEquals(2, opened[1].getIntExtra("user_relation", 0))
    }
}
