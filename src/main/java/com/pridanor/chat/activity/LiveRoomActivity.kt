/*
 * Runs one live room screen in two roles chosen by the "userType" extra. With 1 it pushes the
 * local camera through a beauty filter and starts a broadcast; otherwise it plays another user's
 * stream as a viewer. Both roles join an IM chat room whose id comes from the server reply, then
 * mirror chat, follow and gift messages into messageData, which backs the MsgAdapter list. Server
 * replies arrive in initServerResponse keyed by a numeric type, while main-thread EventBus events
 * drive incoming calls, received messages and camera switching. A one-second timer (broadcaster)
 * or a self-rescheduling handler message 101 (viewer) keeps the room refreshed through LiveHeart,
 * and onDestroy stops the player, pusher, timer and subscriptions.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridanor.chat.R
import com.pridanor.chat.adapter.FilterViewAdapter
import com.pridanor.chat.adapter.MsgAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityLiveRoomBinding
import com.pridanor.chat.im.CallDisconnect
import com.pridanor.chat.im.GiftMessage
import com.pridanor.chat.im.IMHelper
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.im.LiveMessage
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.BeautyManager
import com.pridanor.chat.view.BeautyVideoFilter
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CountDownTimer2
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.GiftClickListener
import com.pridanor.chat.view.GiftRecordManager
import com.pridanor.chat.view.KeyboardHeightWatcher
import com.pridanor.chat.view.MaxHeightRecyclerView
import com.pridanor.chat.vmodel.LiveRoomVm
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.em.Beauty
import com.pridanor.commonlib.entity.em.FilterEm
import com.pridanor.commonlib.entity.event.AddLiveCall
import com.pridanor.commonlib.entity.event.CallBack
import com.pridanor.commonlib.entity.event.CallRoomWarn
import com.pridanor.commonlib.entity.event.LiveBack
import com.pridanor.commonlib.entity.event.LiveCallCancel
import com.pridanor.commonlib.entity.event.LiveCallReject
import com.pridanor.commonlib.entity.event.LiveMatch
import com.pridanor.commonlib.entity.event.LiveNotifyVip
import com.pridanor.commonlib.entity.event.Livegiftbus2
import com.pridanor.commonlib.entity.event.Livemsgbus
import com.pridanor.commonlib.entity.event.ShowCard
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.FilterEntity
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import com.pridanor.commonlib.entity.req.LiveRoomInfoReq
import com.pridanor.commonlib.entity.req.NextMatchReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.SendImMessageReq
import com.pridanor.commonlib.entity.req.StartLiveReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ConnectCallResp
import com.pridanor.commonlib.entity.resp.EndLiveResp
import com.pridanor.commonlib.entity.resp.GifItemResp
import com.pridanor.commonlib.entity.resp.GiftItem
import com.pridanor.commonlib.entity.resp.GiftMsgdata
import com.pridanor.commonlib.entity.resp.GiftMsgdata2
import com.pridanor.commonlib.entity.resp.LiveRoomResp
import com.pridanor.commonlib.entity.resp.LiveUserListResp
import com.pridanor.commonlib.entity.resp.RefreshLiveRoomDataResp
import com.pridanor.commonlib.entity.resp.StartLiveResp
import com.pridanor.commonlib.entity.resp.UserInfoResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.CardUtils as FilterView
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.KeyboardUtils
import com.pridanor.commonlib.utils.WeakHandler
import com.pridanor.commonlib.widget.view.MSeekBar
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import io.rong.imkit.RongIM
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation

import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import me.goldze.mvvmhabit.bus.RxBusSubscriber
import me.goldze.mvvmhabit.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.UserPrefs

/**
 * Implements WeakHandler.MessageListener so handleMsg receives the messages posted to mHandler. It
 * also implements the chat room action listener, which it registers before each join so that
 * onDestroyed can end a viewer's session when the room goes away.
 */
