/*
 * Drives the home tab: it requests a paged list of online users, a banner carousel, a lucky-bag
 * animation, a timed rotation of notices and, for male users, a sign-in prompt, all through
 * HomeVm, and each result comes back into initServerResponse, where a numeric type code picks the
 * branch. Clicks on list rows start a say-hi, not-interested, video-call or profile request, and
 * each click stores the tapped index first so the matching response branch can find the same row.
 * EventBus delivers notifier events for female users, so the register call in initLazyFlow is
 * paired with the unregister call in onDestroy. Many steps split on UserPrefs.mSex, which picks
 * the grid width, the scroll listener and the notice handling.
 */
package com.pridanor.chat.fragment.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.activity.CallRechargeActivity
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.LiveRoomActivity
import com.pridanor.chat.activity.MineSettingActivity
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.activity.WebComActivity
import com.pridanor.chat.adapter.home.AnchorAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentHomeBinding
import com.pridanor.chat.im.HomeFemaleMsg
import com.pridanor.chat.im.IMHelper
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.commonlib.listener.TaskListener
import com.pridanor.chat.view.CountDownTimer2
import com.pridanor.chat.view.MessageNotifier
import com.pridanor.chat.view.ResultCallback
import com.pridanor.chat.vmodel.HomeVm
import com.pridanor.commonlib.dialog.app.HowTvRulesDialog
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.dialog.app.UserSignUpDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.event.CloseNotify
import com.pridanor.commonlib.entity.req.BannerReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.HomeListReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.resp.BannerListResp
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.HomeListResp
import com.pridanor.commonlib.entity.resp.HomeTvResp
import com.pridanor.commonlib.entity.resp.SayHiResp
import com.pridanor.commonlib.entity.resp.TaskInfoResp
import com.pridanor.commonlib.entity.resp.UserInfoResp
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.utils.ViewAnimUtils
import com.pridanor.commonlib.widget.im.SvgaLoader
import com.pridanor.commonlib.widget.imgview.MyRoundImageView
import com.pridanor.commonlib.widget.view.FixedTextureVideoView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil
import java.lang.ref.WeakReference
import java.util.ArrayList
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.opensource.svgaplayer.SVGAImageView
import com.pridanor.chat.ViewIds
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserPrefs

/**
 * Binds FragmentHomeBinding to HomeVm through BaseLF; requests go out from here, and answers
 * arrive as CommonResponse objects in initServerResponse or as CommonUI errors in
 * initLayoutUpdate.
 */
