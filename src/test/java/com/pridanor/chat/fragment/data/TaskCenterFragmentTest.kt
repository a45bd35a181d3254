/*
 * Opens a host's Data tab, turns its ViewPager to the task page, and calls the WebView's
 * JavaScript bridge directly, as the loaded page would. The bridge is fetched from the WebView's
 * shadow under the name android.
 */
package com.pridanor.chat.fragment.data

import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.UserEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The Data tab's task page; its task buttons open screens or switch the main tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TaskCenterFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theHostsTaskPageOpensTheAlbumAndSwitchesTabs() {
        val main = AppDriver.shell("9110000081", 0)
        main.findViewById<View>(ViewIds.home_data).performClick()
        AppDriver.run(1500)
        val data = AppDriver.fragment<FemaleDataFragment>(main)
        // Page 1 of the Data tab's pager holds TaskCenterFragment.
        data.requireView().findViewById<ViewPager>(ViewIds.data_view_pager).currentItem = 1
        AppDriver.run(500)
        val tasks = data.childFragmentManager.fragments.filterIsInstance<TaskCenterFragment>().first()
        val web = tasks.requireView().findViewById<WebView>(ViewIds.web_view)
        // The task page is loaded from the app's base server address.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(UserPrefs.baseServer))
        val bridge = shadowOf(web).getJavascriptInterface("android") as TaskCenterFragment.TaskCenterJsBridge

        // Order 1 opens UserEditActivity on its album tab.
        bridge.taskClikOrder(1)
        val album = AppDriver.follow(main) as UserEditActivity
        assertEquals(1, album.findViewById<ViewPager>(ViewIds.viewpager).currentItem) // the album tab
        bridge.taskClikOrder(5)
        AppDriver.run(300)
        // Order 5 opens no screen; it moves the main pager back to its first tab.
        assertEquals(0, main.findViewById<ViewPager2>(ViewIds.view_pager).currentItem)
    }
}