class LiveRoomActivity : BaseA<ActivityLiveRoomBinding, LiveRoomVm>(), WeakHandler.MessageListener,
    RongChatRoomClient.ChatRoomAdvancedActionListener {
    /**
     * Chat room id, empty until the join reply (branch 1) or the start reply (branch 2) sets it.
     * Outgoing follow, chat and gift messages are addressed to it, and OutRoom quits a chat room
     * only when it is non-empty.
     */
    var room_id = ""
    /**
     * Delivers message 101 to handleMsg, which runs the viewer's heartbeat loop; onDestroy removes
     * any pending 101 so no heartbeat fires after the screen is gone.
     */
    private val mHandler = WeakHandler(this)
    /**
     * Created only for userType 1, and only after camera and microphone are granted. It stays null
     * for viewers, so every call on it goes through ?. and is a no-op on the viewer path.
     */
    var mLivePusher: V2TXLivePusherImpl? = null
    /**
     * Created when the viewer's room info reply arrives. Playback stops when a call is answered
     * (branch 9) and restarts in onActivityResult for request 1002.
     */
    var mLivePlayr: V2TXLivePlayerImpl? = null

    /**
     * Set by the start reply. Non-null means the broadcast is running: the close button then asks
     * before ending, and branch 2 uses it to ignore a repeated start reply.
     */
    var startlivedata: StartLiveResp? = null
    /**
     * Text of the pending chat message. The send button sets it, reply branch 17 reads it to build
     * the chat room message, and it is cleared only after that send succeeds.
     */
    var mtextContent: String = ""
    /**
     * Rows shown by MsgAdapter, appended by local sends and by EventBus message events. Each row
     * is a GiftMsgdata2 whose sixth argument is 1, 2, 3 or 5 here, depending on whether it comes
     * from chat text, a gift, the room tip or a follow.
     */
    private var messageData: ArrayList<GiftMsgdata2> = ArrayList()
    private var messageAdapter: MsgAdapter? = null
    /**
     * Receives pusher frames as the custom video process observer and is also registered as
     * BeautyManager's effect listener, so both see the same instance.
     */
    var processHandler: BeautyVideoFilter? = null
    private var viewAdapter: FilterViewAdapter? = null
    /**
     * Beauty entries, loaded for the broadcaster only. adjustBeautyValue writes values into fixed
     * slots 0 to 10, so the list order must match that method's chain of filter ids.
     */
    private var filterList: MutableList<FilterEntity>? = null
    /**
     * Entry currently edited by the seek bar. adjustBeautyValue dereferences it with !!, so
     * initViewAdapter must set it before any progress change reaches the listener.
     */
    private var currentFilter: FilterEntity? = null

    var tname: String = ""
    var gift_type: Int = 1

    /**
     * Gift last picked in the gift dialog. Success branch 13 builds the outgoing gift message, the
     * local row and the animation URL from it.
     */
    var giftItem: GiftItem? = null
    var count: Int = 0
    /**
     * Role taken from the intent: 1 sets up the camera pusher and beauty panel, and any other
     * value takes the viewer path. Several branches test for 2 explicitly, so only 1 and 2 get
     * full behaviour.
     */
    var userType = 0
    /**
     * Other user's id from the "userId" extra, 0 when the extra is absent. It is the target of
     * viewer requests such as room info, follow, call and exit.
     */
    var otherid: Long = 0
    /**
     * Number of heartbeats sent since the last successful LiveHeart reply. The timer increments it
     * every ten seconds, and any successful reply resets it to 0.
     */
    var heartbeatcount = 0
    /**
     * Passed unchanged into the room info request; it defaults to 1 when the extra is missing.
     */
    private var intoAway = 1
    private val mDialogHelper: DialogHelper by lazy { DialogHelper() }
    var livedata: LiveRoomResp? = null

    /**
     * Lazy instance. Only formatDuration is used here, to render the broadcaster's elapsed seconds
     * in live_call_time.
     */
    private val mGiftUtils: GiftRecordManager by lazy { GiftRecordManager() }

    /**
     * Lazy timer scheduled once in reply branch 2. A java.util.TimerTask can be scheduled only
     * once, so mTimerTask must never be passed to schedule again.
     */
    private val mTimer: Timer by lazy { Timer() }
    /**
     * Seconds since the broadcast started, counted by mTimerTask; consumeTime mirrors it.
     */
    private var second: Int = 0
    private var consumeTime = 0

    // Ticks every second: updates the live duration and sends a heartbeat every 10 seconds
    private val mTimerTask: TimerTask by lazy {
        object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the timer's background thread, so the whole body is
                // handed to the UI thread before it touches views or the shared counters.
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // Heartbeats go out only on multiples of ten seconds. If none of them
                        // succeeds, heartbeatcount goes 0→1 at second 0, 1→2 at 10 and 2→3 at 20.
                        // At second 30 the check sees 3 and shows the poor-network dialog once,
                        // then the count moves past 3, so the dialog is not shown again until a
                        // success resets the count.
                        if (second % 10 == 0) {
                            if (heartbeatcount == 3) {
                                mDialogHelper.showSingleButtonDialog(
                                    this@LiveRoomActivity,
                                    "The network is poor,please keep network perfect then broadcast",
                                    "I got it",
                                    object : ConfirmCallback {
                                        override fun onCancel() {
                                        }

                                        // Confirming leaves the room through OutRoom, which quits
                                        // the chat room and finishes the activity; cancelling
                                        // keeps the broadcast running.
                                        override fun onConfirm() {
                                            OutRoom()
                                        }
                                    })
                            }
                            heartbeatcount++
                            val msg = "重连次数  $heartbeatcount"
                            // LiveHeart is posted to run after the current UI callback returns
                            // instead of being called inline from the timer body.
                            handler.post(object : Runnable {
                                override fun run() {
                                    LiveHeart()
                                }

                            })
                        }

                        // Incremented after the heartbeat check, so the first tick handles second
                        // 0 and formatDuration then receives 1 for the label.
                        second++
                        consumeTime = second
                        val text: String = mGiftUtils.formatDuration(second)
                        findViewById<TextView>(R.id.live_call_time).setText(text)
                    }

                })

            }
        }
    }

    /**
     * Swaps the input bar back to the chat bar when the keyboard closes, and keeps the newest
     * message in view whenever the keyboard opens or closes and changes the visible height.
     */
    private val onSoftKeyBoardChangeListener = object : KeyboardHeightWatcher.OnSoftKeyBoardChangeListener {
        override fun onKeyboardHidden(height: Int) {
            findViewById<LinearLayout>(R.id.edit_lin).visibility = View.GONE
            findViewById<LinearLayout>(R.id.live_chat_lin).visibility = View.VISIBLE
            // The size check prevents scrolling to position -1 when no message has arrived yet.
            if (messageData.size > 0) {
                findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(messageData.size - 1)
            }

        }

        override fun onKeyboardShown(height: Int) {
            if (messageData.size > 0) {
                findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(messageData.size - 1)
            }
        }

    }

    /**
     * Reply to the viewer's outgoing call request, stored by branch 8. The CallBack event opens
     * the call screen with it, and onActivityResult clears it when that screen returns.
     */
    private var callToUserResp: CallToUserResp? = null
    /**
     * Caller's id, set by AddLiveCallEve. The answer and refuse buttons send it, and the
     * incoming-call countdown resets it to 0 when time runs out.
     */
    var callUserId = 0L

    /**
     * Requires a non-empty filterList: the first entry's id is selected in the adapter, it becomes
     * currentFilter, and its stored value is loaded into the seek bar.
     */
    private fun initViewAdapter() {
        viewAdapter = FilterViewAdapter()
        viewAdapter!!.selectFilter(filterList?.get(0)?.filterId!!)
        findViewById<RecyclerView>(R.id.beauty_recycler).setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        findViewById<RecyclerView>(R.id.beauty_recycler).setAdapter(viewAdapter)
        viewAdapter!!.setNewInstance(filterList)
        viewAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clicks at positions beyond the list size are ignored.
                if (filterList?.size!! > position) {
                    selectPos(position)
                }
            }
        })
        currentFilter = filterList?.get(0)
        // Runs before eventListener attaches the seek bar listener in initFlow, so this initial
        // progress does not reach adjustBeautyValue.
        findViewById<MSeekBar>(R.id.white_rosy_process).progress = currentFilter?.filterValue!!
    }

    private var currentPos = 0
    /**
     * Switches the edited entry and moves the seek bar to its stored value. setProgress fires
     * onProgressChanged whenever the value differs, and the listener ignores fromUser, so
     * adjustBeautyValue re-applies the selected entry's value right away.
     */
    private fun selectPos(pos: Int) {
        currentFilter = filterList!![pos]
        viewAdapter!!.selectFilter(currentFilter?.filterId!!)
        currentPos = currentFilter!!.filterId
        findViewById<MSeekBar>(R.id.white_rosy_process).progress = currentFilter!!.filterValue
        viewAdapter!!.notifyDataSetChanged()
    }

    /**
     * 监听美颜
     */
    private fun eventListener() {
        // Every progress change, whether from a drag or from setProgress in code, goes straight to
        // adjustBeautyValue; the touch start and stop callbacks do nothing.
        findViewById<MSeekBar>(R.id.white_rosy_process)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    adjustBeautyValue(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
    }

    /**
     * Matches the current filter id to one list slot, one UserPrefs field and one BeautyManager
     * setter, and scales progress by 0.01 before applying it. For example, progress 40 becomes
     * 0.4f. An id that matches no branch changes nothing. The slots are fixed, so a reordered
     * filterList would store values in the wrong entries.
     */
    private fun adjustBeautyValue(progress: Int) {
        val filterId = currentFilter?.filterId!! // 在这里确保currentFilter非空

        if (filterId == FilterEm.smooth.id) {
            filterList!![0]!!.filterValue = progress
            // These UserPrefs fields are the same ones that Beauty_cz later resets to their
            // defaults.
            UserPrefs.beauty2 = progress
            BeautyManager.getInstance(this).setSmooth((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.slim.id) {
            filterList!![1]!!.filterValue = progress
            UserPrefs.beauty3 = progress
            BeautyManager.getInstance(this).setFaceThin((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.eye.id) {
            filterList!![2]!!.filterValue = progress
            UserPrefs.beauty4 = progress
            BeautyManager.getInstance(this).setEyeEnlarge((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.face.id) {
            filterList!![3]!!.filterValue = progress
            UserPrefs.beauty5 = progress
            BeautyManager.getInstance(this).setForehead((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.face1.id) {
            filterList!![4]!!.filterValue = progress
            UserPrefs.beauty6 = progress
            BeautyManager.getInstance(this).setNoseThin((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.forehead.id) {
            filterList!![5]!!.filterValue = progress
            UserPrefs.beauty7 = progress
            BeautyManager.getInstance(this).setMouth((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.wing.id) {
            filterList!![6]!!.filterValue = progress
            UserPrefs.beauty8 = progress
            BeautyManager.getInstance(this).setFaceLittle((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.mouth.id) {
            filterList!![7]!!.filterValue = progress
            UserPrefs.beauty9 = progress
            BeautyManager.getInstance(this).setChin((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.jaw.id) {
            filterList!![8]!!.filterValue = progress
            UserPrefs.beauty10 = progress
            BeautyManager.getInstance(this).setFaceNarrow((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.basic.id) {
            filterList!![9]!!.filterValue = progress
            UserPrefs.beauty11 = progress
            BeautyManager.getInstance(this).setCheek((progress * 0.01).toFloat())
        } else if (filterId == FilterEm.jaw1.id) {
            filterList!![10]!!.filterValue = progress
            UserPrefs.beauty12 = progress
            BeautyManager.getInstance(this).setJaw((progress * 0.01).toFloat())
        }
    }

    /**
     * Clears focus from video_edittext, then hides the keyboard bound to it.
     */
    fun hideSoftKeyboard(activity: Activity) {
        findViewById<EditText>(R.id.video_edittext).clearFocus()
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.video_edittext), activity)
    }

    /**
     * Requests focus first so the keyboard opens on video_edittext.
     */
    fun showSoftKeyboard(activity: Activity) {
        findViewById<EditText>(R.id.video_edittext).requestFocus()
        KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.video_edittext), activity)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_live_room
    }

    override fun initArgument() {
        initHandler()
    }

    /**
     * 加载动画
     */
    private fun loadAnimation(url: String) {
        // Decodes the SVGA at the URL asynchronously and plays it once in animationView1, clearing
        // the view when it ends. A malformed URL only prints its stack trace, and parse errors are
        // ignored silently.
        try {
            // The shared parser is initialised with this activity before every decode.
            SVGAParser.shareParser().init(this@LiveRoomActivity)
            SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    findViewById<SVGAImageView>(R.id.animationView1).setVideoItem(videoItem)
                    findViewById<SVGAImageView>(R.id.animationView1).setLoops(1)
                    findViewById<SVGAImageView>(R.id.animationView1).setFillMode(SVGAImageView.FillMode.Clear)
                    findViewById<SVGAImageView>(R.id.animationView1).startAnimation()
                }

                override fun onError() {
                }

            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    override fun initFlow() {
        // Extras are read before EventBus registration and view setup, because initview branches
        // on userType and sends otherid and intoAway in requests.
        userType = intent.getIntExtra("userType", 0)
        otherid = intent.getLongExtra("userId", 0)
        intoAway = intent.getIntExtra("intoAway", 1)
        // Registered here and unregistered in onDestroy. Every @Subscribe method in this class
        // runs on the main thread.
        EventBus.getDefault().register(this)
        // Only the broadcaster gets the beauty panel. For viewers, filterList, viewAdapter and
        // currentFilter stay null.
        if (userType == 1) {
            filterList = FilterView.getFilterEntities(activity)
            val s1 = "" + filterList?.toString()
            val s2 = filterList!![0]!!.filterValue.toString() + "  " + UserPrefs.beauty2
            // initViewAdapter runs before eventListener, so the first entry's progress is shown
            // without being applied again.
            initViewAdapter()
            eventListener()
        }
        initview()
    }

    override fun initVM(): Class<LiveRoomVm> {
        return LiveRoomVm::class.java
    }

    fun initview() {
        // The room setup inside the callback waits until both camera and microphone are granted.
        // The click listeners below it are attached immediately, whatever the answer.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { permission: Boolean ->
                if (permission) {
                    if (userType == 1) {
                        // Broadcaster setup: an RTMP-mode pusher with custom texture processing,
                        // so each frame passes through processHandler before encoding, rendered
                        // into liveroom_preview.
                        mLivePusher =
                            V2TXLivePusherImpl(
                                this,
                                V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP
                            )
                        processHandler = BeautyVideoFilter(this)
                        // BeautyManager and the pusher share one BeautyVideoFilter, registered
                        // once as the effect listener and once as the frame observer.
                        BeautyManager.getInstance(application).setEffectListener(processHandler)
                        mLivePusher = mLivePusher ?: V2TXLivePusherImpl(
                            this,
                            V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP
                        )
                        mLivePusher?.enableCustomVideoProcess(
                            true,
                            V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D,
                            V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture
                        )
                        mLivePusher?.setObserver(processHandler)
                        mLivePusher?.setRenderView(
                            findViewById<TXCloudVideoView>(R.id.liveroom_preview)
                        ) /*视图*/
                        // Starts the front camera, mirrors the encoded picture and opens the
                        // microphone. Pushing itself starts only when the start button's reply
                        // arrives in branch 2.
                        mLivePusher?.startCamera(true)
                        mLivePusher?.setEncoderMirror(true)
                        mLivePusher?.startMicrophone()
                        // live_startlin holds the start button; branch 2 hides it again once the
                        // broadcast is running.
                        findViewById<LinearLayout>(R.id.live_startlin).visibility = View.VISIBLE
                    } else {
                        // Viewers skip the start panel and request the room's info. The
                        // LiveRoomResp reply is handled in branch 1 of initServerResponse.
                        findViewById<LinearLayout>(R.id.live_startlin).visibility = View.GONE
                        //加入房间
                        viewModel!!.getLiveInfo(
                            LiveRoomInfoReq(
                                UserPrefs.mUserId,
                                otherid,
                                intoAway
                            )
                        )
                    }
                } else {
                    // Permission denied: when no rationale should be shown, for example after the
                    // user chose not to be asked again, the app's own permission dialog is opened
                    // instead.
                    val permissions =
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    val shouldShow = PermissionCheckUtil.shouldShowRequestPermissionRationale(
                        activity, permissions
                    )
                    if (shouldShow == false) {
                        MatchPermissionDialog.create(activity).show()
                    }
                }
            }

        findViewById<ImageView>(R.id.liveroom_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (AppUtils.isIntervalPassed(2000)) {
                    hideSoftKeyboard(this@LiveRoomActivity)
                    // Broadcaster: once the broadcast has started, a dialog asks before ending it;
                    // before that, the room is left at once.
                    if (userType == 1) {
                        if (startlivedata != null) {
                            val dialogHelper = DialogHelper()
                            dialogHelper.showCloseLiveDialog(this@LiveRoomActivity.activity, "Are you sure you want to turn off live room?", "Sure", "Cancel", object : ConfirmCallback {
                                // In this dialog, the onCancel callback sends endLive and
                                // onConfirm does nothing. Branch 3 then handles the EndLiveResp.
                                override fun onCancel() {
                                    viewModel!!.endLive(
                                        UserReq(
                                            UserPrefs.mUserId
                                        )
                                    )
                                }

                                override fun onConfirm() {
                                }

                            }

                            )
                        } else {
                            OutRoom()
                        }
                    } else {
                        // Viewer: live_video_re is the outgoing-call panel shown by branch 8.
                        // While it is visible, exiting first cancels that call and then sends the
                        // exit request.
                        if (findViewById<RelativeLayout>(R.id.live_video_re).visibility == View.VISIBLE) {
                            mDialogHelper.showCloseLiveDialog(
                                this@LiveRoomActivity, "Call Alert  You are on a call. Exiting the live room will hang up the call. Are you sure you want to exit?", "Sure", "Cancel",
                                object : ConfirmCallback {
                                    override fun onCancel() {
                                        viewModel!!.getCancelCall(
                                            HeartBeatVideoReq(
                                                UserPrefs.mUserId,
                                                otherid,
                                                2,
                                                ""
                                            )
                                        )
                                        viewModel!!.exitLiveRoom(
                                            SayHiReq(
                                                UserPrefs.mUserId,
                                                otherid
                                            )
                                        )
                                    }

                                    override fun onConfirm() {

                                    }

                                }

                            )
                        } else {
                            viewModel!!.exitLiveRoom(
                                SayHiReq(
                                    UserPrefs.mUserId,
                                    otherid
                                )
                            )
                        }
                    }
                }


            }

        })

        findViewById<ImageView>(R.id.live_start).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The room title is the user's nickname followed by " Live". Branch 2 handles the
                // StartLiveResp reply.
                viewModel!!.startLive(
                    StartLiveReq(
                        UserPrefs.mUserId,
                        UserPrefs.mNick + " Live"
                    )
                )
            }

        })

        findViewById<ImageView>(R.id.live_like).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Follow request for the single user otherid. Branch 7 then hides this button and
                // announces the follow in the chat room.
                val userInfos: ArrayList<Long> = ArrayList()
                userInfos.add(otherid)
                viewModel!!.getFollow(
                    FollowReq(
                        UserPrefs.mUserId,
                        userInfos,
                        1
                    )
                )
            }

        })

        findViewById<TextView>(R.id.live_visitor).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideSoftKeyboard(this@LiveRoomActivity)
                // Requests the user list for otherid's room; branch 5 shows the LiveUserListResp
                // in the online-users dialog.
                viewModel!!.getLiveUserList(
                    NextMatchReq(
                        UserPrefs.mUserId,
                        otherid,
                        1
                    )
                )
            }

        })

        findViewById<ImageView>(R.id.live_refuse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancels the outgoing call to otherid. The call countdown in branch 8 sends the
                // same request when it runs out.
                viewModel!!.getCancelCall(
                    HeartBeatVideoReq(
                        UserPrefs.mUserId,
                        otherid,
                        2,
                        ""
                    )
                )
            }

        })

        findViewById<ImageView>(R.id.live_call_video).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Starts a call to otherid; branch 8 shows the calling panel and its 8-second
                // countdown.
                viewModel!!.getCallToUser(
                    CallVideoReq(
                        UserPrefs.mUserId,
                        otherid,
                        2,
                        "",
                        1
                    )
                )
            }

        })

        findViewById<ImageView>(R.id.live_call_refuse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Targets callUserId, the caller stored by AddLiveCallEve, rather than otherid.
                viewModel!!.getRejectCall(
                    HeartBeatVideoReq(
                        UserPrefs.mUserId,
                        callUserId,
                        2,
                        ""
                    )
                )
            }

        })

        findViewById<ImageView>(R.id.live_call_answer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Answering sends callUserId. Branch 9 then pauses the camera or playback and
                // opens the call screen with request code 1002.
                viewModel!!.getConnectCall(
                    HeartBeatVideoReq(
                        UserPrefs.mUserId,
                        callUserId,
                        2,
                        ""
                    )
                )
            }

        })

        // Swaps the chat bar for the input bar and opens the keyboard. The keyboard watcher swaps
        // them back when the keyboard closes.
        findViewById<TextView>(R.id.video_edittext_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (AppUtils.isIntervalPassed(1000)) {
                    findViewById<LinearLayout>(R.id.live_chat_lin).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.edit_lin).visibility = View.VISIBLE
                    showSoftKeyboard(this@LiveRoomActivity)
                }

            }

        })
        // Binds the watcher so onSoftKeyBoardChangeListener follows keyboard visibility for this
        // activity.
        KeyboardHeightWatcher.bind(this, onSoftKeyBoardChangeListener)
        findViewById<ImageView>(R.id.video_msg_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (AppUtils.isIntervalPassed(1000)) {
                    val contentText: String = findViewById<EditText>(R.id.video_edittext).getText()
                        .toString()
                    // The trimmed text is kept in the field because branch 17 reads it after the
                    // server reply. Whitespace-only input counts as empty and only shows a toast.
                    mtextContent = contentText.trim()
                    if (mtextContent != "") {
                        // The 17 passed here is the same number as the reply branch that then
                        // sends the text to the chat room. Each message carries a fresh random
                        // UUID.
                        viewModel!!.sendImMessageFromLive(
                            17,
                            SendImMessageReq(
                                UserPrefs.mUserId,
                                otherid,
                                UUID.randomUUID().toString(),
                                mtextContent,
                                1,
                                ""
                            )
                        )
                    } else {
                        ToastUtils.showShort("Content can't be empty")
                    }
                }

            }

        })

        // Hides the keyboard, then fetches the gift list; branch 12 opens the gift dialog with the
        // GifItemResp.
        findViewById<ImageView>(R.id.live_send_gift).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideSoftKeyboard(this@LiveRoomActivity)
                if (AppUtils.isIntervalPassed(1000)) {
                    viewModel!!.getGiftList(UserReq(UserPrefs.mUserId))
                }
            }

        })

        // Returns false so the touch is not consumed. Only ACTION_DOWN closes the keyboard and the
        // beauty panel.
        findViewById<TXCloudVideoView>(R.id.liveroom_preview)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                        hideSoftKeyboard(this@LiveRoomActivity)
                        findViewById<LinearLayout>(R.id.live_beauty_lin).visibility = View.GONE
                    }
                    return false
                }

            })

        findViewById<ImageView>(R.id.live_beauty).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.live_beauty_lin).visibility = View.VISIBLE
            }

        })

        findViewById<RelativeLayout>(R.id.live_userinfo_re).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (AppUtils.isIntervalPassed(1000)) {
                    hideSoftKeyboard(this@LiveRoomActivity)
                    viewModel!!.getUserData(UserInfoReq(UserPrefs.mUserId, otherid))
                }
            }
        })


        // Sets the icon from the stored translate flag before the first toggle.
        if (UserPrefs.isTranslate) {
            findViewById<ImageView>(R.id.video_translate2)
                .setImageResource(R.drawable.talk_icon_translation_selected)
        } else {
            findViewById<ImageView>(R.id.video_translate2)
                .setImageResource(R.drawable.talk_icon_translation)
        }

        findViewById<ImageView>(R.id.video_translate2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips the shared translate flag, swaps the icon, shows a toast and refreshes the
                // adapter so existing rows are rebound under the new setting.
                if (UserPrefs.isTranslate) {
                    UserPrefs.isTranslate = false;
                    findViewById<ImageView>(R.id.video_translate2)
                        .setImageResource(R.drawable.talk_icon_translation)
                    Toast.makeText(
                        this@LiveRoomActivity,
                        "Translation is turned off",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    UserPrefs.isTranslate = true;
                    findViewById<ImageView>(R.id.video_translate2)
                        .setImageResource(R.drawable.talk_icon_translation_selected)
                    Toast.makeText(
                        this@LiveRoomActivity,
                        "Translation is turned on",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                messageAdapter?.notifyDataSetChanged()
            }

        })
    }

    /**
     * Called after the room is joined or started. It sets the global LiveType flag to 1, shows the
     * chat bar, header and visitor count, then fills the header from startlivedata (userType 1) or
     * livedata (otherwise). A non-empty getH() value is appended as a kind-3 row. The new
     * MsgAdapter wraps messageData itself, so later add calls followed by notifyDataSetChanged
     * appear without rebuilding the adapter.
     */
    fun showLiveView() {
        UserPrefs.LiveType = 1
        findViewById<LinearLayout>(R.id.live_chat_lin).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.live_userinfo_re).visibility = View.VISIBLE
        findViewById<TextView>(R.id.live_visitor).visibility = View.VISIBLE
        if (userType == 1) {
            // On the broadcaster side the follow and call buttons are hidden and live_anchor_view
            // is shown.
            findViewById<ImageView>(R.id.live_like).visibility = View.GONE
            findViewById<ImageView>(R.id.live_call_video).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.live_anchor_view).visibility = View.VISIBLE
            ImageLoader.loadImageAuto(this@LiveRoomActivity, findViewById<ImageView>(R.id.live_userimg), startlivedata?.getC())
            findViewById<TextView>(R.id.live_username).text = startlivedata?.getB()
            findViewById<TextView>(R.id.live_level).text = startlivedata?.getK().toString()
            // An empty getI() falls back to the icon_mars drawable, and an empty getJ() falls back
            // to the common_mars string; the viewer branch uses the same rule.
            if (TextUtils.isEmpty(startlivedata?.getI())) {
                findViewById<ImageView>(R.id.icon_country).setImageResource(R.drawable.icon_mars)
            } else {
                ImageLoader.loadCroppedImage(this@LiveRoomActivity.activity,
                    findViewById<ImageView>(R.id.icon_country),
                    startlivedata?.getI()
                )
            }

            if (TextUtils.isEmpty(startlivedata?.getJ())) {
                findViewById<TextView>(R.id.tv_country).text = getResToStr(R.string.common_mars)
            } else {
                findViewById<TextView>(R.id.tv_country).text = startlivedata?.getJ()
            }
            if (!TextUtils.isEmpty(startlivedata?.getH())) {
                val tip = GiftMsgdata2(
                    "",
                    "",
                    "",
                    startlivedata?.getH(),
                    "",
                    3,
                    null
                )
                messageData.add(tip);
            }

            messageAdapter = MsgAdapter(messageData);
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).layoutManager =
                LinearLayoutManager(
                    findViewById<MaxHeightRecyclerView>(R.id.lv_message).context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).adapter = messageAdapter
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).setHasFixedSize(true)
        } else {
            findViewById<ImageView>(R.id.live_call_video).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.live_anchor_view).visibility = View.GONE
            ImageLoader.loadImageAuto(this@LiveRoomActivity,
                findViewById<ImageView>(R.id.live_userimg),
                livedata?.getD()
            )
            findViewById<TextView>(R.id.live_username).text = livedata?.getC()
            findViewById<TextView>(R.id.live_level).text = livedata?.getN().toString()
            // livedata is dereferenced with !! here. The follow button shows only while isB() is
            // false, and branch 7 hides it after a successful follow.
            if (livedata!!.isB()) {
                findViewById<ImageView>(R.id.live_like).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.live_like).visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(livedata?.getI())) {
                findViewById<ImageView>(R.id.icon_country).setImageResource(R.drawable.icon_mars)
            } else {
                ImageLoader.loadCroppedImage(this@LiveRoomActivity.activity,
                    findViewById<ImageView>(R.id.icon_country),
                    livedata?.getI()
                )
            }

            if (TextUtils.isEmpty(livedata?.getJ())) {
                findViewById<TextView>(R.id.tv_country).text = getResToStr(R.string.common_mars)
            } else {
                findViewById<TextView>(R.id.tv_country).text = livedata?.getJ()
            }
            if (!TextUtils.isEmpty(livedata?.getH())) {
                val tip = GiftMsgdata2(
                    "",
                    "",
                    "",
                    livedata?.getH(),
                    "",
                    3,
                    null
                )
                messageData.add(tip)
            }

            messageAdapter = MsgAdapter(messageData);
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).layoutManager =
                LinearLayoutManager(
                    findViewById<MaxHeightRecyclerView>(R.id.lv_message).context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).adapter = messageAdapter
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).setHasFixedSize(true)
        }
    }

    /**
     * Acts only on successful replies; anything else falls through to return 0. The reply's _type
     * picks the branch, and each branch casts getData() to the type it expects, so a reply of
     * another type would throw ClassCastException. The method always returns 0.
     */
    override fun initServerResponse(type: CommonResponse<*>?): Int {
        if (type!!.isOk) {
            val cType = type._type
            when {
                cType == 1 -> {
                    //加入房间
                    val liveRoomResp = type.getData() as LiveRoomResp
                    // The listener is set before joining so onDestroyed can react if the room is
                    // destroyed; onDestroy clears it again.
                    RongChatRoomClient.setChatRoomAdvancedActionListener(this@LiveRoomActivity)
                    RongChatRoomClient.getInstance()
                        .joinChatRoom(
                            liveRoomResp.getE(),
                            1,
                            object : IRongCoreCallback.OperationCallback() {
                                override fun onSuccess() {
                                }

                                // A failed join shows the error message and code, then closes the
                                // screen.
                                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                                    showMsg("${errorCode?.message}  ${errorCode?.code}")
                                    finish()
                                }
                            });

                    // anchorId holds otherid while inside a room and is reset to 0 in onDestroy.
                    UserPrefs.userCharmLevel = liveRoomResp.getL();
                    UserPrefs.anchorId = otherid;
                    room_id = liveRoomResp.getE()
                    livedata = liveRoomResp
                    // The player renders into liveroom_preview, the same view the broadcaster uses
                    // for its camera preview.
                    mLivePlayr = V2TXLivePlayerImpl(this@LiveRoomActivity);
                    mLivePlayr?.setRenderView(findViewById<TXCloudVideoView>(R.id.liveroom_preview));
                    mLivePlayr?.setObserver(object : V2TXLivePlayerObserver() {
                        override fun onVideoPlaying(
                            player: V2TXLivePlayer?,
                            firstPlay: Boolean,
                            extraInfo: Bundle?
                        ) {
                            super.onVideoPlaying(player, firstPlay, extraInfo)
                            // The loading animation and its text stay visible until the first
                            // video frame plays.
                            findViewById<SVGAImageView>(R.id.live_loading).visibility = View.GONE
                            findViewById<TextView>(R.id.live_loading_text).visibility = View.GONE
                            val playingText = "onVideoPlaying  $firstPlay"
                            //播放开始
                        }


                        override fun onError(
                            player: V2TXLivePlayer?,
                            code: Int,
                            msg: String?,
                            extraInfo: Bundle?
                        ) {
                            super.onError(player, code, msg, extraInfo)
                            val errorText = "onError  $msg  $code"
                            //错误事件
                        }

                        override fun onWarning(
                            player: V2TXLivePlayer?,
                            code: Int,
                            msg: String?,
                            extraInfo: Bundle?
                        ) {
                            super.onWarning(player, code, msg, extraInfo)
                            val warningText = "onWarning  ${msg!!}  $code"
                            //警告事件
                        }

                        override fun onConnected(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                            super.onConnected(player, extraInfo)
                            //连接成功
                        }
                    })
                    // getA() of the room reply is passed to startLivePlay. onActivityResult passes
                    // the same value again to restart playback after a call.
                    mLivePlayr?.startLivePlay(liveRoomResp.getA())
                    val msg = "进入直播  " + liveRoomResp.getA()
                    findViewById<LinearLayout>(R.id.live_chat_lin).visibility = View.VISIBLE
                    showLiveView();
                    // First viewer heartbeat. Its successful reply schedules the next one through
                    // message 101.
                    LiveHeart()
                }
                cType == 2 -> {
                    //开播
                    if (startlivedata != null) return 0
                    val startLiveResp = type.getData() as StartLiveResp
                    RongChatRoomClient.setChatRoomAdvancedActionListener(this@LiveRoomActivity)
                    RongChatRoomClient.getInstance()
                        .joinChatRoom(
                            startLiveResp.getF(),
                            -1,
                            object : IRongCoreCallback.OperationCallback() {
                                override fun onSuccess() {
                                }

                                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                                    showMsg("${errorCode?.message}  ${errorCode?.code}")
                                    finish()
                                }
                            });
                    UserPrefs.userCharmLevel = startLiveResp.getK();
                    UserPrefs.anchorId = otherid;
                    startlivedata = startLiveResp
                    findViewById<LinearLayout>(R.id.live_startlin).visibility = View.GONE;
                    room_id = startLiveResp.getF()
                    // Pushing starts only now, with getA() of the start reply; the camera has been
                    // running since initview.
                    mLivePusher?.startPush(startLiveResp.getA())
                    val msg = "开始直播  " + startLiveResp.getA()
                    showLiveView();
                    findViewById<RelativeLayout>(R.id.live_call_time_re).visibility = View.VISIBLE
                    // Starts the one-second ticker with no delay, so the first tick sends the
                    // first heartbeat at second 0.
                    mTimer.schedule(mTimerTask, 0, 1000)
                }
                cType == 3 -> {
                    //主播关播
                    val endLiveResp = type.getData() as EndLiveResp
                    val mIntent = Intent(this, LiveEndActivity::class.java);
                    mIntent.putExtra("type", 1);
                    mIntent.putExtra("userid", UserPrefs.mUserId);
                    mIntent.putExtra("userimg", UserPrefs.mAvatar);
                    mIntent.putExtra("islike", false);
                    mIntent.putExtra("time1", endLiveResp.getA());
                    mIntent.putExtra("time2", endLiveResp.getB());
                    mIntent.putExtra("time3", endLiveResp.getC());
                    this@LiveRoomActivity.startActivity(mIntent);
                    //结束直播
                    OutRoom();
                }
                cType == 4 -> {
                    OutRoom()
                }
                cType == 5 -> {
                    val liveUserListResp = type.getData() as LiveUserListResp
                    DialogHelper().showOnlineUsersDialog(liveUserListResp, this@LiveRoomActivity)
                }

                cType == 7 -> {
                    //关注
                    findViewById<ImageView>(R.id.live_like).visibility = View.GONE
                    AnalyticsTracker.logEvent("followAnchor_InLiveRoom")
                    val msgdata = GiftMsgdata(
                        "follow&chat&message",
                        UserPrefs.mNick,
                        UserPrefs.mSex.toString() + "",
                        "Video",
                        "",
                        UserPrefs.userCharmLevel.toString() + ""
                    )
                    val myMessageContent = LiveMessage(msgdata)
                    val message2 = io.rong.imlib.model.Message.obtain(
                        room_id,
                        Conversation.ConversationType.CHATROOM, myMessageContent)
                    RongIMClient.getInstance().sendMessage(
                        message2,
                        "",
                        "",
                        object : IRongCallback.ISendMessageCallback {

                            //消息成功存到本地数据库时，回调此方法
                            override fun onAttached(message: io.rong.imlib.model.Message?) {

                            }

                            //消息发送成功时回调此方法
                            override fun onSuccess(message: io.rong.imlib.model.Message?) {
                                val tip = GiftMsgdata2(
                                    "" + UserPrefs.userCharmLevel,
                                    UserPrefs.mNick,
                                    livedata?.getC(),
                                    UserPrefs.mUserId.toString() + "",
                                    "",
                                    5,
                                    null
                                )
                                messageData.add(tip)
                                messageAdapter?.notifyDataSetChanged()
                                findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
                                    messageData.size - 1
                                )
                                // Scrolls a second time 150 ms later through mRunnable, so the
                                // jump is repeated after the new row has been laid out.
                                findViewById<MaxHeightRecyclerView>(R.id.lv_message).postDelayed(
                                    mRunnable,
                                    150
                                )
                            }

                            //消息发送失败时回调此方法
                            override fun onError(
                                message: io.rong.imlib.model.Message?,
                                errorCode: RongIMClient.ErrorCode?
                            ) {

                            }
                        })

                }

                cType == 8 -> {
                    //呼叫
                    AnalyticsTracker.logEvent("makeVideoCall_InLiveRoom")
                    // Shows the outgoing-call panel and keeps the reply in callToUserResp, which
                    // the CallBack event needs to open the call screen.
                    findViewById<RelativeLayout>(R.id.live_video_re).visibility = View.VISIBLE
                    callToUserResp = type.getData() as CallToUserResp
                    // i starts at 8 and drops by one per tick, so the first tick shows 7. A tick
                    // that finds the panel hidden, for example after branch 11, a reject event or
                    // CallBackEve, cancels the countdown. If it runs out, onFinish cancels the
                    // call to otherid and hides the panel.
                    val dialogTimer: CountDownTimer2 = object : CountDownTimer2(8000, 1000) {
                        var i = 8
                        override fun onTick(millisUntilFinished: Long) {
                            i--
                            findViewById<TextView>(R.id.live_call_num).setText("" + i)
                            if (findViewById<RelativeLayout>(R.id.live_video_re)
                                    .getVisibility() != View.VISIBLE
                            ) {
                                cancel()
                            }
                        }

                        override fun onFinish() {
                            viewModel!!.getCancelCall(
                                HeartBeatVideoReq(
                                    UserPrefs.mUserId,
                                    otherid,
                                    2,
                                    ""
                                )
                            )
                            findViewById<RelativeLayout>(R.id.live_video_re).visibility = View.GONE
                        }
                    }
                    dialogTimer.start(8000)
                    ImageLoader.loadImageAuto(this@LiveRoomActivity,
                        findViewById<ImageView>(R.id.live_video_img), livedata?.getD()
                    )
                }
                cType == 9 -> {
                    // Entering a call: the incoming-call panel closes. The broadcaster replaces
                    // the camera with the live_busy_bg still and stops the camera, while a viewer
                    // stops playback.
                    findViewById<RelativeLayout>(R.id.live_call_re).visibility = View.GONE
                    if (userType == 1) {
                        mLivePusher?.startVirtualCamera(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.live_busy_bg
                            )
                        );
                        mLivePusher?.stopCamera()
                    } else {
                        mLivePlayr?.stopPlay()
                    }
                    val connectCallResp = type.getData() as ConnectCallResp
                    // Builds a CallToUserResp by copying getC() of the connect reply into setA and
                    // getB() into setJ, then passes it as a Parcelable along with room_id. Request
                    // code 1002 lets onActivityResult bring back the camera or playback.
                    val bundle = Bundle()
                    val mCallToUserResp = CallToUserResp()
                    mCallToUserResp.setA(connectCallResp.getC())
                    mCallToUserResp.setJ(connectCallResp.getB())
                    bundle.putParcelable("callToUserResp", mCallToUserResp)
                    val mIntent = Intent(this@LiveRoomActivity.activity, CallVideoActivity::class.java)
                    mIntent.putExtra("logtype", 3);
                    mIntent.putExtra("userid", callUserId.toString());
                    mIntent.putExtra("type", 2)
                    mIntent.putExtra("call_type", 2)
                    mIntent.putExtra("room_id", mCallToUserResp.getA());
                    mIntent.putExtras(bundle);
                    this@LiveRoomActivity.startActivityForResult(mIntent, 1002);
                }
                cType == 10 -> {
                    // Hides the incoming-call panel; its countdown cancels itself on the next
                    // tick.
                    findViewById<RelativeLayout>(R.id.live_call_re).visibility = View.GONE
                }

                cType == 11 -> {
                    // Hides the outgoing-call panel; its countdown cancels itself on the next
                    // tick.
                    findViewById<RelativeLayout>(R.id.live_video_re).visibility = View.GONE
                }
                cType == 12 -> {
                    val gifItemResp = type.getData() as GifItemResp
                    //生成礼物条目
                    mDialogHelper.showGiftDialog(this@LiveRoomActivity, gifItemResp, object : GiftClickListener {
                        override fun clickGift(
                            type: Int,
                            giftItem: GiftItem,
                            count: Int
                        ) {
                            // Keeps the chosen gift and count for branch 13, then sends a single
                            // entry joining giftItem.getA() and count with a colon. For example,
                            // 12 and 3 give "12:3".
                            this@LiveRoomActivity.count = count
                            this@LiveRoomActivity.giftItem = giftItem
                            val gift: ArrayList<String> = ArrayList()
                            gift.add(giftItem.getA().toString() + ":" + count)
                            gift_type = 1
                            viewModel!!.getSendGift(
                                SendGiftReq(
                                    UserPrefs.mUserId,
                                    gift,
                                    otherid,
                                    2
                                )
                            )
                        }

                    }, UserPrefs.mSex, 3)

                }
                // Uses the gift kept by clickGift. The image URL is getF() followed by getA() and
                // ".png". The second field is the piece after the first colon of getB(), so "a:b"
                // gives "b". getC() and getB() are dereferenced with !!.
                cType == 13 -> {
                    //礼物发送成功
                    val img_url = "${giftItem?.getF()}${giftItem?.getA()}.png"
                    //礼物发送
                    val msgdata = GiftMsgdata(
                        img_url,
                        giftItem?.getC()!!,
                        giftItem?.getB()!!.split(":")[1],
                        "${giftItem?.getE()}",
                        UserPrefs.mNick,
                        UserPrefs.userCharmLevel.toString() + ""
                    )
                    val myMessageContent = GiftMessage(msgdata)
                    val message2 = io.rong.imlib.model.Message.obtain(
                        room_id,
                        Conversation.ConversationType.CHATROOM,
                        myMessageContent
                    )
                    val content = Gson().toJson(myMessageContent)
                    val msg = "333  " + msgdata.getGift_img()
                    // The Gson JSON of the content and a fixed label fill the push content and
                    // push data arguments of sendMessage. On success a kind-2 row is appended and
                    // the list scrolls to it.
                    RongIM.getInstance().sendMessage(
                        message2, content, "礼物消息",
                        object : IRongCallback.ISendMessageCallback {

                            //消息成功存到本地数据库时，回调此方法
                            override fun onAttached(message: io.rong.imlib.model.Message?) {

                            }

                            //消息发送成功时回调此方法
                            override fun onSuccess(message: io.rong.imlib.model.Message?) {
                                AnalyticsTracker.logEvent("sendGift_InLiveRoom");
                                val tip = GiftMsgdata2(
                                    "${giftItem?.getF()}${giftItem?.getA()}.png",
                                    UserPrefs.mNick,
                                    UserPrefs.mSex.toString() + "",
                                    UserPrefs.userCharmLevel.toString() + "",
                                    UserPrefs.mUserId.toString() + "",
                                    2,
                                    null
                                )
                                messageData.add(tip)
                                messageAdapter?.notifyDataSetChanged()
                                findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
                                    messageData.size - 1
                                )
                                findViewById<MaxHeightRecyclerView>(R.id.lv_message).postDelayed(
                                    mRunnable,
                                    150
                                )
                            }

                            //消息发送失败时回调此方法
                            override fun onError(
                                message: io.rong.imlib.model.Message?,
                                errorCode: RongIMClient.ErrorCode?
                            ) {
                                val toastMessage = errorCode?.message!!
                                ToastUtils.showShort(toastMessage)
                            }
                        })

                    // When getE() equals 2, the gift dialog is dismissed and the .svga file with
                    // the same prefix as the .png plays in animationView1.
                    if (giftItem!!.getE() == 2) {
                        val dialog: Dialog? = mDialogHelper.getDialog()
                        dialog?.dismiss()
                        loadAnimation("${giftItem?.getF()}${giftItem!!.getA()}.svga")
                    }
                }

                cType == 14 -> {
                    //用户详细信息
                    val userInfoResp = type.getData() as UserInfoResp
                    // Shows the UserInfoResp in the user card dialog; ShowCardEve and the header
                    // tap both lead here.
                    mDialogHelper.showUserCardDialog(userInfoResp, this@LiveRoomActivity)
                }
                cType == 16 -> {
                    //会员购买页面
                    val vipBuyPageResp = type.getData() as VipBuyPageResp
                    // The VIP page opens only when getA() has more than three entries; otherwise
                    // the reply is dropped.
                    if (vipBuyPageResp.getA().size > 3) {
                        val mBundle = Bundle();
                        mBundle.putSerializable("vipBuyPage", vipBuyPageResp);
                        var mIntent = Intent(this@LiveRoomActivity.activity, CallObserveVipActivity::class.java)
                        mIntent.putExtra("index", 5);
                        mIntent.putExtras(mBundle);
                        this@LiveRoomActivity.startActivity(mIntent);
                    }
                }

                cType == 17 -> {
                    //文字发送
                    if (mtextContent != "") {
                        val msgdata = GiftMsgdata(
                            mtextContent,
                            UserPrefs.mNick,
                            UserPrefs.mSex.toString() + "",
                            "Video",
                            "",
                            UserPrefs.userCharmLevel.toString() + ""
                        )
                        val myMessageContent = LiveMessage(msgdata)
                        val message2 = io.rong.imlib.model.Message.obtain(
                            room_id,
                            Conversation.ConversationType.CHATROOM, myMessageContent)
                        // The input box is cleared before the send completes, while mtextContent
                        // still holds the text for the local row.
                        findViewById<EditText>(R.id.video_edittext).setText("")
                        RongIMClient.getInstance().sendMessage(
                            message2,
                            "",
                            "",
                            object : IRongCallback.ISendMessageCallback {

                                //消息成功存到本地数据库时，回调此方法
                                override fun onAttached(message: io.rong.imlib.model.Message?) {

                                }

                                //消息发送成功时回调此方法
                                override fun onSuccess(message: io.rong.imlib.model.Message?) {
                                    AnalyticsTracker.logEvent("sendMessage_InLiveRoom")
                                    val tip = GiftMsgdata2(
                                        "" + UserPrefs.userCharmLevel,
                                        UserPrefs.mNick,
                                        UserPrefs.mSex.toString() + "",
                                        UserPrefs.mUserId.toString() + "",
                                        mtextContent,
                                        1,
                                        null
                                    )
                                    messageData.add(tip)
                                    messageAdapter?.notifyDataSetChanged()
                                    findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
                                        messageData.size - 1
                                    )
                                    findViewById<MaxHeightRecyclerView>(R.id.lv_message).postDelayed(
                                        mRunnable,
                                        150
                                    )
                                    // Cleared only on success. After a failure the field keeps the
                                    // text until the next press of the send button overwrites it.
                                    mtextContent = ""
                                    findViewById<EditText>(R.id.video_edittext).setText("")
                                }

                                //消息发送失败时回调此方法
                                override fun onError(
                                    message: io.rong.imlib.model.Message?,
                                    errorCode: RongIMClient.ErrorCode?
                                ) {
                                    var toastMessage = "发送失败" + errorCode?.code
                                    ToastUtils.showShort(toastMessage)
                                }
                            })
                    }

                }
            }
        }

        return 0
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            // tv_reset opens the reset dialog; the Beauty event handled by Beauty_cz restores the
            // defaults.
            R.id.tv_reset -> {
                //重置
                mDialogHelper.showResetFilterDialog(this)
            }
        }
    }


    override fun initLayoutUpdate(layoutUpdate: CommonUI?): Int {
        // Handles non-data UI updates. _code 1 with _type 1, 3 or 4 leaves the room, while _type 2
        // does nothing. errorCode 22 leaves the room, and for userType 2 first opens
        // LiveEndActivity with empty times. errorCode 15 shows the top-up dialog, and _code 3
        // shows the text in a single-button dialog. The checks are independent, so one update can
        // trigger several of them. The method always returns 0.
        val cType = layoutUpdate?._code
        // _obj is cast to String whenever it is present, so any other type would throw.
        val msg = if (layoutUpdate?._obj != null) {
            layoutUpdate._obj as String
        } else {
            ""
        }

        if (cType == 1) {
            when (layoutUpdate?._type) {
                1 -> {
                    OutRoom()
                }
                2 -> {}
                3 -> {
                    OutRoom()
                }
                4 -> {
                    OutRoom()
                }
            }
        }

        if (layoutUpdate?.errorCode == 22) {
            if (userType == 2) {
                val mIntent = Intent(this@LiveRoomActivity, LiveEndActivity::class.java);
                mIntent.putExtra("type", 2);
                mIntent.putExtra("userid", otherid);
                mIntent.putExtra("userimg", livedata?.getD());
                mIntent.putExtra("islike", livedata?.isB());
                mIntent.putExtra("time1", "");
                mIntent.putExtra("time2", "");
                mIntent.putExtra("time3", "");
                startActivity(mIntent);

            }
            OutRoom()

        }
        if (layoutUpdate?.errorCode == 15) {
            mDialogHelper.showTopUpDialog(
                activity,
                getResToStr(R.string.tv_no_gold_hint),
                getResToStr(R.string.common_cancel),
                getResToStr(R.string.common_recharge)
            )
        }

        when (cType) {
            1 -> {
            }
            2 -> {
            }
            else -> {
                if (cType == 3) {
                    mDialogHelper.showSingleButtonDialog(
                        this@LiveRoomActivity,
                        msg,
                        "OK",
                        object : ConfirmCallback {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                            }
                        })
                }
            }
        }
        return 0
    }

    /**
     * Only message 101 is handled; it drives the viewer's repeating heartbeat.
     */
    override fun handleMsg(msg: Message?) {
        when (msg?.what) {
            101 -> {
                LiveHeart()
            }
        }
    }

    /**
     * Refreshes the room's figures. The broadcaster sends its own id twice, and a viewer sends its
     * id and otherid. A successful reply resets heartbeatcount and writes getB(), getC() and
     * getD() into live_income, live_glft_num and live_visitor. For userType 2 it also schedules
     * message 101 after getA() × 1000 ms (for example 15 gives 15000 ms). A non-ok reply schedules
     * nothing, which ends the viewer loop.
     */
    fun LiveHeart() {
        if (userType == 1) {
            val disposable = ApiClient.getService().refreshLiveRoomData(
                SayHiReq(
                    UserPrefs.mUserId,
                    UserPrefs.mUserId
                )
            )
            ApiClient.execute(
                disposable,
                object :
                    RxBusSubscriber<CommonResponse<RefreshLiveRoomDataResp>>() {
                    override fun onEvent(dataresp: CommonResponse<RefreshLiveRoomDataResp>) {
                        if (dataresp.isOk) {
                            val resp: RefreshLiveRoomDataResp =
                                dataresp.getData() as RefreshLiveRoomDataResp
                            heartbeatcount = 0
                            findViewById<TextView>(R.id.live_income).setText(resp.getB())
                            findViewById<TextView>(R.id.live_glft_num).setText(resp.getC())
                            findViewById<TextView>(R.id.live_visitor).setText(resp.getD())
                            if (userType == 2) {
                                mHandler.sendEmptyMessageDelayed(101, resp.getA().toLong() * 1000)
                            }
                        }
                    }
                })
        } else {
            val disposable = ApiClient.getService().refreshLiveRoomData(
                SayHiReq(
                    UserPrefs.mUserId,
                    otherid
                )
            )
            ApiClient.execute(
                disposable,
                object :
                    RxBusSubscriber<CommonResponse<RefreshLiveRoomDataResp>>() {
                    override fun onEvent(dataresp: CommonResponse<RefreshLiveRoomDataResp>) {
                        if (dataresp.isOk) {
                            val resp: RefreshLiveRoomDataResp =
                                dataresp.getData() as RefreshLiveRoomDataResp
                            heartbeatcount = 0
                            findViewById<TextView>(R.id.live_income).setText(resp.getB())
                            findViewById<TextView>(R.id.live_glft_num).setText(resp.getC())
                            findViewById<TextView>(R.id.live_visitor).setText(resp.getD())
                            if (userType == 2) {
                                mHandler.sendEmptyMessageDelayed(101, resp.getA().toLong() * 1000)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Scrolls to the last row only when the list has rows. It is posted 150 ms after each local
     * append and each received message.
     */
    var mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (messageData.size > 0 && findViewById<MaxHeightRecyclerView>(R.id.lv_message) != null) {
                findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
                    messageData.size - 1
                )
            }
        }
    }

    /**
     * Quits the chat room only if one was joined, then finishes without waiting for the quit
     * callback; a quit error is still shown as a message.
     */
    fun OutRoom() {
        if (room_id != "") {
            RongChatRoomClient.getInstance().quitChatRoom(
                room_id,
                object : IRongCoreCallback.OperationCallback() {
                    override fun onSuccess() {}
                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                        showMsg("${errorCode?.message}  ${errorCode?.code}")
                    }
                })
        }
        finish();
    }

    /**
     * Empty override: the back key does nothing, so the room is left only through the close
     * button, dialogs, server replies or chat room events.
     */
    override fun onBackPressed() {
    }

    /**
     * Resets shared state (callUserId, LiveType, anchorId), stops playback, push and camera, and
     * clears the chat room listener. It then unregisters from EventBus, drops pending heartbeat
     * messages, and cancels the timer and its task so no tick runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard(this);
        callUserId = 0
        if (UserPrefs.LiveType == 1) {
            UserPrefs.LiveType = 0
        }
        mLivePlayr?.stopPlay();
        if (mLivePusher != null) {
            mLivePusher?.stopPush();
            mLivePusher?.stopCamera();
        }
        RongChatRoomClient.setChatRoomAdvancedActionListener(null);
        UserPrefs.anchorId = 0;

        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(101)
        if (mTimer != null) {
            mTimer.cancel()
            mTimer.purge()
            mTimerTask.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept awake only while this activity is in the foreground; onResume sets
        // the flag again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        setSwipeBackEnable(false)
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Mutes IM sounds and marks LiveType as 1 on every resume, including the return from a
        // call screen.
        IMManager.instance?.isOpenSound(false)
        UserPrefs.LiveType = 1
    }

    /**
     * IM sound comes back on only when this screen finishes, and only if all-message sound is
     * enabled. onPause does not unmute, so the sound stays muted while a call screen opened from
     * here is on top.
     */
    override fun finish() {
        super.finish()
        if (UserPrefs.isAllMsgSound) {
            IMManager.instance?.isOpenSound(true)
        }
    }

    override fun onJoining(chatRoomId: String?) {
    }

    override fun onJoined(chatRoomId: String?) {
    }

    override fun onReset(chatRoomId: String?) {
    }

    override fun onQuited(chatRoomId: String?) {
    }

    /**
     * A destroyed chat room sends a viewer to LiveEndActivity with type 2 and empty times, then
     * leaves the room; for userType 1 nothing happens.
     */
    override fun onDestroyed(chatRoomId: String?, type: IRongCoreEnum.ChatRoomDestroyType?) {
        if (userType == 2) {
            val mIntent = Intent(this@LiveRoomActivity, LiveEndActivity::class.java)
            mIntent.putExtra("type", 2)
            mIntent.putExtra("userid", otherid)
            mIntent.putExtra("userimg", livedata?.getD())
            mIntent.putExtra("islike", livedata?.isB())
            mIntent.putExtra("time1", "")
            mIntent.putExtra("time2", "")
            mIntent.putExtra("time3", "")
            startActivity(mIntent)
            OutRoom()
        }
    }

    override fun onError(chatRoomId: String?, code: IRongCoreEnum.CoreErrorCode?) {
        val errorText = "$chatRoomId   $code"
    }

    /**
     * Incoming call: stores the caller in callUserId and fills the call panel, showing the VIP
     * badge only when isVip is set. It then starts an 8-second countdown; i goes 8→7 on the first
     * tick, so the label reads "(7s)". The countdown cancels itself once the panel is hidden by
     * answer, refuse or a cancel event. If it runs out, onFinish hides the panel and clears
     * callUserId so the buttons no longer target that caller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AddLiveCallEve(addLiveCall: AddLiveCall) {
        callUserId = addLiveCall.userid.toLong()
        findViewById<RelativeLayout>(R.id.live_call_re).visibility = View.VISIBLE
        ImageLoader.loadImageAuto(this@LiveRoomActivity,
            findViewById<ImageView>(R.id.live_call_img),
            addLiveCall.userimg
        )
        findViewById<TextView>(R.id.live_call_name).setText(addLiveCall.usernmae)
        findViewById<TextView>(R.id.live_call_level).setText("" + addLiveCall.level)
        if (addLiveCall.isVip) {
            findViewById<ImageView>(R.id.live_call_vip).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.live_call_vip).visibility = View.GONE
        }

        val dialogTimer: CountDownTimer2 = object : CountDownTimer2(8000, 1000) {
            var i = 8
            override fun onTick(millisUntilFinished: Long) {
                i--
                findViewById<TextView>(R.id.live_call_num).setText("(${i}s)")
                if (findViewById<RelativeLayout>(R.id.live_call_re).getVisibility() != View.VISIBLE) {
                    cancel()
                }
            }

            override fun onFinish() {
                findViewById<RelativeLayout>(R.id.live_call_re).visibility = View.GONE
                callUserId = 0
            }
        }
        dialogTimer.start(8000)
    }

    /**
     * Resets beauty1 to 0 and beauty2 to beauty12 to FilterEm.getValue(1) through getValue(11),
     * reapplies BeautyManager's config, reloads the list, and reselects the entry with the current
     * filter id, which also moves the seek bar. viewAdapter and currentFilter are dereferenced
     * with !!, so this depends on the broadcaster setup in initFlow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Beauty_cz(event: Beauty) {
        // Restore every beauty value to its default
        UserPrefs.beauty1 = 0
        UserPrefs.beauty2 = FilterEm.getValue(1)
        UserPrefs.beauty3 = FilterEm.getValue(2)
        UserPrefs.beauty4 = FilterEm.getValue(3)
        UserPrefs.beauty5 = FilterEm.getValue(4)
        UserPrefs.beauty6 = FilterEm.getValue(5)
        UserPrefs.beauty7 = FilterEm.getValue(6)
        UserPrefs.beauty8 = FilterEm.getValue(7)
        UserPrefs.beauty9 = FilterEm.getValue(8)
        UserPrefs.beauty10 = FilterEm.getValue(9)
        UserPrefs.beauty11 = FilterEm.getValue(10)
        UserPrefs.beauty12 = FilterEm.getValue(11)
        BeautyManager.getInstance(this).applyConfig()
        filterList = FilterView.getFilterEntities(activity)
        viewAdapter!!.setNewInstance(filterList)
        selectPos(filterList!!.indexOfFirst { it.filterId == currentFilter!!.filterId })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ShowCardEve(showCard: ShowCard) {
        // Opens the user card for the id carried by the event; branch 14 shows the reply.
        hideSoftKeyboard(this@LiveRoomActivity)
        viewModel!!.getUserData(
            UserInfoReq(
                UserPrefs.mUserId,
                showCard.userid
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun livegiftbus(livegiftbus2: Livegiftbus2) {
        // A URL containing "svga" plays as an animation and is listed in its .png form. For
        // example, dropping the last four characters of ".../8.svga" gives ".../8.", and adding
        // "png" gives ".../8.png". Any other URL is listed unchanged. Either way a kind-2 row is
        // appended and scrolled to.
        if (livegiftbus2.url.contains("svga")) {
            loadAnimation(livegiftbus2.url)
            val msgdata = GiftMsgdata2(
                livegiftbus2.url.substring(0, livegiftbus2.url.length - 4) + "png",
                livegiftbus2.username,
                "1",
                livegiftbus2.charmlevel,
                livegiftbus2.userid,
                2,
                null
            )
            messageData.add(msgdata)
            messageAdapter?.notifyDataSetChanged()
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
                messageData.size - 1
            )
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).postDelayed(
                mRunnable,
                150
            )
        } else {
            val msgdata = GiftMsgdata2(
                livegiftbus2.url,
                livegiftbus2.username,
                "1",
                livegiftbus2.charmlevel,
                livegiftbus2.userid,
                2,
                null
            )
            messageData.add(msgdata)
            messageAdapter?.notifyDataSetChanged()
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
                messageData.size - 1
            )
            findViewById<MaxHeightRecyclerView>(R.id.lv_message).postDelayed(
                mRunnable,
                150
            )
        }
        // The underlying IM message is marked as read after the row is added.
        IMHelper.setMsgIsRead(livegiftbus2.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LivemsgbusEve(livemsgbus: Livemsgbus) {
        // Content equal to the follow marker that branch 7 sends becomes a kind-5 row. Its third
        // field is the user's own nickname for userType 1 and livedata's getC() otherwise. Any
        // other content becomes a kind-1 chat row that carries the sender's sex.
        if (livemsgbus.content == "follow" + "&" + "chat" + "&" + "message") {
            val username: String = if (userType == 1) {
                UserPrefs.mNick
            } else {
                livedata?.getC().toString()
            }

            val tip2 = GiftMsgdata2(
                livemsgbus.charmlevel,
                livemsgbus.username,
                username,
                livemsgbus.userid,
                livemsgbus.content,
                5,
                null
            )
            messageData.add(tip2)

        } else {
            val tip = GiftMsgdata2(
                livemsgbus.charmlevel,
                livemsgbus.username,
                livemsgbus.sex,
                livemsgbus.userid,
                livemsgbus.content,
                1,
                null
            )
            messageData.add(tip)
        }
        messageAdapter?.notifyDataSetChanged()
        findViewById<MaxHeightRecyclerView>(R.id.lv_message).scrollToPosition(
            messageData.size - 1
        )
        findViewById<MaxHeightRecyclerView>(R.id.lv_message).postDelayed(
            mRunnable,
            150
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CallRoomWarn(callRoomWarn: CallRoomWarn) {
        // Ends the live through endLive, the same request CallDisconnect sends; branch 3 then
        // opens LiveEndActivity and leaves.
        viewModel!!.endLive(
            UserReq(
                UserPrefs.mUserId
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CallDisconnect(callDisconnect: CallDisconnect) {
        viewModel!!.endLive(
            UserReq(
                UserPrefs.mUserId
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CallBackEve(callBack: CallBack) {
        // Acts only after branch 8 has stored a reply. It hides the calling panel and opens the
        // call screen as caller (type 1) with request 1001, whose result clears callToUserResp.
        if (callToUserResp != null) {
            findViewById<RelativeLayout>(R.id.live_video_re).visibility = View.GONE
            val bundle = Bundle()
            bundle.putParcelable("callToUserResp", callToUserResp)
            val mIntent = Intent(this@LiveRoomActivity.activity, CallVideoActivity::class.java)
            mIntent.putExtra("logtype", 3);
            mIntent.putExtra("userid", otherid.toString());
            mIntent.putExtra("type", 1)
            mIntent.putExtra("call_type", 2)
            mIntent.putExtra(
                "room_id",
                callToUserResp?.getA()
            );
            mIntent.putExtras(bundle);
            this@LiveRoomActivity.startActivityForResult(mIntent, 1001);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LiveBackEve(beautyClose: LiveBack) {
        // Restores LiveType and swaps the busy still back to the front camera; for viewers
        // mLivePusher is null, so only the flag changes.
        UserPrefs.LiveType = 1
        mLivePusher?.stopVirtualCamera()
        mLivePusher?.startCamera(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LiveNotifyVipEve(notifyVip: LiveNotifyVip) {
        if (AppUtils.isIntervalPassed(1000)) {
            viewModel!!.vipBuyPage(true)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LiveBackEve(beautyClose: LiveMatch) {
        // Overload taking LiveMatch, since EventBus dispatches by parameter type: it shows the
        // busy still in place of the camera.
        mLivePusher?.startVirtualCamera(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.live_busy_bg
            )
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LiveCallCancel(cancel: LiveCallCancel) {
        // Hides the incoming-call panel; its countdown notices on the next tick and cancels
        // itself.
        findViewById<RelativeLayout>(R.id.live_call_re).visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LiveCallReject(reject: LiveCallReject) {
        // Hides the outgoing-call panel; its countdown notices on the next tick and cancels
        // itself.
        findViewById<RelativeLayout>(R.id.live_video_re).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1001 (the call this side placed) only restores LiveType and clears
        // callToUserResp. Request 1002 (the answered call) also brings the broadcaster's camera
        // back from the busy still, or restarts the viewer's playback with livedata's getA().
        if (requestCode == 1001) {
            UserPrefs.LiveType = 1;
            callToUserResp = null;
        } else if (requestCode == 1002) {
            UserPrefs.LiveType = 1;
            if (userType == 1) {
                mLivePusher?.stopVirtualCamera()
                mLivePusher?.startCamera(true)
                callToUserResp = null;
            } else {
                UserPrefs.LiveType = 1;
                mLivePlayr?.startLivePlay(livedata?.getA());
                callToUserResp = null;
            }
        }
    }
}
