/*
 * Sends text messages to the signed-in user through CallChatDriver and reads the banner
 * OverlayMsgHelper adds over the app. The banner view lives in a static field, read by reflection,
 * and it counts as shown only while attached. The tests check that the banner hides after a while,
 * that the switch turns it off, and that a tap opens the chat of the latest sender.
 */
package com.pridanor.chat.im

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import io.rong.imkit.utils.RouteUtils
import me.goldze.mvvmhabit.base.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** A message from another user slides in as a banner over the app, unless the banner switch is off. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OverlayMsgHelperTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /** The banner on screen (attached to a window), or null. */
    private fun banner(): View? {
        // mMsgLayout is a static field, so it is read with a null receiver. A view kept there
        // after hiding has no parent and counts as gone.
        val f = OverlayMsgHelper::class.java.getDeclaredField("mMsgLayout")
        f.isAccessible = true
        return (f.get(null) as View?)?.takeIf { it.parent != null }
    }

    @Test
    fun aMessageShowsTheBannerAndTheSwitchTurnsItOff() {
        CallChatDriver.maleAccount("9100000028")
        AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        CallChatDriver.sendToMe(100002, "RC:TxtMsg", """{"content":"Are you there?"}""")
        AppDriver.run(1500)
        assertEquals("Are you there?", banner()!!.findViewById<TextView>(ViewIds.tv_content).text.toString())
        // 7 s after the message, the banner has hidden itself.
        AppDriver.run(5500)
        assertNull(banner())
        // With this switch off, a new message shows no banner.
        UserPrefs.isAllMsgBanner = false
        CallChatDriver.sendToMe(100002, "RC:TxtMsg", """{"content":"Hello?"}""")
        AppDriver.run(1500)
        assertNull(banner())
    }

    @Test
    fun aTapOnTheBannerOpensTheConversationOfTheLatestSender() {
        CallChatDriver.maleAccount("9100000282")
        // Pages that earlier tests left resumed stop listening, as a real pause would make them.
        AppManager.getActivityStack().filterIsInstance<BaseA<*, *>>().forEach { it.removeRxBus() }
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        CallChatDriver.sendToMe(100002, "RC:TxtMsg", """{"content":"Are you there?"}""")
        AppDriver.run(1500)
        CallChatDriver.sendToMe(100003, "RC:TxtMsg", """{"content":"Hello?"}""")
        AppDriver.run(1500)
        assertEquals("Hello?", banner()!!.findViewById<TextView>(ViewIds.tv_content).text.toString())
        // Drains earlier starts, so the next started activity is the one the tap opens.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val card = banner()!!.findViewById<View>(ViewIds.overlay_rl_layout)
        // The card is tapped with a raw down and up at one point rather than performClick.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The second sender, 100003, replaced the first on the banner, and the tap opens that
        // sender's chat.
        assertEquals("100003", shadowOf(main).nextStartedActivity.getStringExtra(RouteUtils.TARGET_ID))
    }
}
