package com.pridanor.chat.fragment.mine

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.GooglePayActivity
import com.pridanor.chat.activity.MineSettingActivity
import com.pridanor.chat.activity.RelationActivity
import com.pridanor.chat.activity.UserEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.BillingUtil
import unnamed.UserPrefs

/** The Me tab shows the server's user, copies the id, and its entries open their screens. "Become VIP" on Me opens the server's offer; both its buy buttons reach billing, which leaves him unpaid. */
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
        // the first page of the offer: its subtitle (the picture goes to the image, not into the text)
        AppDriver.run(500)
        assertEquals("Know who is interested in you", offer.findViewById<TextView>(R.id.vip_banner_text2).text.toString())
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

        // the pay page, opened from Me and closed, leaves the Me page's billing in place: a store's subscription reaches the server, which knows no such order
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.mine_recharge).performClick()
        Robolectric.buildActivity(GooglePayActivity::class.java, shadowOf(main).nextStartedActivity).setup().destroy()
        val claimed = Purchase("""{"orderId":"GPA.1","productId":"vip_1","purchaseToken":"t1","purchaseState":0}""", "")
        BillingUtil.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), mutableListOf(claimed))
        AppDriver.run(1500)
        assertEquals("Order does not exist", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun headerShowsTheServersUserTheIdIsCopiedAndEntriesOpenTheirScreens() {
        val main = AppDriver.shell("9000003701", 1)
        BackendServer.grantCoins(UserPrefs.mUserId, 120)
        val app = RuntimeEnvironment.getApplication()
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(1500)
        val page = AppDriver.fragment<MineFragment>(main).requireView()
        assertEquals("Member9000003701", page.findViewById<TextView>(ViewIds.tv_nick).text.toString())
        assertEquals(app.getString(R.string.ming_id, UserPrefs.mUserId.toString()), page.findViewById<TextView>(ViewIds.tv_id).text.toString())
        // not VIP: no VIP mark, the "become VIP" entry shows
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(ViewIds.mine_vip_ic, ViewIds.mine_vip).map { page.findViewById<View>(it).visibility })
        // the coin card shows his balance; "Rate us" shows while he hasn't sent his review
        assertEquals("120", page.findViewById<TextView>(ViewIds.mine_recharge_tv).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(ViewIds.layout_gp_like).visibility)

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
        // settings: the phone he logged in with is bound and offers no reward; the e-mail still does
        val settings = org.robolectric.Robolectric.buildActivity(MineSettingActivity::class.java, opened[3]).setup().get()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(ViewIds.tv_phone_reward, ViewIds.tv_mail_reward).map { settings.findViewById<View>(it).visibility })
    }
}
