/*
 * Checks where SplashActivity sends the user. reached() launches the splash, gives its timers 7 s
 * of looper time, and returns the class of the activity it started. With no stored account the
 * splash lands on login with its Google, Facebook and guest buttons shown, and the phone screen
 * preselects the country login/appStart answered. With a stored user id, register_state picks the
 * next step: 2 leads to RegTwoActivity and 0 to MainActivity.
 */
package com.pridanor.chat.activity.launch

import android.view.View
import com.pridanor.chat.AppDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.RegTwoActivity
import com.pridanor.chat.activity.user.UserLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/** The app starts at the splash and goes where the stored account says. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SplashActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    /** The screen the splash opens once its timers have run. */
    private fun reached(): Class<*> {
        val splash = AppDriver.launch(SplashActivity::class.java)
        AppDriver.run(7000)
        // The next started activity is read by class name and loaded, so callers compare Class
        // objects.
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun newUserLandsOnLoginWithTheSwitchedOnButtonsAndThePhoneScreenPreselectsTheirCountry() {
        val splash = AppDriver.launch(SplashActivity::class.java)
        AppDriver.run(7000)
        val login = AppDriver.follow(splash) as UserLoginActivity
        for (id in intArrayOf(ViewIds.login_google, ViewIds.login_facebook, ViewIds.tv_guest))
            assertEquals(View.VISIBLE, login.findViewById<View>(id).visibility)
        // login/appStart answers the caller's country by its name code ("IN" here), which the phone screen preselects
        val phone = AppDriver.launch(com.pridanor.chat.activity.LoginByPhoneActivity::class.java)
        // The view model holds the preselected code as "91#", the dial code followed by '#'.
        assertEquals("91#", AppDriver.binding<com.pridanor.chat.databinding.ActivityPhoneLoginBinding>(phone).viewModel!!.countryCode.get())
    }

    @Test
    fun storedAccountGoesToTheStepItsRegisterStateNames() {
        val uid = AppDriver.phoneAccount("9000000001")
        // Storing the id makes the splash treat the account as signed in.
        UserPrefs.mUserId = uid
        UserPrefs.register_state = 2
        assertEquals(RegTwoActivity::class.java, reached())
        // Each call to reached() launches a fresh splash, so the new register_state is read again.
        UserPrefs.register_state = 0
        assertEquals(MainActivity::class.java, reached())
    }
}
