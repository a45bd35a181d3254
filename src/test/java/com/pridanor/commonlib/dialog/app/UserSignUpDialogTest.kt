/*
 * Opens the main shell for a fresh account and finds the daily sign-in dialog the home fragment
 * keeps under the tag signDialog. It clicks the dialog's claim button and checks that the backend
 * credited 10 coins, that the button now reads Okay and that the close icon is hidden.
 */
package com.pridanor.commonlib.dialog.app

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The daily sign-in shown on the male home; the claim pays the day's coins once. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserSignUpDialogTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theClaimPaysTodaysCoinsAndTurnsIntoOkay() {
        val main = AppDriver.shell("9110000061", 1)
        val home = AppDriver.fragment<HomeFragment>(main)
        val dialog = home.childFragmentManager.findFragmentByTag("signDialog") as UserSignUpDialog
        val claim = dialog.requireView().findViewById<TextView>(ViewIds.tv_claim)
        // Read before the click, so the check below depends only on what the claim adds.
        val before = BackendServer.coins(UserPrefs.mUserId)
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the claim's throttle runs on the wall clock
        claim.performClick()
        AppDriver.run(1500)
        // A fresh account has never signed in, so the backend counts this as day one of the streak
        // and pays the first day's reward.
        assertEquals(before + 10, BackendServer.coins(UserPrefs.mUserId))
        assertEquals("Okay", claim.text.toString())
        // INVISIBLE, not GONE, so the icon still keeps its place in the layout.
        assertEquals(View.INVISIBLE, dialog.requireView().findViewById<View>(ViewIds.iv_close).visibility)
    }
}
