package com.pridanor.chat.activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.PageBridge
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/**
 * The task centre opened from Me loads the server's task page; the page's task buttons
 * (called here as its script would call the "android" bridge) open the matching screens.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TaskCenterActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun thePagesTaskButtonsOpenTheirScreens() {
        val main = AppDriver.shell("9110000071", 1)
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.layout_task).performClick()
        val start = shadowOf(main).nextStartedActivity
        val tasks = org.robolectric.Robolectric.buildActivity(TaskCenterActivity::class.java, start).setup().get()
        val web = tasks.findViewById<WebView>(ViewIds.web_view)
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page.startsWith(UserPrefs.baseServer) && page.contains("a=" + UserPrefs.mUserId))
        // his tasks: sign-in, album, profile, calls; each button calls the bridge with its TaskType tag
        val buttons = PageBridge.calls(page)
        assertEquals((listOf(0, 1, 4, 5)).map { "android.taskClikOrder($it)" }, buttons)

        PageBridge.run(web, buttons[2])
        assertEquals(UserEditActivity::class.java.name, shadowOf(tasks).nextStartedActivity.component!!.className)

        // A daily task closes the centre and sends the main screen to its tab (home).
        main.findViewById<View>(ViewIds.me_btn).performClick()
        PageBridge.run(web, buttons[3])
        assertTrue(tasks.isFinishing)
        shadowOf(main).receiveResult(start, shadowOf(tasks).resultCode, shadowOf(tasks).resultIntent)
        AppDriver.run(300)
        assertEquals(1, main.findViewById<ViewPager2>(ViewIds.view_pager).currentItem)
    }
}
