package com.pridanor.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.BackendServer
import com.pridanor.chat.activity.LoginByPhoneActivity
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.databinding.ActivityPhoneLoginBinding
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.PerfectInfoReq
import com.pridanor.commonlib.entity.req.UploadAuthReq
import io.rong.imlib.InProcessImServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs
import java.time.Duration

/**
 * Drives the app as its host does under Robolectric: the backend stand-in on a loopback port with
 * the app's base-URL setting pointed at it, activities started from the intents the app fires,
 * and the main looper run in step with the real threads that the network calls use.
 */
object AppDriver {
    /** Starts a fresh backend stand-in and points the app at it; returns its base URL. */
    fun startBackend(): String {
        if (System.getProperty("app.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        InProcessImServer.reset()
        val url = BackendServer.start()
        System.setProperty("cos.store.dir", BackendServer.storeDir().absolutePath) // each graphics mode's sandbox keeps its own backend
        System.setProperty("app.api.baseUrl", url)
        UserPrefs.baseServer = url
        ApiClient.reset()
        return url
    }

    /** Runs the main looper for [ms] of app time, letting background threads answer meanwhile. */
    fun run(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(100, left)))
            left -= 100
        }
    }

    /** Runs the main looper in step with the wall clock until [done] holds (at most 60 s, so a loaded machine only slows it), for answers a cold start makes slow. */
    fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (!done() && System.nanoTime() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent()
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The activity that [from] started last (the app's own navigation), created and resumed. */
    fun follow(from: Activity): Activity? {
        var next = shadowOf(from).nextStartedActivity ?: return null
        while (next.component == null) next = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, next).setup().visible().get()
    }

    /** Runs the app for up to [ms], following the screens it opens; returns the last one reached. */
    fun runFollowing(start: Activity, ms: Long): Activity {
        var current = start
        var left = ms
        while (left > 0) {
            run(200)
            left -= 200
            val next = follow(current) ?: continue
            current = next
        }
        return current
    }

    /** The data binding of a screen's content view. */
    fun <B : ViewDataBinding> binding(activity: Activity): B =
        DataBindingUtil.findBinding<B>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Logs in with a phone number on the app's own phone-login screen, as a user does: number,
     * "send code", the code the server sent, "log in". Returns the screen, after the login answer.
     */
    fun phoneLogin(phone: String, code: String? = null): LoginByPhoneActivity {
        val screen = launch(LoginByPhoneActivity::class.java)
        val b = binding<ActivityPhoneLoginBinding>(screen)
        b.loginPhoneInput.setText(phone)
        b.tvSendCode.performClick()
        val prefix = b.viewModel!!.countryCode.get()
        runUntil { BackendServer.smsCode(prefix + phone) != null }
        run(300)
        b.loginCodeInput.setText(code ?: BackendServer.smsCode(prefix + phone))
        val toasts = ShadowToast.shownToastCount()
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0 // the click throttle runs on the wall clock
        b.tvLoginPhone.performClick()
        runUntil { ShadowToast.shownToastCount() > toasts || shadowOf(screen).peekNextStartedActivity() != null }
        run(300)
        return screen
    }

    /** A new account made through the phone login; returns its user id. */
    fun phoneAccount(phone: String): Long {
        phoneLogin(phone)
        return UserPrefs.mUserId
    }

    /**
     * A registered account of this sex (1 male, 0 female host, verified) made through the phone
     * login and the backend's registration steps, stored as the app stores a finished login.
     */
    fun member(phone: String, sex: Int): Long {
        val uid = phoneAccount(phone)
        val api = ApiClient.getService()
        val inviter = if (sex == 0) BackendServer.seedUsers(0)[0].toString() else ""
        api.perfectInfo(PerfectInfoReq(uid, sex, "Member$phone", "2000-01-01", "avatar.png", inviter, "en")).blockingFirst()
        if (sex == 0) api.uploadUserAuthData(UploadAuthReq(uid, "real.png", "real.mp4")).blockingFirst()
        UserPrefs.mSex = sex
        UserPrefs.register_state = 0
        return uid
    }

    /** The main screen of a new registered member (see [member]), started from login and shown. */
    fun shell(phone: String, sex: Int): MainActivity {
        member(phone, sex)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        run(1500)
        return main
    }

    /** The app's fragment of this class that [activity] holds (its own pages included). */
    inline fun <reified F : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * A host account: the phone login, then the host's registration (invited by a seed host) and the
     * verification upload, through the app's own API; the app's host settings as after registration.
     */
    fun hostAccount(phone: String): Long {
        val uid = phoneAccount(phone)
        val api = ApiClient.getService()
        api.perfectInfo(PerfectInfoReq(uid, 0, "Host" + phone.takeLast(4), "2000-01-01", "client/a.png",
            BackendServer.seedUsers(0)[0].toString(), "en")).blockingFirst()
        api.uploadUserAuthData(UploadAuthReq(uid, "client/r.png", "client/r.mp4")).blockingFirst()
        UserPrefs.mSex = 0
        UserPrefs.register_state = 0
        UserPrefs.mNick = "Host" + phone.takeLast(4)
        return uid
    }

    /**
     * Connects the IM as MainActivity does after login (its receive listener, then IMManager.init), without the push set-up
     * (Firebase Messaging needs the merged-manifest components this build lacks).
     */
    fun connectIM() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val im = IMManager.instance!!
        im.app = app
        im.context = app
        com.pridanor.chat.im.IMListener.getInstance().getRyReceiveMsgWarp(app) { _, _ -> } // calls in the background: not driven here
        fun call(name: String, vararg args: Any) = IMManager::class.java.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(im, *args)
        call("initRongIM", app)
        call("initIMConfig")
        call("initCustomMessageProvider")
        im.cacheConnectIM()
        run(500)
    }

    /** The texts of the visible TextViews of a screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (k in 0 until v.childCount) walk(v.getChildAt(k))
        }
        walk(activity.window.decorView)
        return out
    }
}
