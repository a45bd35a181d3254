/*
 * Runs the app's main tabbed screen and the background work tied to it. The pages and bottom icons
 * depend on the user's sex: male users get match, home, chat and mine; female users get home,
 * data, chat and mine. Server replies come into initServerResponse and are routed by a `_type`
 * code, which can start dialogs, badges and countdown chains. A heartbeat loop keeps running: a
 * request sets heartTime, actionHeart posts message 1001 after that many seconds, and handleMsg
 * sends the next beat. IM call events bind or unbind a foreground service while the app is in the
 * background, and onResume later turns that into the call screen.
 */
package com.pridanor.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.LiveRoomActivity
import com.pridanor.chat.adapter.home.MyPagerAdapter
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.contract.BindPhoneResultContract
import com.pridanor.chat.databinding.ActivityMainBinding
import com.pridanor.chat.fragment.chat.ChatFragment
import com.pridanor.chat.fragment.data.FemaleDataFragment
import com.pridanor.chat.fragment.home.BaseHomeFragment
import com.pridanor.chat.fragment.match.MatchFragment
import com.pridanor.chat.fragment.mine.MineFragment
import com.pridanor.chat.im.CustomMatchMessage
import com.pridanor.chat.im.IMListener
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.service.ForegroundServiceManager
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CountDownTimer2
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.ForbidMessageHelper
import com.pridanor.chat.view.MessageNotifier
import com.pridanor.chat.vmodel.MainVm
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.dialog.app.YuJDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.em.IMCallEm
import com.pridanor.commonlib.entity.event.Close
import com.pridanor.commonlib.entity.event.FemaleDone
import com.pridanor.commonlib.entity.event.LiveAnim
import com.pridanor.commonlib.entity.im.IMAction1
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.LocationReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.VersionCheckReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.HeartTimeResp
import com.pridanor.commonlib.entity.resp.UserInfoResp
import com.pridanor.commonlib.entity.resp.UserTabConfigResp
import com.pridanor.commonlib.entity.resp.VersionInfoResp
import com.pridanor.commonlib.entity.resp.getHelloCfgResp
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.utils.SoundPlayer
import com.pridanor.commonlib.utils.WeakHandler
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.bus.RxBusSubscriber
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CacheHelper
import unnamed.GpsPoint
import unnamed.LocationCallback
import unnamed.LocationHelper
import unnamed.UserPrefs

/**
 * Implements WeakHandler.MessageListener so that mHandler delivers the delayed heartbeat message
 * 1001 to handleMsg.
 */
class MainActivity : BaseA<ActivityMainBinding, MainVm>(), WeakHandler.MessageListener {
    private var mAdapter: MyPagerAdapter? = null
    private var matchFragment: MatchFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * Page index set by checkImgViewState. It reads 0 to 3, and home is 1 for male users and 0 for
     * female users. onFragmentClickView uses it to choose the fragment in mFragments that receives
     * clicks.
     */
    private var currentIndex = 0
    /**
     * Seconds until the next heartbeat. It is taken from field `a` of the heartbeat reply and
     * turned into milliseconds in actionHeart.
     */
    private var heartTime = 0
    private var fgService: ForegroundServiceManager? = null
    /**
     * Holds the last IM action received in getIMEvent. onResume reads it only when fgService
     * reports foreground mode.
     */
    private lateinit var imAction1: IMAction1
    /**
     * Uptime in milliseconds of the last home tap that was not a double tap. It is compared
     * against clickTime.
     */
    private var lastClickTime: Long = 0
    /**
     * Registered in getIMEvent. It is launched with true when a female user's own info reply has
     * flag `m` set.
     */
    private var phoneLauncher: ActivityResultLauncher<Boolean>? = null

