package com.pridanor.chat.fragment.match

import android.Manifest
import android.view.View
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import io.rong.imlib.InProcessImServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Job 32: the random match checks the balance against the match price before it starts. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MatchFragmentTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun tooFewCoinsOpenTheTopUpDialogInsteadOfMatching() {
        CallChatDriver.maleAccount("9100000033", coins = 10)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1000)
        main.findViewById<View>(ViewIds.match_btn).performClick()
        AppDriver.run(1000)
        main.findViewById<View>(ViewIds.tv_match).performClick()
        AppDriver.run(1500)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.pridanor.commonlib.dialog.app.NoGoldDialog)
        assertTrue(InProcessImServer.getSentMessages().none { it.objectName == "spark:callMsg:match" })
    }
}
