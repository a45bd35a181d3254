package com.pridanor.chat.activity.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import backend.BackendServer
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.AppLoginActivity
import com.pridanor.chat.activity.MyConversationActivity
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs

/** On the login screen: Google / Facebook up to the provider, and guest login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserLoginActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    private fun loginScreen(): UserLoginActivity {
        val screen = AppDriver.launch(UserLoginActivity::class.java)
        screen.findViewById<CheckBox>(ViewIds.ch_box).isChecked = true
        return screen
    }

    @Test
    fun googleAndFacebookShowByTheirFlagsAndGoogleEndsAtTheProvider() {
        assertEquals(View.GONE, loginScreen().findViewById<View>(ViewIds.login_google).visibility)
        UserPrefs.googleLogin = 1
        UserPrefs.facebookLogin = 1
        val screen = loginScreen()
        assertEquals(View.VISIBLE, screen.findViewById<View>(ViewIds.login_google).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(ViewIds.login_facebook).visibility)

        // The Google sign-in ends at its provider (none is reachable here): its screen is opened for a result.
        screen.findViewById<View>(ViewIds.login_google).performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1002, signIn.requestCode)
        assertTrue(signIn.intent.component!!.className.startsWith("com.google.android.gms.auth"))
        // It is asked for the ID token of the app's server client id, which the app's login needs.
        val options = signIn.intent.getBundleExtra("config")!!.getParcelable<SignInConfiguration>("config")!!.zba()
        assertEquals(screen.getString(R.string.google_server_client_id) to true, options.serverClientId to options.isIdTokenRequested)
        // Without Play services the provider comes back with no account: the failure shows, and the screen stays.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast())
        assertEquals("", UserPrefs.mToken)
        // The Facebook row hands over to the SDK's own login screen, declared in the manifest.
        screen.findViewById<View>(ViewIds.login_facebook).performClick()
        assertEquals("com.facebook.FacebookActivity", shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aGuestLogsInLoadsHisUserDataAndAGatedActionOpensTheLoginDialog() {
        UserPrefs.guestLogin = 1
        val screen = loginScreen()
        val guest = screen.findViewById<View>(ViewIds.tv_guest)
        assertEquals(View.VISIBLE, guest.visibility)
        guest.performClick()
        AppDriver.run(300) // the test clock starts at 0.1 s: past the home tab's 300 ms double tap, as a phone's uptime is
        var main: Activity? = null
        AppDriver.runUntil { main = AppDriver.follow(screen); main != null }
        assertTrue(main is MainActivity)
        assertTrue(UserPrefs.isGuest)
        assertEquals(BackendServer.token(UserPrefs.mUserId), UserPrefs.mToken)
        // getUserData's answer carries his (default) avatar, so the rest of it reaches the home page too: the bind reward
        AppDriver.runUntil { main!!.findViewById<View>(ViewIds.layout_reward).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main!!.findViewById<View>(ViewIds.layout_reward).visibility)

        val host = BackendServer.seedUsers(0)[0].toString()
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent()
            .putExtra(RouteUtils.TARGET_ID, host).putExtra(RouteUtils.CONVERSATION_TYPE, Conversation.ConversationType.PRIVATE))
        AppDriver.run(1200)
        Thread.sleep(2100) // the gift button ignores a tap within 2 s of wall-clock time of the last one
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0
        chat.findViewById<View>(ViewIds.chat_gift).performClick()
        val dialog = AppDriver.follow(chat) as AppLoginActivity
        AppDriver.run(300)
        // the dialog keeps the width its code sets before the content: 85% of the screen's
        assertEquals((dialog.windowManager.defaultDisplay.width * 0.85).toInt(), dialog.window.decorView.width)
    }
}
