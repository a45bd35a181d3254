package com.pridanor.chat.fragment.mine

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPrefs

/** Job 40, VIP dialogs: "Become VIP" on Me opens the server's offer; both its buy buttons reach billing, which leaves him unpaid. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theVipOfferAndItsSingleOfferStayUnpaid() {
        val main = AppDriver.shell("9160000001", 1)
        val me = UserPrefs.mUserId
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        Thread.sleep(2100) // the VIP button's throttle runs on the wall clock
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.mine_vip).performClick()
        AppDriver.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.vip_dialog_next) != null }
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("Become VIP", offer.findViewById<TextView>(R.id.vip_dialog_text1).text.toString())
        Thread.sleep(2100)
        offer.findViewById<View>(R.id.vip_dialog_next).performClick()
        AppDriver.run(1500)
        assertFalse(UserPrefs.isMyVip || BackendServer.isVip(me))

        // "Please wait" swaps in the single offer; its button buys the same subscription
        offer.findViewById<View>(R.id.vip_dialog_back).performClick()
        val single = ShadowDialog.getLatestDialog()
        assertFalse(offer.isShowing)
        single.findViewById<View>(R.id.vip_dialog2_next).performClick()
        AppDriver.run(1500)
        assertFalse(UserPrefs.isMyVip || BackendServer.isVip(me))
    }
}