class HomeFragment : BaseLF<FragmentHomeBinding, HomeVm>() {
    /**
     * Each view accessor runs findViewById on requireView() every time it is read, so these may
     * only be used while the fragment's view exists; requireView throws IllegalStateException
     * otherwise.
     */
    private val appbar get() = requireView().findViewById<AppBarLayout>(ViewIds.appbar)
    private val homeFragmentRecycler get() = requireView().findViewById<RecyclerView>(ViewIds.homeFragmentRecycler)
    private val homeFragmentRefresh get() = requireView().findViewById<SmartRefreshLayout>(ViewIds.homeFragmentRefresh)
    private val home_banner get() = requireView().findViewById<View>(ViewIds.home_banner)
    private val home_startlive get() = requireView().findViewById<View>(ViewIds.home_startlive)
    private val iv_avatar get() = requireView().findViewById<ImageView>(ViewIds.iv_avatar)
    private val iv_bg_anim get() = requireView().findViewById<SVGAImageView>(ViewIds.iv_bg_anim)
    private val iv_lucky_bag get() = requireView().findViewById<SVGAImageView>(ViewIds.iv_lucky_bag)
    private val iv_send_icon get() = requireView().findViewById<ImageView>(ViewIds.iv_send_icon)
    private val layout_female_notify get() = requireView().findViewById<View>(ViewIds.layout_female_notify)
    private val layout_reward get() = requireView().findViewById<View>(ViewIds.layout_reward)
    private val layout_tv get() = requireView().findViewById<RelativeLayout>(ViewIds.layout_tv)
    private val refresh_layout get() = requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout)
    private val tv_avatar get() = requireView().findViewById<ImageView>(ViewIds.tv_avatar)
    private val tv_downtime get() = requireView().findViewById<TextView>(ViewIds.tv_downtime)
    private val tv_hint get() = requireView().findViewById<TextView>(ViewIds.tv_hint)
    private val tv_home_refresh get() = requireView().findViewById<TextView>(ViewIds.tv_home_refresh)
    private val tv_how_tv get() = requireView().findViewById<TextView>(ViewIds.tv_how_tv)
    private val tv_lets get() = requireView().findViewById<TextView>(ViewIds.tv_lets)
    private val tv_line get() = requireView().findViewById<TextView>(ViewIds.tv_line)
    private val tv_msg get() = requireView().findViewById<TextView>(ViewIds.tv_msg)
    private val tv_nick get() = requireView().findViewById<TextView>(ViewIds.tv_nick)
    private val tv_tv_gift get() = requireView().findViewById<TextView>(ViewIds.tv_tv_gift)

    /**
     * Set in initArgument by a plain cast, so the fragment must be hosted by MainActivity or that
     * cast throws.
     */
    private var mainActivity: MainActivity?= null
    //banner
    private var banner: BannerListResp?= null
    /**
     * Index of the row last targeted by a say-hi or not-interested action; the type 3 and type 8
     * response branches read it, so it must be set before the request goes out.
     */
    private var postion = 0 //position of anchorMessages
    /**
     * The adapter is built from this same list instance, so any change here needs a notify call on
     * mAdapter to reach the screen.
     */
    private var mAnchorMessages: MutableList<HomeListResp.OnlineUserInfo> = ArrayList()
    /**
     * 1-based page of the user list; refresh resets it to 1, load-more raises it, and a page 1
     * response replaces the list instead of appending to it.
     */
    private var currentPage = 1
    /**
     * Page count from the last list response (field d); load-more stops asking once currentPage
     * reaches it.
     */
    private var totalPage = 1
    /**
     * Seconds of notices played in the current cycle, as the sum of each finished item's ttl;
     * cancelTvDownTimer compares it with 300.
     */
    private var recordTime = 0
    /**
     * Index of the notice on screen within tvShowList; cancelTvDownTimer resets it to 0 when a
     * cycle ends.
     */
    private var tvPosition = 0
    private var countDownTimer: CountDownTimer2? = null
    private var tvShowList: MutableList<HomeTvResp.TvData> = ArrayList()
    private var playPosition = 0
    /**
     * Scroll offset captured the first time scrollDistanceLister runs past page 1; offsets below
     * it hide the back-to-top button.
     */
    private var currentPageDt = 0
    /**
     * Scroll offset from the previous scrollDistanceLister call, used to tell upward movement from
     * downward movement.
     */
    private var currentDistance = 0

    /**
     * Created on first use and holding mAnchorMessages by reference, so initRecycler and the
     * response handlers all work on one adapter and one list.
     */
    private val mAdapter: AnchorAdapter by lazy { AnchorAdapter(mAnchorMessages) }
    private val mDialogHelper: DialogHelper by lazy { DialogHelper() }
    /**
     * Two-column grid used for male users; gridLayoutManager2, with three columns, is used for
     * everyone else.
     */
    var gridLayoutManager: GridLayoutManager = GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
    var gridLayoutManager2: GridLayoutManager = GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false)

    /**
     * Weak references to a video view and its cover image; closeVideo hides and releases the video
     * and shows the cover again.
     */
    private var videoRef: WeakReference<FixedTextureVideoView>? = null
    /**
     * Index of the row whose profile was requested in detailUserInfo; the type 7 response reads it
     * to find the user id.
     */
    private var mPosition = 0
    private var ivRef: WeakReference<MyRoundImageView>? = null
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    override fun initVM(): Class<HomeVm> {
        return HomeVm::class.java
    }

    /**
     * Keeps the host activity for the later user-data reloads, then calls initHandler from the
     * base class.
     */
    override fun initArgument() {
        mainActivity = activity as MainActivity
        initHandler()
    }

    /**
     * Sends the first notice, banner and list requests, then wires the list, scroll and
     * pull-to-refresh listeners.
     */
    override fun initLazyFlow() {
        // Needed for the two @Subscribe handlers below; EventBus throws if one object registers
        // twice, so this must run once per instance before onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initOnRefresh(refresh_layout)
        getTVNotify(false)
        getBannerData(true)
        getHomeData(true)
        // Also builds the list adapter and the load-more listener through initRecycler.
        scrollRefreshListener()
        //签到信息
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            // Request code 5 routes the sign-in answer to the TaskInfoResp branch. The start-live
            // button is hidden here for male users, but a list response with isL set shows it
            // again.
            viewModel.getSignInfo(5, false)
            home_startlive.visibility = View.GONE
        }
        //进直播间
        home_startlive.setOnClickListener {
            // Drops repeated taps through AppUtils.isIntervalPassed(2000), then opens the user's
            // own live room with userType 1.
            if (AppUtils.isIntervalPassed(2000)) {
                val mainIntent = Intent(context, LiveRoomActivity::class.java)
                mainIntent.putExtra("userId", UserPrefs.mUserId)
                mainIntent.putExtra("userType", 1)
                mainIntent.putExtra("intoAway", 1)
                startActivity(mainIntent)
            }
        }

    }

    /**
     * Guests are sent to login before the view id is checked, so none of these actions run for a
     * guest.
     */
    override fun onClickView(v: View?) {
        super.onClickView(v)
        if (isGuest) {
            guestToUserLogin()
            return
        }
        when (v?.id) {
            R.id.tv_how_tv -> {
                HowTvRulesDialog(mContext).show()
            }
            R.id.iv_lucky_bag -> { //幸运福袋
                // The lucky bag uses the first entry of the banner's g list, the same entry
                // luckyBagAnim loads; before a banner response arrives, a tap only logs the event.
                if (banner != null && banner?.g != null && banner?.g?.size!! > 0) {
                    val item: BannerListResp.Banner? = banner?.g?.get(0)
                    if (item != null) {
                        val intent = Intent(context, CallRechargeActivity::class.java)
                        intent.putExtra("fastRecLink", item.url)
                        intent.putExtra("isOtherRec", true)
                        intent.putExtra("isHomeRec", true)
                        // Request code 1122 is matched in onActivityResult, which reloads the user
                        // data when the recharge screen returns RESULT_OK.
                        startActivityForResult(intent, 1122)
                        activity?.overridePendingTransition(R.anim.bottom_in, R.anim.anim_out)
                    }
                }
                AnalyticsTracker.logEvent("click_BeginnerBenefits_InFPlist_Male")
            }

            R.id.tv_home_refresh -> { //顶部刷新
                tv_home_refresh.visibility = View.GONE
                // scrollTop expands the app bar, jumps to the first row and reloads page 1.
                scrollTop()
            }

            R.id.iv_reward_close -> {
                layout_reward.visibility = View.GONE
            }

            R.id.layout_item -> {
                startActivity(MineSettingActivity::class.java)
            }
        }
    }

    /**
     * Error path: stops the refresh indicator and, for error code 15, shows the top-up dialog.
     * commonUI is dereferenced with !!, so a null argument throws.
     */
    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        setRefreshStatus(false)
        if (commonUI!!.errorCode == 15) {
            DialogHelper().showTopUpDialog((activity as MainActivity),
                getResToStr(R.string.tv_no_gold_hint), getResToStr(R.string.common_cancel),
                getResToStr(R.string.common_recharge)
            )
        }
        return 0
    }

    /**
     * Only successful responses are handled. The _type code carried by the request picks the
     * branch, and the data cast in each branch must match the request that used that code.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk) {
            setRefreshStatus(false)
            when(response._type) {
                //首页数据
                1 -> {
                    //最后一次刷新时间
                    if (AppUtils.isSameDayByTimestamp(UserPrefs.mLastTime.toString() + "", System.currentTimeMillis().toString() + "")) {
                        UserPrefs.mLastTime = System.currentTimeMillis()
                    } else {
                        // Reached when the stored last-refresh time and now fall on different
                        // days: the live-prompt counter goes back to 3, which allows the prompt
                        // below to show again. In both cases mLastTime becomes now.
                        UserPrefs.mLiveTipNum = 3
                        UserPrefs.mLastTime = System.currentTimeMillis()
                    }
                    // Closes a pending load-more animation before the page is merged.
                    loadingState()
                    val anchorInfoResp = response.data as HomeListResp
                    // Copies account flags from the list response into UserPrefs; the say-hi click
                    // handler later reads mHiNum, mMyVip and HiTip from there.
                    UserPrefs.mHiNum = anchorInfoResp.j
                    UserPrefs.mMyVip = anchorInfoResp.isI
                    UserPrefs.register_state = anchorInfoResp.i
                    UserPrefs.HiTip = anchorInfoResp.h
                    // Sets the page limit for the load-more listener.
                    totalPage = anchorInfoResp.d
                    UserPrefs.isLive = anchorInfoResp.isL
                    if (anchorInfoResp.isL) {
                        home_startlive.visibility = View.VISIBLE
                    } else {
                        home_startlive.visibility = View.GONE
                    }
                    //进入直播间弹窗
                    UserPrefs.isLiveTip = anchorInfoResp.isK
                    // Shows the start-live prompt only while the counter is 3, then drops it to 2.
                    // Example: the first load of a day with isK true shows the prompt; the next
                    // refresh finds 2 and skips it until a later day resets the counter.
                    if (anchorInfoResp.isK && UserPrefs.mLiveTipNum == 3) {
                        UserPrefs.mLiveTipNum = 2
                        DialogHelper().showStartLiveDialog(
                            context!!,
                            object : ConfirmCallback {
                                override fun onConfirm() {
                                    val mainIntent =
                                        Intent(context, LiveRoomActivity::class.java)
                                    mainIntent.putExtra("userId", UserPrefs.mUserId)
                                    mainIntent.putExtra("userType", 1)
                                    mainIntent.putExtra("intoAway", 1)
                                    startActivity(mainIntent)
                                }

                                override fun onCancel() {}
                            })
                    }
                    // Page 1 replaces the list and later pages append: a refresh with currentPage
                    // 1 clears the old rows first, while page 3 adds its rows after those of pages
                    // 1 and 2.
                    if (currentPage == 1) mAnchorMessages.clear()
                    mAnchorMessages.addAll(anchorInfoResp.a)
                    dataSize = anchorInfoResp.a.size
                    mAdapter.notifyDataSetChanged()
                    // Shows the empty-state layout when no rows are left after the merge.
                    binding.layoutNo.visibility = if (mAnchorMessages.isEmpty()) View.VISIBLE else View.GONE
                }

                //banner
                2 -> {
                    // The banner response feeds three places: list f drives the carousel, list g
                    // drives the lucky bag, and lists c and g are handed to CardUtils.
                    banner = response.data as BannerListResp
                    initBanner()
                    CardUtils.setBannerList(banner?.c)
                    CardUtils.setBannerListAlt(banner?.g)
                }
                //打招呼
                3 -> {
                    val data = response.data as SayHiResp
                    UserPrefs.mHiNum = data.sayHiCount
                    // Clears the isY flag of the greeted row; the say-hi click reads that flag to
                    // decide whether a greeting can go out without the dialog. The size check
                    // skips this step if the list has shrunk since the tap.
                    if (mAnchorMessages.size > postion) mAnchorMessages[postion].isY = false
                    mAdapter.notifyDataSetChanged()
                    showMsg(response.msg)
                    if (UserPrefs.mSex == GenderEm.MALE.sex) {
                        // For a non-VIP male with greetings left, a local hint showing the
                        // remaining count is inserted into the chat with that user after 500 ms.
                        // The runnable reads postion when it runs, not when it is posted.
                        if (!UserPrefs.mMyVip && data.sayHiCount > 0 && mAnchorMessages.size > postion) {
                            handler.postDelayed({
                                IMHelper.insertMsgToChat(
                                    mAnchorMessages[postion].a.toString() + "",
                                    getResToStr(R.string.chat_free_hint, UserPrefs.mHiNum), true
                                )
                            }, 500L)
                        }
                    }
                }

                // Not-interested result: the row at postion is removed with an item-level notify,
                // so the other rows keep their places.
                8 -> { //拉黑
                    if (mAnchorMessages.size > postion) {
                        mAnchorMessages.removeAt(postion)
                        mAdapter.notifyItemRemoved(postion)
                    }
                    showMsg(response.msg)
                }
                //进入视频匹配
                6 -> {
                    val resp = response.data as CallToUserResp
                    val callId = resp.a
                    // The call id is split on underscores and the second segment becomes the
                    // callee id; for a value like a_42_b that is 42. An id with no underscore
                    // starts no call.
                    val split = callId.split("_")
                    if (split.size > 1) {
                        val bundle = Bundle()
                        bundle.putParcelable("callToUserResp", resp)
                        val intent = Intent(context, CallVideoActivity::class.java)
                        intent.putExtra("logtype", 3)
                        intent.putExtra("userid", split[1] + "")
                        intent.putExtra("type", 1)
                        intent.putExtra("call_type", 2)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                7 -> {
                    val infoResp = response.data as UserInfoResp
                    // Status values 2, 4 and 5 in field l open the live room, unless the
                    // floating-window flag is set, in which case the profile page opens instead;
                    // every other value opens the profile page. The row is found through
                    // mPosition, which detailUserInfo set.
                    if (infoResp.l != 2 && infoResp.l != 4 && infoResp.l != 5){
                        val intent = Intent(context, PersonalHomepageActivity::class.java)
                        intent.putExtra("userId", mAnchorMessages[mPosition].a)
                        startActivity(intent)
                    } else {
                        if (!UserPrefs.isIswindow) { //未开启悬浮窗
                            AnalyticsTracker.logEvent("click_HomePagelist_EnterLiveRoom")
                            val mainIntent = Intent(context, LiveRoomActivity::class.java)
                            mainIntent.putExtra("userId", mAnchorMessages[mPosition].a)
                            mainIntent.putExtra("userType", 2)
                            mainIntent.putExtra("intoAway", 1)
                            startActivity(mainIntent)
                        } else {
                            val intent = Intent(context, PersonalHomepageActivity::class.java)
                            intent.putExtra("userId", mAnchorMessages[mPosition].a)
                            startActivity(intent)
                        }
                    }
                }
                //get tv notify
                4 -> {
                    // A new notice list restarts the cycle: recordTime goes back to 0, and
                    // initTvData plays from tvPosition, which starts at 0 and is reset by
                    // cancelTvDownTimer. With an empty list the layout is hidden, and initTvData
                    // schedules the next request.
                    tvShowList = (response.data as HomeTvResp).a
                    recordTime = 0
                    if (tvShowList.size > 0) {
                        ViewAnimUtils.fadeIn(layout_tv)
                    } else {
                        layout_tv.visibility = View.GONE
                    }
                    initTvData()
                }
                //用户签到
                5 -> {
                    // The sign-in dialog opens only when b.isA is true and b.isD is false; its
                    // claim action goes to guestToUserLogin.
                    val bean1 = response.data as TaskInfoResp
                    if (bean1.b.isA && !bean1.b.isD){
                        val signUpDialog = UserSignUpDialog()
                        signUpDialog.setSignInfo(bean1.b)
                        signUpDialog.setListener(object : UserSignUpDialog.SignActionListener{
                            override fun onClaimRequested() {
                                guestToUserLogin()
                            }

                            override fun onSignSuccess() {

                            }
                        })
                        signUpDialog.show(childFragmentManager,"signDialog")
                    }
                }
            }
        }
        return 0
    }

    /**
     * EventBus calls this on the main thread, so the views below can be used directly. Only female
     * users react; the message's userId, username and headImg are dereferenced with !!, so each
     * must be present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyFemale(event: HomeFemaleMsg) {
        if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
            viewModel.updateMaleUserById(
                event.msg?.userId!!.toString(),
                event.msg?.username!!,
                event.msg?.headImg!!)
            // With exactly one pending message the notifier shows the next one directly. With more
            // than one, it cancels its scheduled callbacks and restarts its message loop. With
            // none, this block does nothing.
            if (1 > MessageNotifier.pendingMessages.size || 1 < MessageNotifier.pendingMessages.size) {
                if (MessageNotifier.pendingMessages.size > 1) {
                    MessageNotifier.getInstance().cancelShowCallbacks()
                    MessageNotifier.getInstance().scheduleDeletion()
                    MessageNotifier.getInstance().showMessageLoop(
                        mContext,
                        iv_avatar,
                        tv_nick,
                        tv_msg,
                        layout_female_notify
                    )
                }
            } else {
                MessageNotifier.getInstance().showNextMessage(
                    mContext,
                    iv_avatar,
                    tv_nick,
                    tv_msg,
                    layout_female_notify
                )
            }
            // Passes true to setViewVisible when the layout is not yet visible, and false when it
            // already is.
            MessageNotifier.getInstance().setViewVisible(
                layout_female_notify,
                layout_female_notify.visibility != View.VISIBLE
            )
            // If the layout is still GONE after that call, the notifier index is reset and the
            // layout is shown.
            if (layout_female_notify.visibility == View.GONE) {
                MessageNotifier.getInstance().resetIndex()
                MessageNotifier.getInstance().setViewVisible(layout_female_notify, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1122) {
            if (resultCode == Activity.RESULT_OK) {
                mainActivity?.getUserData(UserPrefs.mUserId)
            }
        }
    }

    /**
     * get tv gift paopao
     */
    private fun getTVNotify(status: Boolean) {
        // Request code 4 routes the result to the HomeTvResp branch of initServerResponse.
        viewModel.getTVNotifyContent(4, status)
    }

    /**
     * initialization tv list
     */
    private fun initTvData() {
        // Plays the notice at tvPosition for ttl seconds, then moves to the next one; when
        // tvPosition is past the end, or the list is empty, the cycle ends through
        // cancelTvDownTimer.
        if (tvShowList.size > 0 && tvShowList.size > tvPosition) {
            // ttl is in seconds: a ttl of 15 gives a 15000 ms countdown that ticks every 1000 ms.
            val time: Long = tvShowList[tvPosition].ttl.toLong() * 1000
            countDownTimer = object : CountDownTimer2(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left, so 14999 ms shows as 14.
                    tv_downtime.text = (millisUntilFinished / 1000).toString()
                }

                override fun onFinish() {
                    if (tvShowList.size > tvPosition) {
                        //total play time
                        recordTime += tvShowList[tvPosition].ttl
                        tvPosition += 1
                        if (tvShowList.size == tvPosition) {
                            layout_tv.visibility = View.VISIBLE
                            tv_downtime.visibility = View.GONE
                            //request again later
                            cancelTvDownTimer()
                        } else {
                            initTvData()
                        }
                    } else {
                        cancel()
                    }
                }
            }.start(time)

            val tvShowData = tvShowList[tvPosition]
            if (tvShowData.type == 1) {
                // Gift notices (type 1) fill the home_tv_gift template with s1 to s4. An s1 or s3
                // longer than five characters is cut to five characters plus an ellipsis, so
                // abcdefgh becomes abcde..., while a string of five characters or fewer stays as
                // it is.
                tv_tv_gift.text = Html.fromHtml(String.format(
                        getResToStr(R.string.home_tv_gift),
                        if (!TextUtils.isEmpty(tvShowData.s1) && tvShowData.s1.length > 5) "${
                            tvShowData.s1.substring(
                                0,
                                5
                            )
                        }..." else tvShowData.s1,
                        tvShowData.s2,
                        if (!TextUtils.isEmpty(tvShowData.s3) && tvShowData.s3.length > 5) "${
                            tvShowData.s3.substring(
                                0,
                                5
                            )
                        }..." else tvShowData.s3,
                        tvShowData.s4
                    )
                )

                layout_tv.setBackgroundResource(R.drawable.bg_home_tv)
                tv_downtime.setBackgroundResource(R.drawable.bg_circle_tv_time)
                tv_downtime.setTextColor(getResColor(R.color.color_267459ff))
                ImageLoader.loadCroppedImage(mContext, iv_send_icon, tvShowData.icon2)
                tv_lets.setTextColor(getResColor(R.color.white))
                tv_how_tv.setBackgroundResource(R.drawable.bg_rect_get_tv)
                tv_how_tv.setTextColor(getResColor(R.color.white))
            } else {
                // Any other type uses the VIP template with s1 (shortened the same way), s2 and
                // s3, along with the VIP colors and icon.
                tv_tv_gift.text = Html.fromHtml(
                    String.format(
                        getResToStr(R.string.home_tv_vip),
                        if (!TextUtils.isEmpty(tvShowData.s1) && tvShowData.s1.length > 5) "${
                            tvShowData.s1.substring(
                                0,
                                5
                            )
                        }..." else tvShowData.s1,
                        tvShowData.s2,
                        tvShowData.s3
                    )
                )
                layout_tv.setBackgroundResource(R.drawable.bg_home_tv_vip)
                tv_downtime.setBackgroundResource(R.drawable.bg_circle_tv_time_vip)
                tv_downtime.setTextColor(getResColor(R.color.color_2602081A))
                iv_send_icon.setImageResource(R.drawable.home_icon_vip)
                tv_lets.setTextColor(getResColor(R.color.common_333))
                tv_how_tv.setBackgroundResource(R.drawable.bg_rect_get_tv_vip)
                tv_how_tv.setTextColor(getResColor(R.color.color_633b0d))
            }
            // A ttl of exactly 3 turns off the headline line and the background effect for that
            // item, and the flags stay cleared on the stored object.
            if (tvShowData.ttl == 3) {
                tvShowData.isHeadline = false
                tvShowData.isEffect = false
            }
            tv_downtime.visibility = View.VISIBLE
            iv_bg_anim.visibility = if (tvShowData.isEffect) View.VISIBLE else View.GONE
            ImageLoader.loadImageAuto(mContext, tv_avatar, tvShowData.icon1)
            tv_line.visibility = if (tvShowData.isHeadline) View.VISIBLE else View.GONE
            tv_lets.text = tvShowData.subtitle
        } else {
            cancelTvDownTimer()
        }
    }

    /**
     * cancel tv countdown and request the tv notify again after 300s of playback
     */
    private fun cancelTvDownTimer() {
        // Stops the countdown and schedules the next notice fetch so that a cycle lasts at least
        // 300 s: with 120 s played, the request is posted 180 s later; with 300 s or more, it goes
        // out at once.
        countDownTimer?.cancel()
        countDownTimer = null
        KLog.d("----总播放时间---$recordTime")
        if (recordTime >= 300) {
            getTVNotify(false)
        } else {
            val delaySw = 300 - recordTime
            KLog.d("----延迟时间---$delaySw")
            handler.postDelayed(object : Runnable {
                override fun run() {
                    getTVNotify(false)
                    KLog.d("----请求---")
                }
            }, delaySw * 1000L)
        }
        // The next list starts from its first item.
        tvPosition = 0
    }

    /**
     * Reloads the user data through MainActivity on every resume; for male users it also reloads
     * the lucky-bag animation once a banner has arrived.
     */
    override fun onResume() {
        super.onResume()
        mainActivity?.getUserData(UserPrefs.mUserId)
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            luckyBagAnim()
        }
    }

    /**
     * Refresh path: for male users any tracked video is closed first, then page 1 of the list and
     * the banner are requested again.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        if (UserPrefs.mSex == GenderEm.MALE.sex && mAdapter != null && videoRef != null) {
            closeVideo()
        }
        currentPage = 1
        getHomeData(false)
        getBannerData(false)
        loadingState()
    }

    /**
     * 获取banner
     */
    private fun getBannerData(status: Boolean) { //刷新bannder
        // Sends the user id and the app's version name with the banner request.
        viewModel.getHomeBanner(BannerReq(UserPrefs.mUserId,
            com.pridanor.commonlib.utils.AppUtils.getVersionName(mContext)), status)
    }

    /**
     * 顶部刷新
     */
    private fun toBehaviorTop() {
        // Expands the app bar by resetting the behavior's offset to 0 when it is collapsed, then
        // posts the jump to row 0 to the handler so it runs after this call returns.
        val appbar: AppBarLayout = appbar //获取顶部布局
        val params = appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) behavior.topAndBottomOffset = 0
        }
        handler.post {
            if (homeFragmentRecycler.adapter?.itemCount!! > 0)
                homeFragmentRecycler.scrollToPosition(0)
        }
    }

    /**
     * Shows the refresh state, expands the header, scrolls to the top and reloads from page 1.
     */
    fun scrollTop() {
        setRefreshStatus(true)
        toBehaviorTop()
        onRefreshData()
    }

    /**
     * Scroll listener for male users; female users return at once. This listener and
     * femaleScrollListener both pass the vertical offset and the first child's top to
     * scrollDistanceLister whenever the scroll state changes.
     */
    private fun scrollListener2() {
        if (UserPrefs.mSex == GenderEm.FEMALE.sex) return
        homeFragmentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                val dy = recyclerView.computeVerticalScrollOffset()
                val top = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                    0
                ).top
                scrollDistanceLister(dy, top)
            }
        })
    }

    /**
     * Picks the column count and the scroll listener by gender, then wires the item clicks and
     * load-more. It must run only once, because each call adds another scroll listener.
     */
    private fun initRecycler() {
        //加载对应的adapter
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            scrollListener2()
            homeFragmentRecycler.adapter = mAdapter
            homeFragmentRecycler.layoutManager = gridLayoutManager
        } else {
            femaleScrollListener()
            homeFragmentRecycler.adapter = mAdapter
            homeFragmentRecycler.layoutManager = gridLayoutManager2
        }
        mAdapter.run {
            //按钮点击监听
            addChildClickViewIds(R.id.home_item_video, R.id.home_item_hi, R.id.iv_home_report)
            // Child clicks: guests go to login; for everyone else the view id picks
            // not-interested, video call or say-hi for the row at position.
            setOnItemChildClickListener { adapter, view, position ->
                if (isGuest) {
                    guestToUserLogin()
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    //图片点击
                    R.id.iv_home_report -> if (mAnchorMessages.size > position) {
                        // Stores the index for the type 8 response, which removes this row.
                        postion = position
                        mDialogHelper.showNotInterestedDialog(
                            mContext, UserPrefs.mUserId,
                            object : ResultCallback {
                                override fun onResult(value: Any) {
                                    //不感兴趣
                                    viewModel.getAddBlacklist(8, mAnchorMessages[position].a)
                                }
                            },
                            mAnchorMessages[position].a
                        )
                    }

                    //视频匹配
                    R.id.home_item_video -> {
                        // While the floating-window flag is set, a hint is shown and no call is
                        // placed.
                        if (UserPrefs.isIswindow) { //防止开启悬浮窗进行弹窗
                            showMsg(R.string.calling_upload_hint)
                            return@setOnItemChildClickListener
                        }
                        // Camera and microphone are requested together, and one boolean reports
                        // whether both were granted.
                        RxPermissions(this@HomeFragment)
                            .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                            )
                            .subscribe(object : Consumer<Boolean> {
                                override fun accept(aBoolean: Boolean) {
                                    if (aBoolean) { //点击打电话
                                        // Request code 6 routes the answer to the CallToUserResp
                                        // branch, which starts CallVideoActivity.
                                        viewModel.getCallToUser(
                                            6,
                                            CallVideoReq(
                                                UserPrefs.mUserId,
                                                mAnchorMessages[position].a,
                                                2, "", 0
                                            )
                                        )
                                    } else {
                                        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                        // Same denial handling as the row click below:
                                        // MatchPermissionDialog appears only when
                                        // shouldShowRequestPermissionRationale returns false.
                                        val isNeverAsk = PermissionCheckUtil.shouldShowRequestPermissionRationale(activity, permissions)
                                        if (!isNeverAsk) {
                                            MatchPermissionDialog.create(mContext).show()
                                        }
                                    }
                                }
                            })
                    }

                    //打招呼
                    R.id.home_item_hi -> {
                        //防止连续点击两次
                        if (!com.pridanor.commonlib.utils.AppUtils.checkClickInterval(2000)) return@setOnItemChildClickListener
                        // The check above drops taps that come within 2000 ms of the last accepted
                        // one; the index is stored for the type 3 response.
                        postion = position
                        EventTracker.trackEvent(this@HomeFragment.context, "click_HiBT_InFPlist_Male")
                        // VIP users greet directly. With the greet reminder on, other users greet
                        // directly only when the row still has isY and mHiNum is above 0;
                        // otherwise the say-hi dialog opens and sends the greeting from its
                        // onFinish. With the reminder off, the greeting is sent directly.
                        if (UserPrefs.mMyVip) {
                            viewModel.sendHiToUser(SayHiReq(UserPrefs.mUserId, mAnchorMessages[position].a))
                        } else { //提醒设置
                            if (UserPrefs.isSayHello) {
                                if (mAnchorMessages[position].isY && UserPrefs.mHiNum > 0) {
                                    viewModel.sendHiToUser(SayHiReq(UserPrefs.mUserId, mAnchorMessages[position].a))
                                } else {
                                    DialogHelper().showSayHiDialog(mContext, UserPrefs.HiTip, object :
                                        TaskListener { override fun onStart() {}
                                        override fun onFinish() {
                                            viewModel.sendHiToUser(SayHiReq(UserPrefs.mUserId, mAnchorMessages[position].a))
                                        }
                                        override fun cancel() {}
                                    })
                                }
                            } else {
                                viewModel.sendHiToUser(SayHiReq(UserPrefs.mUserId, mAnchorMessages[position].a))
                            }
                        }
                    }
                }
            }
            //列表点击监听
            setOnItemClickListener { adapter, view, position ->
                if (AppUtils.isSecondIntervalPassed(2000)) { //防连续点击
                    // Guests are sent to login, and a position past the end of the list is
                    // ignored.
                    if (isGuest) {
                        guestToUserLogin()
                        return@setOnItemClickListener
                    }
                    if (mAnchorMessages.size > position) {
                        // Users with userStatus 2 need camera and microphone permission before
                        // their details are fetched; all others go straight to detailUserInfo.
                        if (mAnchorMessages[position].userStatus == 2) {
                            RxPermissions(this@HomeFragment)
                                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                .subscribe {
                                    if (it) { //点击打电话
                                        //在线点击请求用户信息
                                        detailUserInfo(position)
                                    } else {
                                        //判断是否是勾选了永不再询问,isNeverAsk == true 可以再询问,isNeverAsk == false 不可以再询问
                                        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                        val isNeverAsk = PermissionCheckUtil.shouldShowRequestPermissionRationale(activity, permissions)
                                        if (!isNeverAsk) {
                                            MatchPermissionDialog.create(mContext).show()
                                        }
                                    }
                                }
                        } else {
                            detailUserInfo(position)
                        }

                    }
                }
            }
            // Registers an AnchorListener that keeps the interface's default methods.
            setItemListener(object : AnchorAdapter.AnchorListener {})

        }

        //加载数据
        homeFragmentRefresh.setEnableRefresh(false)
        //这个监听是只在RecyclerView滑动到底部后才有效
        homeFragmentRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            // Loads the next page while pages remain; on the last page, the load-more animation is
            // closed after 500 ms.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (currentPage < totalPage) {
                    currentPage++
                    getHomeData(false)
                } else {
                    refreshLayout.finishLoadMore(500)
                }
            }
        })
    }

    /**
     * Female counterpart of scrollListener2, added without a gender check.
     */
    private fun femaleScrollListener() {
        homeFragmentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val dy = recyclerView.computeVerticalScrollOffset()
                val top = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                    0
                ).top
                scrollDistanceLister(dy, top)
            }
        })
    }

    /**
     * Shows the back-to-top button only after page 1, and only while the user scrolls up and stays
     * above the baseline. Example: with a baseline of 2000 and a previous offset of 3000, a new
     * offset of 2500 fades the button in, 3500 fades it out, and 1500, below the baseline, fades
     * it out. On page 1 the button stays hidden.
     */
    private fun scrollDistanceLister(dy: Int, top: Int) {
        KLog.d("---top--$top")
        if (currentPage > 1) {
            // The baseline is taken once, at the first call past page 1, and nothing in this class
            // clears it afterwards.
            if (currentPageDt == 0) currentPageDt = dy
            if (dy < currentPageDt) {
                if (tv_home_refresh.visibility == View.VISIBLE) {
                    ViewAnimUtils.fadeOut(tv_home_refresh, 100)
                }
            } else if (dy < currentDistance) {
                if (tv_home_refresh.visibility == View.GONE) {
                    ViewAnimUtils.fadeIn(tv_home_refresh, 100)
                }
            } else if (dy != currentDistance) {
                if (tv_home_refresh.visibility == View.VISIBLE) {
                    ViewAnimUtils.fadeOut(tv_home_refresh, 100)
                }
            }
        } else {
            tv_home_refresh.visibility = View.GONE
        }
        // Kept for the up-or-down comparison on the next call.
        currentDistance = dy
    }

    /**
     * 获取女性通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideFemaleNotify(event: CloseNotify) {
        // Female users only: type 1 clears the notifier queue and hides the layout, type 2 shows
        // the next message, and type 3 cancels pending callbacks and restarts the loop. Other
        // types are only logged.
        if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
            KLog.d("home event--->" + event.type)
            if (event.type == 1) {
                MessageNotifier.getInstance().clearMessages()
                MessageNotifier.getInstance()
                    .setViewVisible(layout_female_notify, false)
            } else if (event.type == 2) {
                MessageNotifier.getInstance().showNextMessage(
                    mContext,
                    iv_avatar, tv_nick, tv_msg, layout_female_notify
                )
            } else if (event.type == 3) {
                MessageNotifier.getInstance().cancelShowCallbacks()
                MessageNotifier.getInstance().scheduleDeletion()
                MessageNotifier.getInstance().showMessageLoop(
                    mContext,
                    iv_avatar,
                    tv_nick,
                    tv_msg,
                    layout_female_notify
                )
            }
        }
    }

    /**
     * 查看对方信息
     */
    private fun detailUserInfo(position: Int) {
        // Stores the index for the type 7 response, which opens the profile page or the live room
        // for this row.
        mPosition = position
        viewModel.getUserData(UserInfoReq(UserPrefs.mUserId, mAnchorMessages[mPosition].a))
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            AnalyticsTracker.logEvent("click_VideoCallBT_InFPlist_Male")
        }
    }

    /**
     * 加载数据
     */
   private var dataSize = 0
    private fun getHomeData(status: Boolean) {
        // Sends the user id, a fixed 1 and the current page; the reply lands in the HomeListResp
        // branch.
        viewModel.getHomeData(HomeListReq(UserPrefs.mUserId,1, currentPage),status)
    }


    /**
     * 加载banner
     */
    private fun initBanner() {
        // The carousel is built only when list f has entries and is hidden otherwise; the
        // lucky-bag animation is loaded in both cases.
        if (banner?.f != null && banner?.f!!.size > 0) {
            home_banner.visibility = View.VISIBLE
            // home_banner is cast to the Banner type, so the layout view must be a Banner.
            val homeBanner = home_banner as Banner<BannerListResp.Banner, BannerImageAdapter<BannerListResp.Banner>>
            homeBanner.addBannerLifecycleObserver(activity)
            val bannerImageAdapter: BannerImageAdapter<BannerListResp.Banner> =
                object : BannerImageAdapter<BannerListResp.Banner>(banner?.f) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: BannerListResp.Banner,
                        position: Int,
                        size: Int
                    ) {
                        // Each slide shows its img through ImageLoader.loadRoundedImage.
                        ImageLoader.loadRoundedImage(mContext, data.img, 9, holder.imageView)
                    }
                }
            homeBanner.setAdapter(bannerImageAdapter)
            homeBanner.setIndicator(RoundLinesIndicator(mContext))
            homeBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15.0f))
            bannerImageAdapter.setOnBannerListener(object :
                OnBannerListener<BannerListResp.Banner> {
                override fun OnBannerClick(data: BannerListResp.Banner?, position: Int) {
                    if (isGuest) {
                        guestToUserLogin()
                        return
                    }
                    // An outside value of 0 opens the link in the in-app WebComActivity with the
                    // slide title; any other value hands the URL to an external ACTION_VIEW
                    // intent. data is dereferenced with !!.
                    if (data!!.outside == 0) {
                        WebComActivity.startWebActivity(mContext, data.url, data.title)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(data.url)
                        mContext.startActivity(intent)
                    }
                }
            })
        } else {
            home_banner.visibility = View.GONE
        }
        // 福袋动画
        luckyBagAnim()
    }

    /**
     * Loads the SVGA animation from the img of the first g entry; it does nothing until a banner
     * response has set banner, or when g is empty.
     */
    private fun luckyBagAnim() {
        // 福袋动画
        if (banner != null) {
            var item:BannerListResp.Banner? = null
            if ((banner?.g?.size ?: 0) > 0) {
                item = banner?.g?.get(0)
                if (item != null) {
                    SvgaLoader(iv_lucky_bag, mContext).loadUrl(item.img, false)
                }
            }
        }
    }

    /**
     * Ends the load-more animation only if a load is in progress.
     */
    private fun loadingState() {
        if (homeFragmentRefresh.getState() === RefreshState.Loading) {
            homeFragmentRefresh.finishLoadMore()
        }
    }

    private fun scrollRefreshListener() {
        initRecycler()
        // Enables the base refresh layout only while the app bar is fully expanded (offset 0 or
        // more), so a pull refreshes only when the header is fully open.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _layout, vertivalOffset ->
            refreshLayout.setEnabled(vertivalOffset >=0)
        })
    }

    private fun cacheVideo(view: FixedTextureVideoView, ivPage: MyRoundImageView) {
        KLog.d("视频状态：缓存标记视频")
        if (videoRef != null) {
            videoRef?.clear()
            videoRef = null
        }
        videoRef = WeakReference(view)
        if (ivRef != null) {
            ivRef?.clear()
            ivRef = null
        }
        ivRef = WeakReference(ivPage)
    }

    /**
     * Pauses, hides and releases the tracked video, drops its reference and shows the cover image
     * again; the cover is shown even when the video reference has already been cleared.
     */
    private fun closeVideo() {
        KLog.d("视频状态：清理缓存的视频")
        val video = getVideo()
        if (video != null) {
            if (video.isPlaying) {
                video.pause()
            }
            video.visibility = View.GONE
            video.release()
            if (videoRef != null) {
                videoRef!!.clear()
                videoRef = null
            }
        }
        getIvPage()?.visibility = View.VISIBLE
    }

    private fun getVideo(): FixedTextureVideoView? {
        return if (videoRef != null) videoRef?.get() else null
    }

    private fun getIvPage(): MyRoundImageView? {
        return if (ivRef != null) ivRef!!.get() else null
    }

    /**
     * Shows the lucky bag only when status is true and the user is male.
     */
    fun updateLuckyBag(status: Boolean) {
        iv_lucky_bag.visibility = if (status && UserPrefs.mSex == GenderEm.MALE.sex) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the reward layout; when it is shown, the hint uses the male or female string,
     * formatted with coin and parsed as HTML.
     */
    fun updateBindHint(status: Boolean, coin: Int) {
        layout_reward.visibility = if (status) View.VISIBLE else View.GONE
        if (status) {
            if (UserPrefs.mSex == GenderEm.MALE.sex) {
                tv_hint.text =
                    Html.fromHtml(getResToStr(R.string.home_bind_reward_hint, coin))
            } else {
                tv_hint.text =
                    Html.fromHtml(getResToStr(R.string.home_bind_reward_hint1, coin))
            }
        }
    }

    /**
     * Cancels the notice countdown, drops the video and cover references and unregisters from
     * EventBus, which pairs with the register call in initLazyFlow.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        videoRef?.clear()
        videoRef = null
        playPosition = 0
        ivRef?.clear()
        ivRef = null
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
