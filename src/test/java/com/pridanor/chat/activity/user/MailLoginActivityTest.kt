/*
 * Tests e-mail login. The companion's login() fills the address and password, resets the
 * wall-clock click throttle, taps login, and waits until a toast or an activity start shows the
 * outcome. MailRegisterActivityTest calls login() as well. The test registers through mailForm,
 * clears the token, and then checks three cases: a malformed address stopped on the screen, a
 * wrong password refused by the server, and the right one leading to RegOneActivity.
 */
package com.pridanor.chat.activity.user

import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.databinding.ActivityMailLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs

/** E-mail and password login; the screen's own check of the address. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MailLoginActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aMalformedAddressIsCaughtOnTheScreenAndTheRightPasswordLogsIn() {
        // Registering creates the account and sets mUserId, which the successful login must
        // restore.
        MailRegisterActivityTest.mailForm(3, "ravi@example.com", "secret1")
        val uid = UserPrefs.mUserId
        // Clearing the token shows that the malformed attempt never logged in.
        UserPrefs.mToken = ""
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val bad = login("ravi@example", "secret1")
        // The same message appears in the error field and in a toast.
        assertEquals(app(R.string.login_mail_valid), AppDriver.binding<ActivityMailLoginBinding>(bad).tvMailError.text.toString())
        assertEquals(app(R.string.login_mail_valid), ShadowToast.getTextOfLatestToast())
        // No activity is started and no token is set, so the address never left the screen.
        assertNull(shadowOf(bad).nextStartedActivity)
        assertEquals("", UserPrefs.mToken)

        val wrong = login("ravi@example.com", "nope12")
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())

        val ok = login("ravi@example.com", "secret1")
        // The right password signs in as the registered user.
        assertEquals(uid, UserPrefs.mUserId)
        assertEquals(RegOneActivity::class.java.name, shadowOf(ok).nextStartedActivity.component!!.className)
    }

    private fun app(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    companion object {
        fun login(mail: String, pwd: String): MailLoginActivity {
            val screen = AppDriver.launch(MailLoginActivity::class.java)
            val b = AppDriver.binding<ActivityMailLoginBinding>(screen)
            b.loginMailInput.setText(mail)
            b.loginMailPwd.setText(pwd)
            com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the click throttle runs on the wall clock
            // The toast count taken before the tap lets the wait below notice a new toast.
            val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
            b.tvLoginMail.performClick()
            // Either a new toast (an error) or a started activity (success) ends the wait.
            AppDriver.runUntil { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts || shadowOf(screen).peekNextStartedActivity() != null }
            // 200 ms more lets the handlers that follow the response finish before the caller
            // asserts.
            AppDriver.run(200)
            return screen
        }
    }
}
