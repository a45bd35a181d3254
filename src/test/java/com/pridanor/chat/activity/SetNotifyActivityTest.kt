/*
 * Launches the notification settings with sound and banner both on, then taps each switch in turn
 * and checks that each tap clears only its own flag in UserPrefs. The sound switch must also turn
 * off the IM kit's foreground sound. The final values are read back from the backend, where both
 * are 0.
 */
package com.pridanor.chat.activity

import android.view.View
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import io.rong.imkit.config.RongConfigCenter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** Notification settings: each switch flips its own flag through core/updateSetting and keeps the other. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SetNotifyActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun eachSwitchTurnsOffItsOwnNotificationOnly() {
        val me = AppDriver.phoneAccount("9000004004")
        // Both flags and the IM foreground sound start true, so each tap's effect shows as a
        // single change to false.
        UserPrefs.isAllMsgSound = true
        UserPrefs.isAllMsgBanner = true
        RongConfigCenter.featureConfig().rc_sound_in_foreground = true
        val screen = AppDriver.launch(SetNotifyActivity::class.java)
        screen.findViewById<View>(R.id.iv_notify_open).performClick()
        // Runs 1000 ms so the settings request can finish before the flags are checked.
        AppDriver.run(1000)
        assertEquals(false to true, UserPrefs.isAllMsgSound to UserPrefs.isAllMsgBanner)
        assertEquals(false, RongConfigCenter.featureConfig().rc_sound_in_foreground) // the IM's in-app sound
        screen.findViewById<View>(R.id.iv_banner_open).performClick()
        AppDriver.run(1000)
        assertEquals(false to false, UserPrefs.isAllMsgSound to UserPrefs.isAllMsgBanner)
        // Read through the service from the backend, confirming the settings were sent and not
        // only kept locally.
        val info = ApiClient.getService().getMyUserInfo(MyUserInfoReq(me, "glitter_google_ui4")).blockingFirst().data!!
        assertEquals(0 to 0, info.allMsgSound to info.allMsgBanner)
    }
}
