/*
 * Drives MineSettingActivity's bind rows, logout and forced logout against the in-process backend.
 * viaRow taps a row, builds the activity that row started for a result with the same intent, lets
 * the test fill it, and returns its result to the settings screen. The settings screen then shows
 * the row as bound. The logout test checks the IM connection and the user id after leaving, then
 * restores an old token after a second login so a later request hits the logout dialog.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.MailRegisterActivity
import com.pridanor.chat.activity.user.MailRegisterActivityTest
import com.pridanor.chat.activity.user.RegThirdActivity
import com.pridanor.chat.activity.user.UserLoginActivity
import com.pridanor.chat.databinding.ActivityMailRegisterBinding
import com.pridanor.chat.databinding.ActivityPhoneBindBinding
import com.pridanor.chat.im.IMManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPrefs

/** From the settings screen: bind phone and e-mail; log out, and the forced logout. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineSettingActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /** Runs the screen the settings row opened for its result, and hands its result back. */
    private fun <T : Activity> viaRow(setting: MineSettingActivity, row: Int, fill: (T) -> Unit) {
        // The row must start its screen with startActivityForResult, or
        // nextStartedActivityForResult is null and the test fails.
        setting.findViewById<View>(row).performClick()
        val started = shadowOf(setting).nextStartedActivityForResult
        // The started class comes from the intent's component name, so the generic type T is only
        // a cast the caller promises.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.intent.component!!.className) as Class<T>
        // setup() takes the screen through create, start and resume before the fill lambda types
        // into it.
        val screen = Robolectric.buildActivity(cls, started.intent).setup().get()
        fill(screen)
        // Only an OK result is handed back; the fill lambda must leave the screen finished with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(setting).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Lets the settings screen handle the result and refresh its rows.
        AppDriver.run(200)
    }

    @Test
    fun phoneAndMailRowsShowAsBoundAfterBinding() {
        MailRegisterActivityTest.mailForm(3, "bind@example.com", "secret1")
        val setting = AppDriver.launch(MineSettingActivity::class.java)
        val bound = RuntimeEnvironment.getApplication().getString(R.string.common_bound)
        // Before binding, the phone row does not show the bound label.
        assertNotEquals(bound, setting.findViewById<TextView>(ViewIds.tv_phone).text.toString())
        viaRow<BindPhoneActivity>(setting, ViewIds.layout_bind_phone) {
            val b = AppDriver.binding<ActivityPhoneBindBinding>(it)
            b.loginPhoneInput.setText("9000000091")
            b.tvSendCode.performClick()
            // The backend keys the code by the number with 91 before it, and the same string later
            // appears as the bound account.
            AppDriver.runUntil { BackendServer.smsCode("919000000091") != null }
            b.loginCodeInput.setText(BackendServer.smsCode("919000000091"))
            com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the click throttle runs on the wall clock
            b.tvLoginPhone.performClick()
            // Binding succeeds when the screen finishes itself.
            AppDriver.runUntil { it.isFinishing }
        }
        assertEquals(bound, setting.findViewById<TextView>(ViewIds.tv_phone).text.toString())
        // The bound number now belongs to the logged-in user.
        assertEquals(UserPrefs.mUserId, BackendServer.userIdByAccount("919000000091"))

        // A fresh account, so the mail row starts unbound.
        AppDriver.phoneAccount("9000000092")
        val setting2 = AppDriver.launch(MineSettingActivity::class.java)
        viaRow<MailRegisterActivity>(setting2, ViewIds.layout_bind_mail) {
            val b = AppDriver.binding<ActivityMailRegisterBinding>(it)
            b.loginMail.setText("bound@example.com")
            b.tvSendCode.performClick()
            AppDriver.runUntil { BackendServer.emailCode("bound@example.com") != null }
            b.mailCodeInput.setText(BackendServer.emailCode("bound@example.com"))
            b.loginMailPwd.setText("secret1")
            b.confirmPwd.setText("secret1")
            com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the click throttle runs on the wall clock
            b.tvRegisterMail.performClick()
            AppDriver.runUntil { it.isFinishing }
        }
        assertEquals(bound, setting2.findViewById<TextView>(ViewIds.tv_mail).text.toString())
        assertEquals(UserPrefs.mUserId, BackendServer.userIdByAccount("bound@example.com"))
    }

    @Test
    fun logoutAndALoginElsewhereBothEndOnTheLoginScreenWithTheImClosed() {
        AppDriver.phoneAccount("9000000093")
        val setting = AppDriver.launch(MineSettingActivity::class.java)
        setting.findViewById<View>(ViewIds.btn_login_out).performClick()
        // The logout asks for confirmation; tv_confirm accepts it.
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.tv_confirm).performClick()
        val login = AppDriver.follow(setting)!!
        assertEquals(UserLoginActivity::class.java, login.javaClass)
        assertNotEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().currentConnectionStatus)
        // The stored user id is reset to 0.
        assertEquals(0L, UserPrefs.mUserId)

        // The same account logs in on another device; this one still holds the old session.
        AppDriver.phoneAccount("9000000094")
        val old = UserPrefs.mToken
        AppDriver.phoneAccount("9000000094")
        UserPrefs.mToken = old
        // Opening this screen makes a request with the old token, which leads to the forced-logout
        // dialog.
        val screen = AppDriver.launch(RegThirdActivity::class.java)
        AppDriver.runUntil { ShadowDialog.getLatestDialog() is com.pridanor.commonlib.dialog.app.UserLogoutDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.tv_okay).performClick()
        // Acknowledging the dialog sends the user to the login screen.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
