package com.pridanor.chat.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPrefs

/** A non-VIP user's visitors: the count, blurred rows, and the VIP dialog instead of the profile; the empty view with its word only while there are none. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VisltorActivityTest {
    @Test
    fun aNonVipUserSeesTheCountAndBlurredRowsAndGetsTheVipDialog() {
        AppDriver.startBackend()
        val me = AppDriver.phoneAccount("9000002501")
        // no visitors yet: the empty view says so
        val empty = AppDriver.launch(VisltorActivity::class.java)
        awaitUntil { empty.findViewById<TextView>(R.id.visitor_pay_txt).text.isNotEmpty() }
        assertTrue(AppDriver.texts(empty).containsAll(listOf("Visitors", "No visitors yet")))
        PersonalHomepageActivityTest.signedInMale("9000002502")
        val page = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", me))
        awaitUntil { page.usernick.isNotEmpty() }
        Thread.sleep(2100) // the login buttons are throttled by the wall clock
        AppDriver.phoneLogin("9000002501")
        assertEquals(me, UserPrefs.mUserId)

        // opened from the Chat tab's "Visitors"
        val main = AppDriver.launch(MainActivity::class.java)
        main.findViewById<View>(ViewIds.chat_btn).performClick()
        AppDriver.run(500)
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<TextView>(ViewIds.rc_visitor).performClick()
        val screen = AppDriver.follow(main) as VisltorActivity
        awaitUntil { AppDriver.texts(screen).contains("All Visitor 1") }
        assertTrue(AppDriver.texts(screen).contains("All Visitor 1"))
        assertFalse(screen.findViewById<View>(R.id.layout_no).isShown)
        val row = screen.findViewById<RecyclerView>(R.id.rcl_anchor).getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_gsmh).visibility)
        while (shadowOf(screen).nextStartedActivity != null) Unit
        Thread.sleep(2100) // the row's tap throttle runs on the wall clock
        row.findViewById<View>(R.id.layout_item).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.vip_dialog_next) != null }
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_dialog_next) != null)
    }
}
