/*
 * Logs in by phone through AppDriver.phoneLogin against the in-process backend and checks the
 * result. With the sent code, a new account goes on to RegOneActivity with its tokens stored; with
 * a wrong code, no screen starts and no token is stored. The resend countdown is read from the
 * screen's view model while the main looper's clock is moved on.
 */
package com.pridanor.chat.activity

import android.os.Looper
import backend.BackendServer
import com.pridanor.chat.databinding.ActivityPhoneLoginBinding
import java.time.Duration
import com.pridanor.chat.AppDriver
import com.pridanor.chat.activity.user.RegOneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs

/** Phone login (and the backend stand-in's login): phone number and SMS code through the app's screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginByPhoneActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun theSentCodeLogsInAndANewAccountGoesToRegistration() {
        val screen = AppDriver.phoneLogin("9000000002")
        assertEquals(RegOneActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(BackendServer.token(UserPrefs.mUserId), UserPrefs.mToken)
        // The IM token stored at login is the same value as the session token.
        assertEquals(UserPrefs.mToken, UserPrefs.mIMToken)
        // The resend countdown: disabled for 59 s after the code was sent, then "resend".
        val vm = AppDriver.binding<ActivityPhoneLoginBinding>(screen).viewModel!!
        assertEquals(false, vm.codeBtnEnable.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55))
        assertEquals(false, vm.codeBtnEnable.get())
        // 55 s is still inside the 59 s countdown; 60 s is past it, so the button is enabled again
        // and shows the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(true, vm.codeBtnEnable.get())
        assertEquals(screen.getString(com.pridanor.chat.R.string.login_rea_code), vm.getCodeBtn.get())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        // "000000" is passed in place of the code the backend sent.
        val screen = AppDriver.phoneLogin("9000000003", "000000")
        assertNull(shadowOf(screen).nextStartedActivity)
        // An empty token means no session was saved.
        assertEquals("", UserPrefs.mToken)
        assertEquals(true, ShadowToast.getTextOfLatestToast()?.isNotEmpty())
    }
}
