/*
 * Holds the home header's rank icon to open the user-id search popup, then types into it. A seed
 * host's id shows her entry, and clicking that entry starts PersonalHomepageActivity with her id;
 * a 20-digit id only gives the invalid-id toast. The popup is found among the window manager's
 * views, since it is not part of the activity's view tree.
 */
package com.pridanor.commonlib.dialog.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.fragment.home.BaseHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Holding the home header's rank icon opens the search by user id; the found user opens the profile. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserOptionsDialogTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aUserFoundByIdOpensTheirProfile() {
        val main = AppDriver.shell("9110000041", 1)
        val icon = AppDriver.fragment<BaseHomeFragment>(main).requireView().findViewById<View>(ViewIds.iv_user_rank)
        val t = SystemClock.uptimeMillis()
        // Only a down event is sent and the clock then runs 3.2 s, so the icon is held rather than
        // tapped.
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        AppDriver.run(3200)
        // The popup has its own window, so it is looked up in WindowManagerGlobal's private mViews
        // list; last takes the most recently added window that holds the search field.
        val popup = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").last { it.findViewById<View>(ViewIds.edit_search) != null }
        // seedUsers(0) lists the female seed users in the backend's load order, so [3] is the
        // fourth of them.
        val host = BackendServer.seedUsers(0)[3]
        popup.findViewById<EditText>(ViewIds.edit_search).setText(host.toString())
        popup.findViewById<View>(ViewIds.tv_search).performClick()
        AppDriver.run(1000)
        assertEquals(View.VISIBLE, popup.findViewById<View>(ViewIds.layout_user).visibility)
        assertTrue(popup.findViewById<TextView>(ViewIds.tv_nick).text.isNotEmpty())
        popup.findViewById<View>(ViewIds.layout_user).performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(PersonalHomepageActivity::class.java.name, profile.component!!.className)
        // The default 0 makes a missing userId extra fail the test.
        assertEquals(host, profile.getLongExtra("userId", 0))
    }

    @Test
    fun anIdTooLongForANumberIsRefusedWithoutACrash() {
        val main = AppDriver.shell("9110000042", 1)
        val icon = AppDriver.fragment<BaseHomeFragment>(main).requireView().findViewById<View>(ViewIds.iv_user_rank)
        val t = SystemClock.uptimeMillis()
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        AppDriver.run(3200)
        val popup = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").last { it.findViewById<View>(ViewIds.edit_search) != null }
        // This 20-digit id is larger than Long.MAX_VALUE (9223372036854775807, 19 digits), so it
        // cannot be read as a long id.
        popup.findViewById<EditText>(ViewIds.edit_search).setText("12345678901234567890")
        popup.findViewById<View>(ViewIds.tv_search).performClick()
        AppDriver.run(300)
        // The refusal shows only as a toast; reaching this line also shows the search did not
        // crash.
        assertEquals("Please enter a valid user id", ShadowToast.getTextOfLatestToast())
    }
}
