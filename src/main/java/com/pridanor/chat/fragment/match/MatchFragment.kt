/*
 * Runs a radar-style matching screen: tapping the match button animates a wave and six avatars,
 * asks for camera and microphone access, then asks the view model to start or cancel a match.
 * Server replies come back through initServerResponse, tagged 1 to 4, and update match info, arm
 * or clear a 60-second timeout, or refresh after a free card is claimed. A countdown timer built
 * in setMatchInfo gates the claim button through timerIsTick and downTimer. EventBus events and
 * the receive dialog funnel into touchRadarScan, which flips the state and redraws every
 * matching-related view from the wave's isWave flag. That flag is the single source of truth, and
 * the companion flag mirrors it.
 */
package com.pridanor.chat.fragment.match

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.activity.GooglePayActivity
import com.pridanor.chat.activity.MatchRecordActivity
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentMatchBinding
import com.pridanor.chat.vmodel.MatchVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.dialog.app.MatchReceiveDialog
import com.pridanor.commonlib.dialog.app.MatchRulesDialog
import com.pridanor.commonlib.dialog.app.NoGoldDialog
import com.pridanor.commonlib.entity.event.MatchClose
import com.pridanor.commonlib.entity.event.NextMatchNotify
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.MatchInfoResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.utils.DateUtils
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.utils.SoundPlayer
import com.pridanor.commonlib.utils.TextGradientUtils
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.imgview.CircleImageView
import com.pridanor.commonlib.widget.imgview.RoundImageView
import com.pridanor.commonlib.widget.scan.WaveView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.PermissionCheckUtil
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserPrefs
import java.math.BigDecimal

/**
 * 快速匹配按钮为雷达扫描,点击后有扫描效果,并展示参与匹配的头像
 */
class MatchFragment : BaseLF<FragmentMatchBinding, MatchVm>() {

    companion object {
        /**
         * Process-wide copy of the matching state, written only by touchRadarScan through
         * setMatching. Because it lives in the companion, it outlives any one fragment instance.
         */
        private var isMatching = false

        fun newInstance(cid: Int): MatchFragment {
            val fragment = MatchFragment()
            val bundle = Bundle()
            // Stored under the key "cid" in the fragment arguments.
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }

        fun isMatching(): Boolean = isMatching

        fun setMatching(matching: Boolean) {
            isMatching = matching
        }
    }

    /**
     * Built lazily by recordDialog and reused on later calls, so its title and hint come from the
     * matchInfo present at first creation.
     */
    private var dialog: MatchReceiveDialog? = null
    private var matchInfo: MatchInfoResp? = null
    /**
     * Non-null while a claim countdown is running. setMatchInfo starts a new timer only when this
     * is null, and both onFinish and a type 4 reply reset it.
     */
    private var downTimer: CountDownTimer? = null
    /**
     * Starts true, so tapping the claim area does nothing until a countdown finishes and sets it
     * false. A successful claim sets it back to true.
     */
    private var timerIsTick = true
    private var parentAct: MainActivity? = null
    /**
     * Timeout in seconds; the type 2 branch turns 60 into a 60,000 ms delay for runnable.
     */
    private var timeOut: Int = 60

