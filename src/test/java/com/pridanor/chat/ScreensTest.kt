/*
 * One test opens each activity of the list with the extras its callers put, plus the main screen
 * once per sex with each tab clicked. open() launches a screen, runs the paused looper 600 ms,
 * runs an optional callback, runs 300 ms more, and records a failure when the screen is finishing,
 * holds an app fragment without a view, or throws. Failures pile up in one list instead of
 * stopping the run. The final assertion compares their joined text with "", so a failing run names
 * every broken screen at once.
 */
package com.pridanor.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.google.gson.Gson
import com.pridanor.chat.activity.*
import com.pridanor.chat.activity.launch.SplashActivity
import com.pridanor.chat.activity.user.*
import com.pridanor.chat.web.ComplaintActivityWebView
import com.pridanor.commonlib.RawResources
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.resp.ImpageinfoResp
import com.pridanor.commonlib.entity.resp.VipAlbumResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.annotation.LooperMode
import unnamed.UserPrefs

/**
 * Every screen of the manifest opens from the intent its callers build, with its
 * fragments (tabs, pages) created in their hosts, for a logged-in male and female user.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScreensTest {
    /**
     * JUnit makes a new instance per test method, so the list starts empty; each entry reads
     * "SimpleName: problem".
     */
    private val failures = ArrayList<String>()

    /** Opens [cls] with [extras], runs it a while, then [then]; records what went wrong. */
    private fun open(cls: Class<out Activity>, extras: Bundle.() -> Unit = {}, then: (Activity) -> Unit = {}) {
        // Any Throwable is caught and recorded so one crashing screen does not stop the rest; the
        // frame recorded is the first whose class name contains "pridanor", or null when none
        // does.
        try {
            val a = AppDriver.launch(cls, Intent().putExtras(Bundle().apply(extras)))
            AppDriver.run(600)
            then(a)
            AppDriver.run(300)
            // A screen that has begun finishing with these extras counts as a failure, as does an
            // app fragment without a view.
            if (a.isFinishing) failures.add("${cls.simpleName}: finishing")
            if (a is FragmentActivity) viewless(a.supportFragmentManager)?.let { failures.add("${cls.simpleName}: $it has no view") }
        } catch (t: Throwable) {
            failures.add("${cls.simpleName}: $t @ ${t.stackTrace.firstOrNull { "pridanor" in it.className }}")
            t.printStackTrace()
        }
    }

    /**
     * Returns the first added fragment of a com.pridanor class whose view is null, searching the
     * child managers of added fragments depth first; fragments not added are skipped along with
     * their children, and fragments of other packages are never reported, though their children
     * are searched.
     */
    private fun viewless(fm: FragmentManager): String? = fm.fragments.firstNotNullOfOrNull {
        if (it.isAdded && it.view == null && it.javaClass.name.startsWith("com.pridanor")) it.javaClass.simpleName
        else if (it.isAdded) viewless(it.childFragmentManager) else null
    }

    /**
     * Clicks each id in order and runs 300 ms after every click, so each tab's fragment is created
     * before the next tab is chosen.
     */
    private fun tabs(vararg ids: Int): (Activity) -> Unit = { a -> ids.forEach { a.findViewById<android.view.View>(it).performClick(); AppDriver.run(300) } }

    /** A coin package as the store list gives it: 120 coins, 20 of them bonus. */
    private fun payBean(): ImpageinfoResp.PayBean = Parcel.obtain().run {
        // The values are written in the order the CREATOR reads them; setDataPosition(0) rewinds
        // the parcel, since after writing the position sits past the last value and reading would
        // find nothing.
        writeInt(120); writeInt(20); writeString("1.99"); writeString("USD"); writeString("coins_120"); writeString("120 coins"); writeInt(1)
        setDataPosition(0)
        ImpageinfoResp.PayBean.CREATOR.createFromParcel(this)
    }

    @Test
    fun everyScreenOpens() {
        // The backend is started inside the test, as this class has no @Before.
        AppDriver.startBackend()
        val app = RuntimeEnvironment.getApplication()
        for (raw in listOf(RawResources.call, RawResources.match)) // the call sounds, for the media player shadow
            // Robolectric's ShadowMediaPlayer needs a MediaInfo registered for each data source;
            // 3_600_000 ms gives each sound an hour's length, and 0 means no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$raw")), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        // The account is set to registration state 0, and the first seeded user becomes the other
        // side for the profile, chat, call and comment screens.
        val uid = AppDriver.phoneAccount("9000000070")
        UserPrefs.register_state = 0
        val host = BackendServer.seedUsers(0).first()
        for (sex in listOf(GenderEm.MALE.sex, GenderEm.FEMALE.sex)) {
            UserPrefs.mSex = sex
            open(MainActivity::class.java, then = tabs(R.id.match_btn, R.id.home_data, R.id.chat_btn, R.id.me_btn, R.id.home_btn))
        }
        UserPrefs.mSex = GenderEm.MALE.sex
        val url = BackendServer.baseUrl()
        // A class may appear more than once with different extras (UserEditActivity for TAB_TYPE 0
        // and 1, RelationActivity for 2, 3 and 4); the backend's base URL serves as the page for
        // the web screens.
        val screens: List<Pair<Class<out Activity>, Bundle.() -> Unit>> = listOf(
            SplashActivity::class.java to {},
            UserLoginActivity::class.java to { putString("privacyAgreement", url); putString("userService", url) },
            AppLoginActivity::class.java to {},
            LoginByPhoneActivity::class.java to {},
            MailLoginActivity::class.java to {},
            MailRegisterActivity::class.java to { putInt("emailType", 3) },
            CountrySelectActivity::class.java to { putString("logintype", "2") },
            RegOneActivity::class.java to {},
            RegTwoActivity::class.java to {},
            RegThirdActivity::class.java to {},
            UserHelpCenterActivity::class.java to { putString("myWebUrl", url); putString("WebTitle", "Help") },
            CerificationActivity::class.java to { putInt("type", 1) },
            CerificationResultActivity::class.java to {},
            BindPhoneActivity::class.java to {},
            MineSettingActivity::class.java to {},
            SetNotifyActivity::class.java to {},
            SetLanguageActivity::class.java to {},
            AboutActivity::class.java to { putInt("code", 1); putString("desc", "1.0"); putString("url", url) },
            UserEditActivity::class.java to { putInt("TAB_TYPE", 0) },
            UserEditActivity::class.java to { putInt("TAB_TYPE", 1) },
            EditNickNameActivity::class.java to { putString("user_nick", "Nick") },
            EditSignActivity::class.java to { putString("user_sign", "Sign") },
            PersonalHomepageActivity::class.java to { putLong("userId", host) },
            AlbumActivity::class.java to { putBoolean("isvip", false); putLong("otherUserId", host) },
            VipAlbumActivity::class.java to { putString("type", "2"); putSerializable("vip_album", VipAlbumResp(listOf(url + "a.png"), false, 0, 2)) },
            RelationActivity::class.java to { putInt("user_relation", 2) },
            RelationActivity::class.java to { putInt("user_relation", 3) },
            RelationActivity::class.java to { putInt("user_relation", 4) },
            VisltorActivity::class.java to {},
            UserRankActivity::class.java to {},
            MatchRecordActivity::class.java to { putString("balance", "10") },
            LiveRoomActivity::class.java to { putLong("userId", uid); putInt("userType", 1); putInt("intoAway", 1) },
            LiveEndActivity::class.java to { putInt("type", 1); putLong("userid", uid); putString("userimg", ""); putBoolean("islike", false); putString("time1", "1"); putString("time2", "2"); putString("time3", "3") },
            CallVideoActivity::class.java to { putInt("logtype", 2); putString("userid", host.toString()); putInt("type", 1); putInt("call_type", 2) },
            MyConversationActivity::class.java to { putString(RouteUtils.TARGET_ID, host.toString()); putSerializable(RouteUtils.CONVERSATION_TYPE, Conversation.ConversationType.PRIVATE) },
            CallEndHintActivity::class.java to { putBoolean("HINT_MUL", false); putString("HINT_TITLE", "T"); putString("HINT_MSG", "M"); putInt("HINT_TYPE", 0); putString("BTN_MSG", "OK") },
            CallEndRecActivity::class.java to { putParcelable("payInfo", payBean()) },
            CallObserveVipActivity::class.java to { putInt("index", 0); putSerializable("vipBuyPage", Gson().fromJson("""{"a":[{"a":1,"b":"VIP"}],"b":"b","e":"vip1"}""", VipBuyPageResp::class.java)) },
            CallRechargeActivity::class.java to { putString("fastRecLink", url); putInt("doingDownTimer", 30) },
            UserCommentActivity::class.java to { putLong("otherId", host); putLong("logId", 1) },
            GooglePayActivity::class.java to { putString("myWebUrl", url); putString("WebTitle", "Pay") },
            DiamondsInActivity::class.java to { putString("myWebUrl", url); putString("WebTitle", "Income") },
            WebComActivity::class.java to { putString("myWebUrl", url); putString("WebTitle", "Web") },
            TaskCenterActivity::class.java to {},
            LikeUsGpActivity::class.java to {},
            AutoReplyActivity::class.java to {},
            BeautyActivity::class.java to {},
            VisualSettingActivity::class.java to {},
            VideoCoverActivity::class.java to {},
            VideoPlayActivity::class.java to { putString("real_video", "/sdcard/v.mp4") },
            VideoPlayTwoActivity::class.java to { putString("video_url", url + "v.mp4"); putLong("video_id", 1); putInt("video_type", 1) },
            ConnectionRateActivity::class.java to {},
            ComplaintActivityWebView::class.java to { putString("myWebTitle", "Report"); putString("myWebUrl", url) },
        )
        for ((cls, extras) in screens) open(cls, extras)
        // The expected "" makes the assertion message show every recorded failure, one per line.
        assertEquals("", failures.joinToString("\n"))
    }
}