    /**
     * Registers three things: the unread-count callback that drives the chat badge, the IM receive
     * callback that handles call events, and the bind-phone launcher. registerForActivityResult
     * must be called before the activity reaches STARTED, so this method belongs in setup.
     */
    private fun getIMEvent() {
        IMListener.getInstance().getUnReadMsgNum { unreadMessageCount ->
            findViewById<TextView>(ViewIds.chat_text).visibility = if (unreadMessageCount < 1) View.GONE else View.VISIBLE
            findViewById<TextView>(ViewIds.chat_text).text = if (unreadMessageCount > 99) "99+" else unreadMessageCount.toString()
        }
        IMListener.getInstance()
            .getRyReceiveMsgWarp(activity) { action, message ->
                imAction1 = action
                // Only decline, cancel, hang-up, call and match actions are handled. Any other
                // action type only updates imAction1.
                when (action.action) {
                    IMCallEm.DECLINE.type,
                    IMCallEm.CANCEL.type,
                    IMCallEm.HANGUP.type -> {
                        // A call that has ended no longer needs the foreground binding that a
                        // background call set up.
                        fgService?.unbindForeground()
                    }

                    IMCallEm.CALL.type,
                    IMCallEm.MATCH.type -> {
                        // Binds the foreground service only while the app is in the background. It
                        // passes the sender, the call type, an empty third argument, and the order
                        // id, with an empty id sent as "".
                        if (!AppUtils.isAppForeground(activity)) {
                            KLog.d("后台来电---")
                            fgService?.bindForeground(
                                action.senderUserId,
                                action.callType,
                                "",
                                if (TextUtils.isEmpty(action.orderId)) "" else action.orderId
                            )
                        }
                        if (action.action == IMCallEm.MATCH.type) {
                            // The cast assumes every MATCH action comes with a CustomMatchMessage
                            // as its content.
                            val matchMsg = message.content as CustomMatchMessage
                            // The floating window is skipped while isShowCallAct2 is set.
                            // initViewHandler clears that flag each time this screen starts.
                            if (!UserPrefs.isShowCallAct2) {
                                KLog.d("---matchMsg---6-->" + App.gson.toJson(matchMsg))
                                showFloatingWindowView2(matchMsg, message.senderUserId)
                            }
                        }
                    }
                }
            }
        phoneLauncher = registerForActivityResult(
            BindPhoneResultContract(),
            EmptyResultCallback
        )
    }

    /**
     * Bottom-tab icons for the visible tabs only, filled by addBottom. checkImgViewState marks
     * exactly one of them selected.
     */
    private val imgViews: MutableList<ImageView> = ArrayList()
    /**
     * Pages given to the pager, built in initFragmentEvent. Their order defines the indexes used
     * by the tab handlers and by currentIndex.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Each tab marks its icon, records its page index, and switches the pager with smooth
     * scrolling off.
     */
    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            R.id.match_btn -> {
                EventTracker.trackEvent(this, "click_MatchTab")
                // Index 0 is the match page only for male users, which is the only case where the
                // match tab is visible.
                checkImgViewState(findViewById(ViewIds.match_ic), 0)
                findViewById<ViewPager2>(ViewIds.view_pager).setCurrentItem(0, false)
            }