    private val runnable = Runnable {
        // Fires when the timeout passes with no match. It acts only when no call screen is showing
        // and the wave is still running. Clicking tv_match goes through onClickView into
        // touchRadarScan, which stops the scan, and a toast then reports the timeout.
        if (!UserPrefs.isShowCallAct) {
            if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) {
                view!!.findViewById<TextView>(R.id.tv_match).callOnClick()
                showMsg(R.string.match_timeout)
            }

        }
    }


    /**
     * Sends the start-match request; posted one second after the wave starts.
     */
    private val startMatchRunnable = Runnable {
        // The leading 2 matches the branch in initServerResponse that arms the timeout once the
        // start succeeds.
        viewModel.startMatch(2, UserPrefs.mUserId, 3)
    }

    override fun initVM(): Class<MatchVm> {
        return MatchVm::class.java
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_match
    }

    override fun initArgument() {
        // The handler must exist before any runnable is posted. The cast requires this fragment to
        // be hosted by MainActivity, because a failed `as` throws.
        initHandler()
        parentAct = activity as MainActivity
    }

    override fun initLazyFlow() {
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        initWindowSize()
        view!!.findViewById<HeaderView>(R.id.head_view).setToolbarBg(0)
        viewEventListener()
        // The wave is not running yet, so indexViewAnim only resets the six avatars to full scale
        // and alpha.
        initViewAnim(false)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume; the reply arrives as type 1 and reaches setMatchInfo.
        viewModel.getMatchInfo(1, UserPrefs.mUserId)
    }

    /**
     * 动态获取6个视图和图片资源,并移动视图
     */
    private var viewData: SparseArray<Int>? = null

    private fun initViewAnim(matching: Boolean) {
        // Draws six random avatar resources. The animation runs only when the result is non-null
        // and non-empty.
        viewData = CardUtils.getRandomAvatarResIds(6, context)
        if (viewData != null) {
            if (viewData!!.size() > 0) {
                cycleViewAnim(matching)
            }
        }
    }

    /**
     * 开始执行动画
     */
    private fun cycleViewAnim(matching: Boolean) {
        if (matching) {
            // A true argument first cancels the running breath animation so a new cycle does not
            // overlap the old one.
            CardUtils.cancelBreathAnimation()
        }
        // The range is inclusive, so it also reaches index size. Any index past 5 hits the else
        // branch and is skipped, limiting the loop to the six avatar views.
        for (i in 0..viewData!!.size()) {
            val viewId = when (i) {
                0 -> R.id.random_one
                1 -> R.id.random_two
                2 -> R.id.random_third
                3 -> R.id.random_four
                4 -> R.id.random_five
                5 -> R.id.random_six
                else -> continue
            }
            val circleImageView: CircleImageView = view!!.findViewById(viewId)
            circleImageView.setImageResource(viewData!![i])
            val targetView: CircleImageView = view!!.findViewById(viewId)

            // The last argument is 1 when not cancelling and 2 when cancelling. touchRadarScan
            // passes the negated wave state, so a start gets 1 and a stop gets 2.
            indexViewAnim(targetView, i, if (!matching) 1 else 2)
        }

    }


    private fun indexViewAnim(targetView: CircleImageView, i: Int, nextX: Int) {
        // Animates only while the wave runs. Each finished breath cycle calls initViewAnim(true),
        // which reshuffles the avatars and restarts the cycle. Otherwise the view is restored to
        // its resting look.
        if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) {

            CardUtils.startBreathAnimation(targetView, i, object : CardUtils.BreathCallback {
                override fun onCycleDone(finishCount: Int) {
                    initViewAnim(true)
                }
            }, nextX)
        } else {
            targetView.scaleX = 1.0f
            targetView.scaleY = 1.0f
            targetView.alpha = 1.0f
        }

    }

    override fun initServerResponse(loadingType: CommonResponse<*>): Int {
        if (loadingType.isOk) {
            // Dispatches on the request tag: 1 is match info, 2 is start accepted, 3 is cancel
            // accepted, 4 is free card claimed. Failed responses are ignored here.
            when (loadingType._type) {
                1 -> {
                    matchInfo = loadingType.data as MatchInfoResp
                    setMatchInfo()
                }

                2 -> {
                    KLog.d("---------------开始匹配成功")
                    // The timeout clock starts only after the server confirms the start, not when
                    // the wave begins.
                    handler.postDelayed(runnable, timeOut * 1000.toLong())
                }

                3 -> {
                    KLog.d("---------------取消匹配成功")
                    timeOut = 60
                    // Clears the pending timeout so a cancelled match does not later click the
                    // button again.
                    handler.removeCallbacks(runnable)
                }

                4 -> {
                    //领取免费卡
                    timerIsTick = true
                    // Cancelling and nulling the timer lets the refreshed info from getMatchInfo
                    // start a fresh countdown in setMatchInfo.
                    downTimer?.cancel()
                    downTimer = null
                    viewModel.getMatchInfo(1, UserPrefs.mUserId)

                    recordDialog()
                }
            }
        }
        return 0
    }

    override fun initLayoutUpdate(loadingType: CommonUI): Int {
        // An error with errorCode 15 first stops the scan and offers a top-up. matchNormalCancel
        // then stops any scan still running.
        if (loadingType._code == 1) {
            if (loadingType.errorCode == 15) {
                insufficientGolds()
            }
            matchNormalCancel()
        }
        return 0
    }

    /**
     * 根据屏幕宽度高度调整可视化UI
     */
    private fun initWindowSize() {
        // Chooses radar and centre-image sizes from raw display pixels. For example, 720x1280
        // falls in the first branch, getting a dp_175 radar and a 150 px image. 1080x1800 falls in
        // the second branch. 1440x2560 matches neither and keeps the layout's own sizes.
        val width: Int = activity!!.windowManager.defaultDisplay.width
        if (width < 730 && activity!!.windowManager.defaultDisplay.height < 1500) {
            KLog.d("width--->$width  ----height--->${activity?.windowManager?.defaultDisplay?.height}")
            view!!.findViewById<RelativeLayout>(R.id.layout_radar).layoutParams.height =
                    TextGradientUtils.dpToPx(resources.getDimension(R.dimen.dp_175))
            view!!.findViewById<RoundImageView>(R.id.iv_center).layoutParams.width = 150
            view!!.findViewById<RoundImageView>(R.id.iv_center).layoutParams.height = 150

        } else if (activity!!.windowManager.defaultDisplay.width < 1180 && activity!!.windowManager.defaultDisplay.height < 1850) {
            KLog.d("width111--->$width  ----height--->${activity?.windowManager?.defaultDisplay?.height}")
            view!!.findViewById<RelativeLayout>(R.id.layout_radar).layoutParams.height =
                    TextGradientUtils.dpToPx(resources.getDimension(R.dimen.dp_100))
            view!!.findViewById<RoundImageView>(R.id.iv_center).layoutParams.width = 180
            view!!.findViewById<RoundImageView>(R.id.iv_center).layoutParams.height = 180

        }
    }

    private fun viewEventListener() {
        for (id in intArrayOf(R.id.tv_match, R.id.layout_claim, R.id.tv_balance, R.id.tv_card_num))
            // The safe call skips any of these ids that is absent from the inflated layout.
            view!!.findViewById<View>(id)?.setOnClickListener { onClickView(it) }
        view!!.findViewById<HeaderView>(R.id.head_view).setConditionListener(View.OnClickListener {
            if (isGuest) {
                guestToUserLogin()
                return@OnClickListener
            }
            // The record screen needs matchInfo, because it passes f as the balance extra.
            if (matchInfo == null) return@OnClickListener
            val intent = Intent(context, MatchRecordActivity::class.java)
            intent.putExtra("balance", matchInfo?.f)
            startActivity(intent)
            EventTracker.trackEvent(context, "click_MatchHistoryBT_BeforeMatch_Match_Male")
        })
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        // Guests are sent to login before any button logic runs.
        if (isGuest) {
            guestToUserLogin()
            return
        }
        when (view?.id) {
            R.id.tv_match -> { //匹配按钮
                // While this flag is set, matching cannot start or stop from this button.
                if (UserPrefs.isIswindow) {
                    showMsg(R.string.calling_upload_hint)
                } else {
                    val aboutMatch = this.view!!.findViewById<WaveView>(R.id.wave_view).isWave
                    KLog.d("匹配按钮状态" + "----" + "$aboutMatch")
                    if (matchInfo == null) return
                    // The balance is checked only when g is zero or less. If f is below h,
                    // compared as BigDecimal (for example 5 against 10 gives -1), the top-up
                    // dialog opens and the tap ends. An equal or larger balance proceeds to toggle
                    // the scan.
                    if (matchInfo?.g!! <= 0) {
                        if (BigDecimal(matchInfo?.f).compareTo(BigDecimal(matchInfo?.h!!)) == -1) {
                            NoGoldDialog(mContext, getResToStr(R.string.no_gold_hint)).apply {
                                setListener(object : NoGoldDialog.OnSureListener {
                                    override fun onConfirm() {
                                        if (!TextUtils.isEmpty(UserPrefs.h5Config.payPage)) {
                                            GooglePayActivity.getInstanceActivity(mContext,
                                                    UserPrefs.h5Config.payPage,
                                                    getResToStr(R.string.mine_top_up))
                                        }
                                    }
                                })
                            }.show()
                            return
                        }
                    }
                    touchRadarScan()
                }
            }
            R.id.layout_claim -> { //点击领取卡
                // Claiming works only after the countdown has finished. Taps less than 2000 ms
                // apart are dropped, and the reply comes back as type 4.
                if (!timerIsTick) {
                    if (AppUtils.checkClickInterval(2000)) {
                        KLog.d("领取----")
                        viewModel.receiveMatchCard(4, UserPrefs.mUserId)
                        EventTracker.trackEvent(context, "click_ClaimBT_BeforeMatch_Match_Male")
                    }
                }
            }
            R.id.tv_balance -> { //充值
                // Opens the pay page without the empty-payPage check that the no-gold dialogs
                // perform.
                GooglePayActivity.getInstanceActivity(mContext, UserPrefs.h5Config.payPage, getResToStr(R.string.mine_top_up))
                AnalyticsTracker.logEvent("click_ChargeBT_BeforeMatch_Match_Male")
            }
            R.id.tv_card_num -> { //规则提示
                val rContext = context
                MatchRulesDialog.create(rContext, matchInfo?.desc).show()
                // The same rules dialog is logged under a different event depending on whether a
                // scan is running.
                if (this.view!!.findViewById<WaveView>(R.id.wave_view).isWave) {
                    EventTracker.trackEvent(rContext, "click_FreeBT_InTheMatch_Match_Male")
                } else {
                    EventTracker.trackEvent(rContext, "click_FreeBT_BeforeMatch_Match_Male")
                }
            }
        }
    }

    /**
     * 初始化界面
     */
    private fun setMatchInfo() {
        // Binding is skipped while the activity is finishing, but the steps below still run.
        if (!activity!!.isFinishing) {
            binding.info = matchInfo
            UserPrefs.matchPrice = matchInfo?.h.toString()
        }

        // The bottom tab is updated with true when g is positive or isB is set.
        parentAct?.updateBottomTab(matchInfo?.g!! > 0 || matchInfo?.isB!!)

        if (!UserPrefs.isShowCallAct) {
            //是否领取卡
            if (matchInfo?.isB!! && downTimer == null) {
                // c is in seconds. For example, c = 90 gives a 90,000 ms countdown with a tick
                // every 1,000 ms, shown in tv_claim as minutes and seconds.
                downTimer = object : CountDownTimer((matchInfo?.c!! * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        timerIsTick = true
                        // The timer can outlive the fragment's view, so each tick checks that the
                        // label still exists.
                        if (view?.findViewById<TextView>(R.id.tv_claim) != null)
                            view!!.findViewById<TextView>(R.id.tv_claim).text = DateUtils.formatMinuteSecond(millisUntilFinished)
                    }

                    override fun onFinish() {
                        // Setting this false is what unlocks the claim tap in onClickView.
                        timerIsTick = false
                        downTimer = null
                        KLog.d("-----结束")
                        if (view?.findViewById<TextView>(R.id.tv_claim) != null)
                            view!!.findViewById<TextView>(R.id.tv_claim).text = getResToStr(R.string.match_claim)
                        viewModel.stopCountdown(5, UserPrefs.mUserId)
                    }
                }.start()
            } else if (!matchInfo?.isB!!) {
                view!!.findViewById<RelativeLayout>(R.id.layout_claim).visibility = View.GONE
            }
        } else {
            // While a call screen is showing, no countdown starts and the claim area stays hidden.
            view!!.findViewById<RelativeLayout>(R.id.layout_claim).visibility = View.GONE
        }

        // With isD set, the receive dialog appears only while no finished countdown is waiting to
        // be claimed.
        if (matchInfo?.isD!! && timerIsTick) {
            recordDialog()
        }
    }

    /**
     * 免费卡领取通知
     */
    private fun recordDialog() {
        if (dialog == null) {
            dialog = MatchReceiveDialog(activity)
            val title = matchInfo?.e?.a
            if (!TextUtils.isEmpty(title)) {
                dialog?.setReceiveTitle(title)
            }
            val hint = matchInfo?.e?.b
            if (!TextUtils.isEmpty(hint)) {
                dialog?.setHint(hint)
            }
            dialog!!.setListener(object : MatchReceiveDialog.MatchReceiveListener {
                override fun onConfirm() {
                    // Confirming starts matching by clicking tv_match, but only if no scan is
                    // already running, so it never stops one.
                    if (!view!!.findViewById<WaveView>(R.id.wave_view).isWave) {
                        view!!.findViewById<TextView>(R.id.tv_match).callOnClick()
                    }
                }
            })
        }
        // Prevents stacking a second show when both setMatchInfo and the type 4 branch reach here.
        if (!dialog?.isShowing!!) {
            dialog?.show()
        }

    }

    /**
     * 取消匹配
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelMatch(matchClose: MatchClose) {
        KLog.d("------接收取消匹配")
        // Stops the scan only if one is running, then always refreshes the match info.
        val matching = view!!.findViewById<WaveView>(R.id.wave_view).isWave
        if (matching) {
            touchRadarScan()
        }
        viewModel.getMatchInfo(1, UserPrefs.mUserId)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nextMatch(nextMatch: NextMatchNotify) {
        KLog.d("------接收NEXT匹配")
        // Toggles without checking state: it starts a scan if idle and stops one if running.
        touchRadarScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 取消匹配
     */
    private fun matchNormalCancel() {
        // The check keeps this from starting a scan, because touchRadarScan toggles.
        if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) {
            touchRadarScan()
        }
    }

    /**
     * 金币不足通知
     */
    private fun insufficientGolds() {
        // Does nothing when no scan is running. Otherwise it stops the scan and offers a top-up,
        // which opens only if a pay page is configured.
        if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) {
            touchRadarScan()
            //金币不足(充值)
            NoGoldDialog(mContext, getResToStr(R.string.no_gold_hint)).apply {
                setListener(object : NoGoldDialog.OnSureListener {
                    override fun onConfirm() {
                        if (!TextUtils.isEmpty(UserPrefs.h5Config.payPage)) {
                            GooglePayActivity.getInstanceActivity(mContext,
                                    UserPrefs.h5Config.payPage,
                                    getResToStr(R.string.mine_top_up))
                        }
                    }
                })
            }.show()
        }
    }


    /**
     * 触发匹配或取消匹配
     */
    @SuppressLint("CheckResult")
    private fun touchRadarScan() {
        // Permission is requested on every toggle. The wave's state when the grant arrives decides
        // the direction. Starting colours and runs the wave, plays a sound, and posts the start
        // request 1,000 ms later. Stopping removes both the pending start and the timeout
        // runnables, so neither fires afterwards, and then sends the cancel request tagged 3.
        RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe({ granted ->
                    if (granted) {
                        val matching = view!!.findViewById<WaveView>(R.id.wave_view).isWave
                        if (!matching) {
                            view!!.findViewById<WaveView>(R.id.wave_view).setColor(ContextCompat.getColor(parentAct!!, R.color.color_4cffffff))
                            view!!.findViewById<WaveView>(R.id.wave_view).start()
                            SoundPlayer.getInstance(context).playMatchSound()
                            handler.postDelayed(startMatchRunnable, 1000)

                            AnalyticsTracker.logEvent("click_StartBT_BeforeMatch_Match_Male")
                        } else {
                            view!!.findViewById<WaveView>(R.id.wave_view).stop()
                            handler.removeCallbacks(startMatchRunnable)
                            handler.removeCallbacks(runnable)
                            SoundPlayer.getInstance(context).release()
                            viewModel.cancelMatch(3, UserPrefs.mUserId)
                            AnalyticsTracker.logEvent("click_StopBT_InTheMatch_Match_Male")
                        }
                        // From here on, every view is redrawn from the new isWave value. That
                        // covers the companion flag, the avatars, the button text and background,
                        // the bottom tab, the claim area and the header back image.
                        setMatching(view!!.findViewById<WaveView>(R.id.wave_view).isWave)
                        cycleViewAnim(!view!!.findViewById<WaveView>(R.id.wave_view).isWave)

                        view!!.findViewById<TextView>(R.id.tv_match).text = getResToStr(if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) R.string.match_stop else R.string.match_start)
                        view!!.findViewById<TextView>(R.id.tv_match).setBackgroundResource(if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) R.drawable.bg_rect_white_tran_17dp else R.drawable.bg_match_start)
                        view!!.findViewById<TextView>(R.id.tv_match).setTextColor(getResColor(if (view!!.findViewById<WaveView>(R.id.wave_view).isWave) R.color.white else R.color.white))
                        parentAct?.showHideBottomTab(view!!.findViewById<WaveView>(R.id.wave_view).isWave)
                        /**
                         * 非匹配状态显示
                         */
                        view!!.findViewById<RelativeLayout>(R.id.layout_claim).visibility = if (!view!!.findViewById<WaveView>(R.id.wave_view).isWave) if (matchInfo?.isB!!) View.VISIBLE else View.GONE else View.GONE
                        view!!.findViewById<HeaderView>(R.id.head_view).showHideBackImage(!view!!.findViewById<WaveView>(R.id.wave_view).isWave)
                    } else {
                        // On denial, the permission dialog appears only when the library reports
                        // that no rationale should be shown.
                        val needShow = PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                parentAct,
                                arrayOf(Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO))
                        if (!needShow) {
                            MatchPermissionDialog.create(context).show()
                        }
                    }
                })
    }

    fun isMatching(): Boolean {
        // Reads the live wave state and returns false when no view exists. This can differ from
        // the companion flag, which keeps its last value.
        view?.findViewById<WaveView>(R.id.wave_view) ?: return false
        return view!!.findViewById<WaveView>(R.id.wave_view).isWave
    }
}
