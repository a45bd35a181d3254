/*
 * Tests MailRegisterActivity in its three modes, chosen by the emailType extra: 3 registers, 4
 * recovers and 5 changes the password. mailForm() enters the address, asks for a code, waits until
 * the backend has recorded one, types it with the passwords, and submits. It returns once the
 * screen finishes or starts another activity. The test registers, which logs in and opens
 * RegOneActivity, then sets two newer passwords, and checks that the last one logs in.
 */
package com.pridanor.chat.activity.user

import android.content.Intent
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.databinding.ActivityMailRegisterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** E-mail register, recover and change password on MailRegisterActivity (emailType 3, 4, 5). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MailRegisterActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun registerLogsInThenRecoverAndChangeSetNewPasswords() {
        val reg = mailForm(3, "anna@example.com", "secret1")
        assertEquals(RegOneActivity::class.java.name, shadowOf(reg).nextStartedActivity.component!!.className)
        // Registration stores the backend's token for the new user.
        assertEquals(BackendServer.token(UserPrefs.mUserId), UserPrefs.mToken)

        // Recover and change end by finishing the screen rather than opening another.
        assertTrue(mailForm(4, "anna@example.com", "secret2").isFinishing)
        assertTrue(mailForm(5, "anna@example.com", "secret3").isFinishing)
        // Only the last password, set by type 5, is used to log in.
        val login = MailLoginActivityTest.login("anna@example.com", "secret3")
        assertEquals(RegOneActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    companion object {
        /** Fills MailRegisterActivity of [type] as a user does: address, "send code", the mailed code, passwords, submit. */
        fun mailForm(type: Int, mail: String, pwd: String): MailRegisterActivity {
            // Clearing earlier starts lets the caller read this form's own next started activity.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val screen = AppDriver.launch(MailRegisterActivity::class.java, Intent().putExtra("emailType", type))
            val b = AppDriver.binding<ActivityMailRegisterBinding>(screen)
            b.loginMail.setText(mail)
            b.tvSendCode.performClick()
            // The backend holds the mailed code per address; the wait ends once "send code" has
            // reached it.
            AppDriver.runUntil { BackendServer.emailCode(mail) != null }
            AppDriver.run(300)
            // The code is taken from the backend, as a user would read it from the mail.
            b.mailCodeInput.setText(BackendServer.emailCode(mail))
            b.loginMailPwd.setText(pwd)
            b.confirmPwd.setText(pwd)
            com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the click throttle runs on the wall clock
            b.tvRegisterMail.performClick()
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // Registration ends by starting RegOneActivity, while recover and change end by
            // finishing the screen, so either ends the wait.
            AppDriver.runUntil { screen.isFinishing || shadowOf(app).peekNextStartedActivity() != null }
            return screen
        }
    }
}