            R.id.home_btn -> {
                // The home page index depends on sex: 1 for male users, after the match page, and
                // 0 for female users.
                checkImgViewState(findViewById(ViewIds.home_ic), if (UserPrefs.mSex2 == GenderEm.MALE.sex) 1 else 0)
                val currentTime = SystemClock.uptimeMillis()
                // A second tap within clickTime counts as a double tap and scrolls home to the
                // top. For example, taps at 1000 and 1200 ms differ by 200 ms, which is under 300.
                // lastClickTime is only updated on single taps, so a third quick tap is also
                // measured from the first one.
                if (currentTime - lastClickTime < clickTime) {
                    //双击回到顶部
                    if (homeFragment!!.visifragment()) {
                        if (homeFragment!!.isAdded) {
                            homeFragment!!.scrollTop()
                        }
                    } else {
                        if (homeFragment!!.isAdded) {
                            homeFragment!!.scrollTop2()
                        }
                    }
                } else {
                    lastClickTime = currentTime
                    // The live prompt is only considered when the user switches to home from
                    // another page, not when home is already showing.
                    if (findViewById<ViewPager2>(ViewIds.view_pager).currentItem != (if (UserPrefs.mSex2 == GenderEm.MALE.sex) 1 else 0)) {
                        if (UserPrefs.isLiveTip) {
                            // liveTipNum2 is a remaining-shows counter, and each dialog uses one.
                            // For example, a value of 2 allows two prompts, then none.
                            if (UserPrefs.liveTipNum2 > 0) {
                                UserPrefs.liveTipNum2 =
                                    UserPrefs.liveTipNum2 - 1
                                DialogHelper().showStartLiveDialog(
                                    this@MainActivity,
                                    object : ConfirmCallback {
                                        override fun onConfirm() {
                                            // Guests are sent to login instead of the live room.
                                            if (isGuest) {
                                                guestToUserLogin()
                                                return
                                            }
                                            val intent = Intent(
                                                this@MainActivity,
                                                LiveRoomActivity::class.java
                                            )
                                            intent.putExtra("userId", UserPrefs.mUserId2)
                                            intent.putExtra("userType", 1)
                                            intent.putExtra("intoAway", 1)
                                            startActivity(intent)
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                            }
                        }
                    }
                    // This runs after any prompt is shown, so the switch to home happens whether
                    // or not the dialog was shown.
                    findViewById<ViewPager2>(ViewIds.view_pager).setCurrentItem(if (UserPrefs.mSex2 == GenderEm.MALE.sex) 1 else 0, false)
                }
            }

            R.id.home_data -> {
                // Index 1 is the data page only for female users, which is the only case where
                // this tab is visible.
                checkImgViewState(findViewById(ViewIds.data_ic), 1)
                findViewById<ViewPager2>(ViewIds.view_pager).setCurrentItem(1, false)
            }

            R.id.chat_btn -> {
                checkImgViewState(findViewById(ViewIds.chat_ic), 2)
                findViewById<ViewPager2>(ViewIds.view_pager).setCurrentItem(2, false)
            }

            R.id.me_btn -> {
                EventTracker.trackEvent(this, "click_MyTab_Male")
                checkImgViewState(findViewById(ViewIds.me_ic), 3)
                findViewById<ViewPager2>(ViewIds.view_pager).setCurrentItem(3, false)
            }
        }
    }

    /**
     * Posts to the handler so the simulated tap runs after the current message finishes. A value
     * of 0 taps home and then scrolls it to the top, 1 taps chat, and any other value does
     * nothing.
     */
    fun selectTab(c: Int) {
        handler.post(object : Runnable {
            override fun run() {
                when (c) {
                    0 -> {
                        findViewById<LinearLayout>(ViewIds.home_btn).callOnClick()
                        // homeFragment is created in initFragmentEvent, so this call relies on
                        // setup having finished.
                        if (homeFragment!!.isAdded) {
                            homeFragment?.scrollTop()
                        }
                    }

                    1 -> {
                        findViewById<RelativeLayout>(ViewIds.chat_btn).callOnClick()
                    }
                }
            }
        })
    }


    /**
     * The index is stored even when the icon is already selected. The early return then skips only
     * the reselection loop.
     */
    private fun checkImgViewState(imgView: ImageView, currentIndex: Int) {
        this.currentIndex = currentIndex
        if (imgView.isSelected) return
        for (tempView in imgViews) {
            // Selects the icon that was passed in and clears every other icon in imgViews.
            tempView.isSelected = tempView == imgView

        }
        // Only male users have a matchFragment. For them, the bottom bar is hidden while a match
        // is in progress, whichever tab was tapped.
        if (matchFragment != null) {
            showHideBottomTab(MatchFragment.isMatching())
        }
    }

    fun showHideBottomTab(isMatching: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space, so the pager height does not change
        // while matching.
        findViewById<LinearLayout>(ViewIds.layout_bottom_page).visibility = if (isMatching) View.INVISIBLE else View.VISIBLE
        findViewById<TextView>(ViewIds.view_line).visibility = if (isMatching) View.INVISIBLE else View.VISIBLE
    }

    fun updateBottomTab(hasHint: Boolean) {
        // Shows the match-tab hint badge. It is driven by the user-info reply.
        findViewById<TextView>(ViewIds.tv_match_hint).visibility = if (hasHint) View.VISIBLE else View.GONE
    }

    /**
     * Clears the live state, then registers with EventBus; onDestroy unregisters it. It then
     * starts IM, listeners, location, views and pages. initViewHandler must run before
     * initFragmentEvent, because the latter fires a home click that needs the click listeners and
     * the imgViews list set up earlier.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initFlow() {
        UserPrefs.LiveType = 0
        UserPrefs.anchorId2 = 0
        EventBus.getDefault()
            .register(this)
        //注册融云监听
        val imManager = IMManager.instance
        if (imManager != null) {
            imManager.init(App.app, viewModel)

        }
        getIMEvent()
        //获取定位信息
        updateLocation()
        //初始化首页相关
        initViewHandler()
        initFragmentEvent()
        AppUtils.initFilterDefaults()
        // Requests the hello configuration only for users whose mSex2 equals 1.
        if (UserPrefs.mSex2 == 1) {
            viewModel.getHelloCfg(UserReq(UserPrefs.mUserId2))
        }
        AnalyticsTracker.getInstance().logEvent("click_EnterHP")

        // Tapping the live banner hides it. The LiveAnim event shows it again.
        findViewById<RelativeLayout>(ViewIds.home_live_downsvg).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<RelativeLayout>(ViewIds.home_live_downsvg).visibility = View.GONE
            }
        })
        // Handles a chat target carried by the launch intent.
        receiveOfflineMsg()
    }

    // singleTask: a notification tap while this screen runs arrives here, and opens its chat as at the start.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, `intent` would still return the launch intent, and receiveOfflineMsg
        // would reopen the old chat.
        setIntent(intent)
        receiveOfflineMsg()
    }

    /**
     * Opens the chat named by the "targetId" extra. A numeric id opens a private conversation, for
     * example "12345", and any other id opens a system conversation. A missing or empty extra does
     * nothing.
     */
    private fun receiveOfflineMsg() {
        val targetId = intent.getStringExtra("targetId")
        if (!TextUtils.isEmpty(targetId)) {
            //收到离线消息，跳转到会话界面
            RouteUtils.routeToConversationActivity(activity,
                if (AppUtils.isNumeric(targetId)) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.SYSTEM,
                targetId)
            KLog.d("offline targetId--->"+targetId+"----"+AppUtils.isNumeric(targetId))
        }
    }

    @SuppressLint("CheckResult")
    private fun updateLocation() {
        // RxPermissions emits a single combined result: true only when both location permissions
        // are granted.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationHelper.getInstance().requestLocation(object :
                            LocationCallback<GpsPoint> {
                            override fun onLocation(model: GpsPoint) {
                                // Stops updates after the first fix, so each grant uploads exactly
                                // one location.
                                LocationHelper.getInstance().stopLocation()
                                KLog.d(
                                    "-----------location:" + App.gson.toJson(
                                        LocationReq(
                                            UserPrefs.mUserId2,
                                            model.latitude.toString(),
                                            model.longitude.toString()
                                        )
                                    )
                                )
                                //上传定位到服务器
                                viewModel.updateLocation(
                                    6,
                                    LocationReq(
                                        UserPrefs.mUserId2,
                                        model.latitude.toString(),
                                        model.longitude.toString()
                                    )
                                )
                            }
                        })
                    }
                }
            })
    }


    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    /**
     * Creates fgService before getIMEvent and onResume use it. onResume dereferences it with `!!`.
     */
    override fun initArgument() {
        initHandler()
        fgService = ForegroundServiceManager(activity)
        // Female users start with the message notifier cleared.
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            MessageNotifier.getInstance()
                .clearMessages()
        }
    }

    /**
     * Routes successful replies by `_type`: 1 is user info, 2 is heartbeat, 3 is version check, 4
     * is tab config, 7 is hello config and 9 is effect config. Replies that are not ok are
     * ignored, and the method always returns 0.
     */
    override fun initServerResponse(resp: CommonResponse<*>?): Int {
        if (resp!!.isOk) {
            when (resp._type) {
                // 发送心跳后回调
                2 -> {
                    KLog.d("uploadHeart------------1111111111")
                    KLog.d("-----122222")
                    // This follows the same path as the inline heartbeat reply: store the
                    // interval, schedule the next beat, and reconnect IM if it is not connected.
                    val heartTimeResp = resp.data as HeartTimeResp
                    heartTime = heartTimeResp.a
                    KLog.d("uploadHeart------------$heartTime")
                    actionHeart()
                    if (RongIM.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        IMManager.instance?.cacheConnectIM()
                    }
                }

                1 -> {
                    // The user record is always saved through the view model. The rest applies
                    // only when tagUserId is the current user, because getUserData can fetch other
                    // users.
                    val userInfoResp = resp.data as UserInfoResp
                    viewModel.updateUserById(userInfoResp)
                    if (userInfoResp.tagUserId != null && userInfoResp.tagUserId!! == UserPrefs.mUserId2) {
                        if (UserPrefs.mSex2 == GenderEm.MALE.sex) {
                            //展示底部匹配新消息红点
                            updateBottomTab(userInfoResp.e > 0 || userInfoResp.d > 0)
                            //是否展示新手礼包
                            KLog.d("是否展示新手礼包= " + userInfoResp.beginnerBenefits)
                            updateHomeLuckyBag(userInfoResp.beginnerBenefits)
                        }
                    }
                    //绑定收益
                    if (userInfoResp.tagUserId != null && userInfoResp.tagUserId!! == UserPrefs.mUserId2) {
                        // Stores the bind-reward status. The hint is shown when either reward
                        // count is positive, and it carries their sum, so email 1 plus phone 2
                        // gives 3.
                        if (userInfoResp.bindStatus != null) {
                            UserPrefs.bindUserInfo = userInfoResp.bindStatus
                            if (homeFragment != null) {
                                homeFragment!!.updateBindHint(
                                    userInfoResp.bindStatus.emailBindRewardNum > 0 || userInfoResp.bindStatus.telBindRewardNum > 0,
                                    userInfoResp.bindStatus.emailBindRewardNum + userInfoResp.bindStatus.telBindRewardNum
                                )
                            }
                        }
                        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
                            // Female users with flag `m` set are sent to the bind-phone screen.
                            if (userInfoResp.m) {
                                phoneLauncher?.launch(true)
                            }
                        }
                    }
                }

                3 -> {
                    val versionInfo = resp.data as VersionInfoResp
                    // A value of 0 means no update. A value of 2 shows the update dialog from
                    // showUpdateDialog, and any other nonzero value shows the cancelable version.
                    // Confirming opens URL `c`.
                    if (versionInfo.a != 0) {
                        if (versionInfo.a == 2) {
                            val helper = DialogHelper()
                            helper.showUpdateDialog(this, versionInfo.b,"Cancel","Update",
                                object : ConfirmCallback{
                                    override fun onConfirm() {
                                        rateNow(this@MainActivity,versionInfo.c)
                                    }

                                    override fun onCancel() {
                                    }
                                }
                            )
                        } else {
                            val helper = DialogHelper()
                            helper.showCancelableUpdateDialog(this, versionInfo.b,"Cancel","Update",
                                object : ConfirmCallback{
                                    override fun onConfirm() {
                                        rateNow(this@MainActivity,versionInfo.c)
                                    }

                                    override fun onCancel() {
                                    }
                                }
                            )
                        }
                    }
                    // Stored in the companion object so other screens can read it. The update icon
                    // is shown only when an update exists.
                    isHasNewVersion = versionInfo.a != 0
                    this.runOnUiThread(Runnable {
                        if (isHasNewVersion) {
                            findViewById<ImageView>(ViewIds.iv_main_update).visibility =
                                View.VISIBLE
                        }
                    })
                }

                7 -> {
                    // Builds a chain of countdowns, one for each configured range. Each countdown
                    // waits a random number of seconds within its range, refreshes hello, and then
                    // moves to the next range; after the last one it cancels. For example, "10-30"
                    // gives a wait between 10 and 30 seconds.
                    helloData = (resp.data as getHelloCfgResp).a
                    if (helloData.size > 0) {
                        var index = 0
                        // 每段配置形如 "最小值-最大值"（秒）
                        val helloTime=helloData.get(index ).a.substring(0,helloData.get(index ).a.indexOf("-"))
                        val helloTime2=helloData.get(index ).a.substring(helloTime.length+1,helloData.get(index).a.length)
                    // getNum2(max, min) returns whole seconds, for example 17, which becomes 17000
                    // ms.
                    val playTime =  getNum2(helloTime2.toInt(),helloTime.toInt()) * 1000.toLong()
                        val downTimer2 = object : CountDownTimer2(playTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                            }
                            override fun onFinish() {
                                viewModel.refreshHello(UserReq(UserPrefs.mUserId2))
                                // index is captured by the timer, so each finish moves on to the
                                // next entry in helloData.
                                index++
                                if (index < helloData.size) {
                                    val helloTimeNext=helloData.get(index ).a.substring(0,helloData.get(index ).a.indexOf("-"))
                                    val helloTime2Next=helloData.get(index ).a.substring(helloTimeNext.length+1,helloData.get(index).a.length)
                                    val delay2 = getNum2(helloTime2Next.toInt(), helloTimeNext.toInt()) .toLong()*1000
                                    // Runs the next countdown using the next entry's random delay.
                                    start(delay2)
                                } else {
                                    cancel()
                                }
                            }
                        }
                        downTimer2.start(playTime)
                        // Kept so that onDestroy can cancel the chain.
                        helloTimer = downTimer2
                    }
                }

                4 -> {
                    // Published in the companion object for readers outside this screen.
                    dataConfig = resp.data as UserTabConfigResp
                }

                9-> {
                    // Effect config uses the same "min-max" list format as hello config and is
                    // chained the same way.
                    effectData =(resp.data as getHelloCfgResp).a
                    handleVideoEffect()
                }

                else -> {
                }
            }
        }
        return 0
    }
    /**
     * Asks the view model to refresh the video effect, with request code 10.
     */
    private fun refreshVideoEffect(){
        KLog.d("-----触发视频特效 refreshVideoEffect")
        viewModel.refreshVideoEffect(10)
    }
    /**
     * Mirrors the hello chain. Each entry's random delay triggers refreshVideoEffect, and the
     * chain stops after the last entry. An empty list starts nothing.
     */
    private fun handleVideoEffect(){
        var index = 0
        if (effectData.size > 0) {
            val effectTime=effectData.get(index).a.substring(0,effectData.get(index).a.indexOf("-"))
            val effectTime2=effectData.get(index).a.substring(effectTime.length+1,effectData.get(index).a.length)
            val playTime =  getNum2(effectTime2.toInt(),effectTime.toInt()) * 1000.toLong()
            val downEffectTimer2 = object : CountDownTimer2(playTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    refreshVideoEffect()
                    index++
                    if (index < effectData.size) {
                        val effectTimeNext=effectData.get(index).a.substring(0,effectData.get(index).a.indexOf("-"))
                        val effectTime2Next=effectData.get(index).a.substring(effectTimeNext.length+1,effectData.get(index).a.length)
                        val delay2 = getNum2(effectTime2Next.toInt(),effectTimeNext.toInt()) .toLong()*1000
                        KLog.d("===随机---"+delay2)
                        start(delay2)
                    } else {
                        cancel()
                    }
                }
            }
            downEffectTimer2.start(playTime)
            effectTimer = downEffectTimer2
        }
    }

    private fun initViewHandler() {
        // Every tab id is routed to onClickView. The safe call skips ids missing from the layout.
        for (id in intArrayOf(R.id.match_btn, R.id.home_btn, R.id.home_data, R.id.chat_btn, R.id.me_btn))
            findViewById<View>(id)?.setOnClickListener { onClickView(it) }
        //每次进入都重置当前视频状态
        UserPrefs.isIscall=false
        UserPrefs.isIswindow=false
        UserPrefs.isanswer=false
        UserPrefs.isLogin = true
        UserPrefs.isShowCallAct2 = false
        UserPrefs.register_state=0
        // The match tab is hidden for female users and the data tab is shown only for them. This
        // matches the pages that initFragmentEvent builds.
        findViewById<RelativeLayout>(ViewIds.match_btn).visibility =
            if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(ViewIds.home_data).visibility =
            if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) View.VISIBLE else View.GONE
        AppUtils.initTranslator()
        // Posts a Close event to other EventBus subscribers.
        EventBus.getDefault().post(Close())
        addBottom()
        // CacheHelper is set up once per install for female users; isFirstInitBeauty then stays
        // false.
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex && UserPrefs.isFirstInitBeauty) {
            CacheHelper.init(application)
            UserPrefs.isFirstInitBeauty = false
        }
    }

    /**
     * Collects only the icons of visible tabs, so the selection loop in checkImgViewState covers
     * exactly those icons.
     */
    private fun addBottom() {
        if (UserPrefs.mSex2 == GenderEm.MALE.sex) {
            imgViews.add(findViewById(ViewIds.match_ic))
        }
        imgViews.add(findViewById(ViewIds.home_ic))
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            imgViews.add(findViewById(ViewIds.data_ic))
        }
        imgViews.add(findViewById(ViewIds.chat_ic))
        imgViews.add(findViewById(ViewIds.me_ic))
    }

    private fun initFragmentEvent() {
        //ViewPager
        homeFragment = BaseHomeFragment()
        if (UserPrefs.mSex2 == GenderEm.MALE.sex) {
            matchFragment = MatchFragment.newInstance(0)
            mFragments.add(matchFragment!!)
        }
        mFragments.add(homeFragment!!)
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            mFragments.add(FemaleDataFragment())
        }
        mFragments.add(ChatFragment())
        mineFragment = MineFragment()
        mFragments.add(mineFragment!!)
        mAdapter = MyPagerAdapter(this, mFragments)
        findViewById<ViewPager2>(ViewIds.view_pager).adapter = mAdapter
        // User swiping is disabled, so only tab taps change the page.
        findViewById<ViewPager2>(ViewIds.view_pager).isUserInputEnabled = false
        // Keeps every page except the current one alive off screen. For example, 4 pages gives a
        // limit of 3, so no page is recreated when the user switches tabs.
        findViewById<ViewPager2>(ViewIds.view_pager).offscreenPageLimit = mFragments.size - 1
        // Simulates a home tap, which selects the home icon, sets currentIndex and shows the home
        // page.
        findViewById<LinearLayout>(ViewIds.home_btn).callOnClick()
        //获取用户信息
        getUserData(UserPrefs.mUserId2)
        //检查版本
        viewModel.versionCheck(
            3,
            VersionCheckReq(
                "glitter_google_ui4",
                AppUtils.getVersionName(activity),
                UserPrefs.mUserId2,
                packageName,
                Build.MODEL,
                Build.VERSION.RELEASE
            )
        )
        //获取tab配置
        viewModel.getUserTabConfig(
            4,
            UserPrefs.mUserId2
        )
        // Starts the heartbeat loop with an immediate beat.
        startHeart()
        // Female users are asked for overlay permission, and male users load effect config as
        // reply type 9.
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            requestOverlayPermission()
        }
        //获取视频特效配置
        if (UserPrefs.mSex2 == GenderEm.MALE.sex) {
            getVideoEffectCfg()
        }

    }


    /**
     * Always sends the current user's id along with the target id. The reply arrives as type 1 and
     * is filtered by tagUserId.
     */
    fun getUserData(userid: Long) {
        viewModel.getUserData(1, UserInfoReq(UserPrefs.mUserId2, userid))
    }

    private fun getVideoEffectCfg(){
        // Its reply is handled as type 9.
        viewModel.getVideoEffectCfg(9)
    }
    /**
     * 心跳处理
     */
    private val mHandler = WeakHandler(this)
    /**
     * Effect time ranges from the type 9 reply, read by handleVideoEffect.
     */
    private var effectData: List<getHelloCfgResp.TimeData> = ArrayList()
    /**
     * Only message 1001 is handled: it sends the next heartbeat.
     */
    override fun handleMsg(msg: android.os.Message?) {
        msg?.let {
            KLog.i("homepagelog", "handleMsg msg=$it")
            when (msg.what) {
                1001 -> {
                    startHeart()
                }
            }
        }
    }

    /**
     * Records the time of the attempt even when the user is not logged in. onResume uses this time
     * to detect a stale loop.
     */
    private fun startHeart() {
        lastHeartTime = System.currentTimeMillis()
        if (UserPrefs.isLogin) {
            // initViewHandler sets isLogin, so normally a beat is sent here.
            sendHeartOnMain()
        }
    }

    /**
     * Sends user id `a` and anchor id `b`. The anchor id is reset to 0 in initFlow and onDestroy.
     * The reply is handled inline in the same way as the type 2 branch.
     */
    private fun sendHeartOnMain() {
        val params: MutableMap<String, Any> = HashMap()
        params["a"] = UserPrefs.mUserId2
        params["b"] = UserPrefs.anchorId2
        val observable = ApiClient.getService().heartbeat(params)
        ApiClient.subscribe(observable,
            object : RxBusSubscriber<CommonResponse<HeartTimeResp?>>() {
                override fun onEvent(heartTimeRespCommonResponse: CommonResponse<HeartTimeResp?>) {
                    if (heartTimeRespCommonResponse.isOk) {
                        val heartTimeResp = heartTimeRespCommonResponse.data
                        heartTime = heartTimeResp!!.a
                        actionHeart()
                        // Reconnects IM on each successful beat while it is not connected.
                        if (RongIM.getInstance().currentConnectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                            IMManager.instance?.cacheConnectIM()
                        }
                    }
                }
            })
    }

    private fun actionHeart() {
        // For example, heartTime 30 posts 1001 after 30000 ms, and a heartTime of 0 schedules the
        // next beat with no delay.
        mHandler.sendEmptyMessageDelayed(1001, heartTime * 1000.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down what setup started. It removes the listeners, drops the foreground binding,
        // stops the heartbeat by removing 1001, cancels both countdown chains and unregisters from
        // EventBus.
        IMListener.getInstance().destroyListener()
        fgService?.unbindForeground()
        fgService?.isForeground = false
        UserPrefs.isIscall=false
        UserPrefs.isIswindow=false
        mHandler.removeMessages(1001)
        helloTimer?.cancel()
        effectTimer?.cancel()
        EventBus.getDefault()
            .unregister(this)
        UserPrefs.anchorId2=0
        UserPrefs.LiveType=0
    }

    private fun updateHomeLuckyBag(isShow: Boolean) {
        homeFragment?.updateLuckyBag(isShow)
    }
    /**
     * Returns a random whole number from b to a, both included, when a is positive, and 0
     * otherwise. For example, a=30 and b=10 gives nextInt(21)+10, which is 10 to 30. a must be at
     * least b, because nextInt needs a positive bound.
     */
    fun getNum2(a:Int,b:Int):Int{
        var aint:Int=0
        if (a>0){
            aint=Random().nextInt(a-b+1)+b;
        }
        return aint
    }
    /**
     * app主界面中二级fragment中的跳转及弹窗功能
     */
    override fun onFragmentClickView(view: View?) {
        super.onFragmentClickView(view)
        // Forwards the click to the page at currentIndex. The cast assumes every page is a BaseLF.
        if (mFragments.size > currentIndex) {
            (mFragments[currentIndex] as BaseLF<*, *>).onClickView(view)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUnreadNum(event: FemaleDone) {
        // On a FemaleDone event, female users see the event's forbid message.
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            ForbidMessageHelper.showForbidMessage(event.msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LiveAnimEve(event: LiveAnim) {
        // Shows the live banner and clears the isLiveAnim flag.
        findViewById<RelativeLayout>(ViewIds.home_live_downsvg).visibility = View.VISIBLE
        UserPrefs.isLiveAnim=false
    }

    /**
     * 不保存页面状态
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Time of the last heartbeat attempt. A value of 0 means none has been made yet, and in that
     * case onResume skips the staleness check.
     */
    private var lastHeartTime: Long = 0
    private var helloTimer: CountDownTimer2? = null
    private var effectTimer: CountDownTimer2? = null
    private var homeFragment: BaseHomeFragment? = null
    /**
     * Double-tap window in milliseconds for the home tab.
     */
    private val clickTime: Long = 300
    private var helloData: List<getHelloCfgResp.TimeData> = ArrayList()
    /**
     * Prevents stacking overlay dialogs while one is pending. It is cleared when the user
     * confirms.
     */
    private var showOverlayPermissionDialog = false

    /**
     * Back key exits the app
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes every back press. It exits only when AppUtils.confirmExit agrees, after
        // releasing any sound that is playing and finishing all activities.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (AppUtils.confirmExit()) {
                if (SoundPlayer.getInstance(this).isPlaying) {
                    SoundPlayer.getInstance(this).release()
                }
                AppManager.getAppManager().finishAllActivity()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true whenever overlay permission is missing on API 23 and above, even if a dialog is
     * already pending, and false otherwise. The dialog appears after 2000 ms and cannot be
     * dismissed; confirming opens the system overlay settings with request code 122.
     */
    fun requestOverlayPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (!showOverlayPermissionDialog) {
                showOverlayPermissionDialog = true
                KLog.d("展示浮层")
                handler.postDelayed({
                    val c: YuJDialog = YuJDialog(this, R.layout.dialog_home_quanxian)
                    c.setOnClickListener(
                        R.id.btn_sure, object : View.OnClickListener {
                            override fun onClick(v: View) {
                                c.dismiss()
                                showOverlayPermissionDialog = false
                                try {
                                    val intent: Intent = Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName())
                                    )
                                    startActivityForResult(intent, 122)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    )
                    c.setCancelable(false)
                    c.show()
                }, 2000)
            }
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the overlay settings checks again for female users, so the dialog comes
        // back until permission is granted.
        if (requestCode == 122) {
            if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
                requestOverlayPermission()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reopens the call screen when a call is still active but its activity is not showing.
        if (!UserPrefs.isShowCallAct && UserPrefs.isIscall) {
            startActivity(Intent(this, CallVideoActivity::class.java))
        }
    }

    override fun onResume() {
        // Swipe-back is turned off before super.onResume runs.
        setSwipeBackEnable(false)
        super.onResume()
        if (matchFragment != null) {
            showHideBottomTab(MatchFragment.isMatching())
        }
        ActivityHolder.setCurrentActivity(this)
        // Foreground mode means a call arrived while the app was in the background. The stored
        // action is turned into an accepted call in CallVideoActivity, as long as it has a room
        // and a sender.
        if (fgService!!.isForeground) {
            if (!TextUtils.isEmpty(imAction1.roomId)) {
                if (!TextUtils.isEmpty(imAction1.senderUserId)) {
                    val intent = Intent(this@MainActivity, CallVideoActivity::class.java)
                    intent.putExtra("userid", imAction1.senderUserId)
                    intent.putExtra("type", IMCallEm.ACCEPT.type)
                    intent.putExtra("room_id", imAction1.roomId)
                    intent.putExtra("matchId", imAction1.orderId)
                    intent.putExtra("call_type", imAction1.callType)
                    startActivity(intent)
                }
            }
        }
        // The binding is dropped on every resume, whether or not a call was opened.
        fgService?.unbindForeground()
        if (lastHeartTime != 0L) {
            // Restarts the loop when more than 40 whole seconds have passed since the last
            // attempt. For example, 45000 ms gives 45, which is above 40, so the pending 1001 is
            // cleared and a beat is sent now. 40999 ms gives 40, which does not count.
            if ((System.currentTimeMillis() - lastHeartTime) / 1000 > 40) {
                mHandler.removeMessages(1001)
                startHeart()
            }
        }
        RongNotificationManager.getInstance().clearAllNotification()
    }

    /**
     * Tries the Play Store package first, then any app that can view the URL. An
     * ActivityNotFoundException is caught, in which case nothing opens.
     */
    fun rateNow(context: Context, url: String) {
        try {
            val intent1 = Intent(Intent.ACTION_VIEW)
            intent1.data = Uri.parse(url)
            intent1.setPackage("com.android.vending")
            if (intent1.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent1)
            } else {
                val intent2 = Intent(Intent.ACTION_VIEW)
                intent2.data = Uri.parse(url)
                context.startActivity(intent2)
            }
        } catch (error: ActivityNotFoundException) {
        }
    }

    /**
     * Values written only by this screen's reply handling and readable from other classes.
     */
    companion object {
        var isHasNewVersion: Boolean = false
            private set
        var dataConfig: UserTabConfigResp? = null
            private set
    }
}
