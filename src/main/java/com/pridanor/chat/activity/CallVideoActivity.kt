/*
 * Runs one video call from ringing to teardown. initArgument reads the extras. initFlow rejects a
 * missing or non-numeric peer id, registers for EventBus, starts the local preview, asks for the
 * peer's profile, and then either connects at once or rings with a 30-second timeout. onConnected
 * logs into the media room and starts a once-a-second ticker that shows elapsed time and cost and
 * sends a heartbeat. Ending the call goes through the server in hangUp, and close finishes the
 * screen. The connected, ended and hangingUp flags make connecting, the hang-up request and
 * closing each happen once. onDestroy releases the media engine and resets the shared call flags
 * in UserPrefs.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridanor.chat.R
import com.pridanor.chat.adapter.MsgAdapter
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityCallVideoBinding
import com.pridanor.chat.im.CallDisconnect
import com.pridanor.chat.im.GiftMessage
import com.pridanor.chat.im.IMHelper
import com.pridanor.chat.im.VideoMessage
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.GiftClickListener
import com.pridanor.chat.vmodel.CallVideoVM
import com.pridanor.commonlib.entity.req.ImpageinfoReq
import com.pridanor.commonlib.entity.resp.ImpageinfoResp
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.em.IMCallTypeEm
import com.pridanor.commonlib.entity.event.CallHangup
import com.pridanor.commonlib.entity.event.CallNotifyVip
import com.pridanor.commonlib.entity.event.CallRoomWarn
import com.pridanor.commonlib.entity.event.CloseEffect
import com.pridanor.commonlib.entity.event.MatchClose
import com.pridanor.commonlib.entity.event.NextMatchNotify
import com.pridanor.commonlib.entity.event.VideoMaleMsg
import com.pridanor.commonlib.entity.event.VideoStart
import com.pridanor.commonlib.entity.event.giftbus2
import com.pridanor.commonlib.entity.event.videomsgbus
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.SendImMessageReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ConnectCallResp
import com.pridanor.commonlib.entity.resp.GifItemResp
import com.pridanor.commonlib.entity.resp.GiftItem
import com.pridanor.commonlib.entity.resp.GiftMsgdata
import com.pridanor.commonlib.entity.resp.GiftMsgdata2
import com.pridanor.commonlib.entity.resp.UserInfoResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.SoundPlayer
import com.pridanor.commonlib.widget.im.SvgaLoader
import com.pridanor.commonlib.zego.ZeGoEngine
import com.pridanor.commonlib.zego.ZeGoEventHandler
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.RoomListener
import unnamed.UserPrefs
import java.util.UUID

/**
 * The 1-to-1 video call. Extras: userid (peer, String), type (1 outgoing, 2 incoming), call_type
 * (2 video, 3 match, 4 effect), room_id, matchId, logtype, callToUserResp (Parcelable; its a is the
 * room when room_id is absent), effectPrice (coins per minute of an effect call).
 * Signalling arrives from IMListener as EventBus events: VideoStart (2 accepted, 4 declined,
 * 5 cancelled), CallHangup, CallRoomWarn, CallDisconnect; in-call gifts and texts as giftbus2 /
 * videomsgbus; the low-balance notice as VideoMaleMsg. Media goes through the ZEGO engine: login
 * to the room, publish "<room>_<me>", play the peer's stream.
 * Request codes: CallVideoVM's (2..14) plus 15 heartbeat, 16 text, 17 peer info, 18 VIP page.
 */
class CallVideoActivity : BaseA<ActivityCallVideoBinding, CallVideoVM>() {

    /**
     * The notice is kept at class level so another activity can read it through getMsg while this
     * one runs. It is cleared when a top-up arrives and in onDestroy.
     */
    companion object {
        private var maleMsg: VideoMaleMsg? = null

        /** The low-balance notice of the running call (CallRechargeActivity draws its progress). */
        @JvmStatic
        fun getMsg(): VideoMaleMsg? = maleMsg
    }

    /**
     * Peer user id as a string. initFlow lets the call go on only when it parses as a Long,
     * because requests later call toLong() on it.
     */
    private var otherId = ""
    /**
     * The coin offer taken from response 2. close reads it.
     */
    private var welfare: ImpageinfoResp.VideoStopWelfare? = null
    /**
     * 1 for an outgoing call, 2 for an incoming one. It decides what ringTimeout does, which
     * request hangUp sends, and which buttons show.
     */
    private var type = 1
    private var callType = IMCallTypeEm.VIDEO.type
    private var roomId = ""
    private var matchId = ""
    private var logType = 0
    private var effectPrice = 0
    /**
     * Set once by onConnected. It makes hangUp send a disconnect, lets a failed heartbeat close
     * the screen, and gates the end-of-call offer.
     */
    private var connected = false
    /**
     * Set once by close, so later close or hangUp calls do nothing.
     */
    private var ended = false
    /**
     * Set by the first hangUp, so a second tap cannot send another end request while the 3-second
     * close is pending.
     */
    private var hangingUp = false
    /**
     * Whole seconds since the ticker's first run, about one second after connecting.
     */
    private var seconds = 0
    private var peerName = ""
    private var frontCamera = true
    private var cameraOn = true
    private var engine: ZegoExpressEngine? = null
    /**
     * True only when startEngine created the engine itself. onDestroy then destroys it, and leaves
     * a shared App.engine alone.
     */
    private var ownEngine = false
    /**
     * Backing list of msgAdapter. Rows are only appended, through addRow.
     */
    private val msgData: MutableList<GiftMsgdata2> = ArrayList()
    private val msgAdapter by lazy { MsgAdapter(msgData) }
    /**
     * Held from the gift pick until answer 13, which sends it over IM and shows it.
     */
    private var pendingGift: GiftItem? = null
    /**
     * Held from the send tap until answer 16, which sends it over IM and shows it.
     */
    private var pendingText: String? = null
    private var lowCoinTimer: CountDownTimer? = null
    private val dialogHelper = DialogHelper()

    private val isMale get() = UserPrefs.mSex == GenderEm.MALE.sex

    /**
     * Reposts itself every second until onDestroy removes it. For example, at seconds = 61 the
     * time reads "01:01". With a price of 30 the cost reads 30 × ((61 + 59) / 60) = 60, so each
     * minute that has started counts in full. A heartbeat (code 15) goes out at 10, 20, 30 …
     * seconds.
     */
    private val ticker = object : Runnable {
        override fun run() {
            seconds++
            binding.callTvTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            val price = price()
            if (price > 0) binding.callTvGold.text = (price * ((seconds + 59) / 60)).toString()
            // A failed heartbeat answer closes the screen (see case 15).
            if (seconds % 10 == 0) viewModel.getHeartBeat1v1(15, callReq())
            handler.postDelayed(this, 1000)
        }
    }

    /** No answer within 30 s: the caller cancels, the callee's screen closes. */
    private val ringTimeout = Runnable { if (type == 1) hangUp() else close() }

    /**
     * The local stream is published only after the room reports CONNECTED. Its name is
     * "<room>_<own id>", so the peer can find it in its own stream list.
     */
    private val roomListener = object : RoomListener {
        override fun onRoomStateUpdate(roomID: String, state: ZegoRoomState, errorCode: Int, extendedData: JSONObject) {
            if (state == ZegoRoomState.CONNECTED) engine?.startPublishingStream(roomID + "_" + UserPrefs.mUserId)
        }

        override fun onRoomStreamUpdate(roomID: String, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject) {
            // Only added streams are handled. Of those, only streams whose user id matches the
            // peer are played into playView; the rest are ignored.
            if (updateType != ZegoUpdateType.ADD) return
            for (s in streamList) if (s.user?.userID == otherId)
                engine?.startPlayingStream(s.streamID, ZegoCanvas(binding.playView).apply { viewMode = ZegoViewMode.ASPECT_FILL })
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_call_video

    override fun initVM(): Class<CallVideoVM> = CallVideoVM::class.java

    override fun initArgument() {
        // The handler is created first because ringTimeout, ticker and the delayed close all post
        // to it.
        initHandler()
        isDialogTran = false
        otherId = intent.getStringExtra("userid") ?: ""
        type = intent.getIntExtra("type", 1)
        callType = intent.getIntExtra("call_type", IMCallTypeEm.VIDEO.type)
        roomId = intent.getStringExtra("room_id") ?: ""
        matchId = intent.getStringExtra("matchId") ?: ""
        logType = intent.getIntExtra("logtype", 0)
        effectPrice = intent.getIntExtra("effectPrice", 0)
        val resp = intent.getParcelableExtra<CallToUserResp>("callToUserResp")
        // When room_id is absent, the room comes from the call response's a. It stays empty when
        // both are missing, and answer 5 may still set it.
        if (roomId.isEmpty()) roomId = resp?.a ?: ""
    }

    override fun initFlow() {
        // A reopen without extras (the call screen is no longer there) has nothing to show.
        if (otherId.isEmpty() || otherId.toLongOrNull() == null) {
            finish()
            return
        }
        // Registered here and unregistered in onDestroy only if isRegistered, so the early finish
        // above leaves nothing to undo.
        EventBus.getDefault().register(this)
        // Cleared again in onDestroy.
        UserPrefs.isShowCallAct = true
        startEngine()
        initViews()
        // Answer 17 fills in the peer's name and avatars.
        viewModel.getUserData(17, UserInfoReq(UserPrefs.mUserId, otherId.toLong()))
        // Already connected: an incoming call answered in the live room (it passes the connect
        // response), or an outgoing call from the live room whose accept went to the room.
        val accepted = intent.hasExtra("callToUserResp") && (type == 2 || UserPrefs.LiveType == 1)
        if (accepted) {
            onConnected()
        } else {
            // The ring sound and the timeout both stop in onConnected. The timeout is also removed
            // in onDestroy.
            SoundPlayer.getInstance(this).playCallSound()
            handler.postDelayed(ringTimeout, 30_000)
            // A match call is what the male user was waiting for: it is answered at once, and the
            // match page stops its radar ("next match" starts it again).
            if (type == 2 && callType == IMCallTypeEm.MATCH.type && isMale) {
                // Sends the connect request. Answer 5 then connects the call or closes the screen.
                accept()
                EventBus.getDefault().post(MatchClose())
            }
        }
    }

    /**
     * Reuses App.engine when one exists. Otherwise it creates an engine for the application and
     * marks it as owned. The event handler wraps roomListener, and the preview starts before the
     * room login, so the local camera shows while ringing.
     */
    private fun startEngine() {
        val app = application
        engine = App.engine?.let { ZeGoEngine.getVideoZGEngine2(it, handler, app) }
            ?: ZeGoEngine.getVideoZGEngine(ZegoEngineProfile().apply { application = app }, handler, app).also { ownEngine = true }
        engine?.setEventHandler(ZeGoEventHandler.getInstance().getVideoIZeGoEventHandler(roomListener))
        engine?.startPreview(ZegoCanvas(binding.previewView).apply { viewMode = ZegoViewMode.ASPECT_FILL })
    }

    /**
     * Sets up the ringing layout: accept area and first button row shown, in-call row hidden.
     * onConnected swaps the rows.
     */
    private fun initViews() {
        binding.callAcceptRe.visibility = View.VISIBLE
        binding.callBtnLin.visibility = View.VISIBLE
        binding.callBtnLin2.visibility = View.GONE
        // Only the callee sees the accept button, and only the caller sees the cancel text.
        binding.startButton.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.callCancelText.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.layoutGold.visibility = View.GONE
        binding.editLin.visibility = View.GONE
        binding.offvideoText.visibility = View.GONE
        binding.videoXfc.visibility = View.GONE
        binding.videoMatchNextRe.visibility = if (callType == IMCallTypeEm.MATCH.type && isMale) View.VISIBLE else View.GONE
        binding.callSendGift.visibility = if (isMale) View.VISIBLE else View.GONE
        // The cost shows only when price() is above 0, which means a male user on an effect or
        // match call.
        binding.callTvGold.visibility = if (price() > 0) View.VISIBLE else View.GONE
        if (callType == IMCallTypeEm.EFFECT.type || callType == IMCallTypeEm.MATCH.type)
            binding.tvMatchPrice.text = price().toString() + "/min"
        binding.lvMessage.layoutManager = LinearLayoutManager(this)
        binding.lvMessage.adapter = msgAdapter

        binding.startButton.setOnClickListener { accept() }
        binding.stopButton.setOnClickListener { hangUp() }
        binding.stopButton2.setOnClickListener { hangUp() }
        binding.callCancelText.setOnClickListener { hangUp() }
        // Answer 3 opens the gift dialog.
        binding.callSendGift.setOnClickListener { viewModel.getGiftList(UserReq(UserPrefs.mUserId)) }
        binding.callSwitchVideo.setOnClickListener {
            frontCamera = !frontCamera
            engine?.useFrontCamera(frontCamera)
        }
        binding.callTurnonVideo.setOnClickListener {
            cameraOn = !cameraOn
            engine?.enableCamera(cameraOn)
            binding.offvideoText.visibility = if (cameraOn) View.GONE else View.VISIBLE
        }
        binding.videoLike.setOnClickListener {
            // A successful follow (answer 10) hides the like button.
            viewModel.getFollow(FollowReq(UserPrefs.mUserId, arrayListOf(otherId.toLong()), 1))
        }
        binding.videoTranslate.setOnClickListener {
            // Flips the global translate setting and redraws every row.
            UserPrefs.isTranslate = !UserPrefs.isTranslate
            msgAdapter.notifyDataSetChanged()
        }
        binding.videoEdittextView.setOnClickListener {
            binding.editLin.visibility = View.VISIBLE
            binding.videoEdittext.requestFocus()
        }
        binding.videoMsgSend.setOnClickListener { sendText() }
        binding.videoMatchNext.setOnClickListener {
            // Ends this call on the server first, then asks the match page for the next match.
            hangUp()
            EventBus.getDefault().post(NextMatchNotify())
        }
        binding.tvRecharge.setOnClickListener {
            val intent = Intent(this, CallRechargeActivity::class.java)
            intent.putExtra("fastRecLink", maleMsg?.url)
            // Seconds left on the low-balance countdown, so the recharge page can continue it.
            intent.putExtra("doingDownTimer", lowCoinLeft)
            startActivity(intent)
        }
    }

    /** Coins per minute, when the call carries its price (effect and match calls). */
    private fun price(): Int = when (callType) {
        IMCallTypeEm.EFFECT.type -> effectPrice
        IMCallTypeEm.MATCH.type -> UserPrefs.matchPrice.toIntOrNull() ?: 0
        else -> 0
    } * (if (isMale) 1 else 0)

    /**
     * The same request body serves connect, cancel, reject, disconnect and heartbeat.
     */
    private fun callReq() = HeartBeatVideoReq(UserPrefs.mUserId, otherId.toLong(), callType, roomId)

    /**
     * Stops the ring and disables the accept button so a second tap sends no second connect
     * request.
     */
    private fun accept() {
        SoundPlayer.getInstance(this).release()
        binding.startButton.isEnabled = false
        viewModel.getConnectCall(callReq())
    }

    /** Ends the call on the server: disconnect in a call, cancel while calling, reject while ringing. */
    private fun hangUp() {
        // Only the first call sends a request. The screen closes after 3 s even without an answer,
        // and answers 6, 7 and 8 close it sooner; close ignores repeats.
        if (ended || hangingUp) return
        hangingUp = true
        when {
            connected -> viewModel.getDisconnectCall(callReq())
            type == 1 -> viewModel.getCancelCall(callReq())
            else -> viewModel.getRejectCall(callReq())
        }
        handler.postDelayed({ close() }, 3000)
    }

    /**
     * Reached from answer 5, from a VideoStart with 2, or from initFlow for a call that is already
     * accepted. The guard below makes the setup run once.
     */
    private fun onConnected() {
        if (connected) return
        connected = true
        // The coin offer shown when a paid call stops (videoStopWelfare of the IM page info).
        if (isMale) viewModel.getImpageinfoData(ImpageinfoReq(UserPrefs.mUserId, otherId.toLong()))
        handler.removeCallbacks(ringTimeout)
        SoundPlayer.getInstance(this).release()
        UserPrefs.isIscall = true
        binding.callAcceptRe.visibility = View.GONE
        binding.callBtnLin.visibility = View.GONE
        binding.callBtnLin2.visibility = View.VISIBLE
        // After login, roomListener publishes the local stream and plays the peer's.
        engine?.loginRoom(roomId, ZegoUser(UserPrefs.mUserId.toString(), UserPrefs.mNick))
        handler.postDelayed(ticker, 1000)
    }

    /**
     * Runs once. The end offer opens only if the call connected, the welfare offer is enabled, and
     * the first pay item has a non-empty googlePayId.
     */
    private fun close() {
        if (ended) return
        ended = true
        welfare?.takeIf { connected && it.isEnabled }?.payList?.firstOrNull()?.takeIf { !TextUtils.isEmpty(it.googlePayId) }
            ?.let { startActivity(Intent(this, CallEndRecActivity::class.java).putExtra("payInfo", it)) }
        // Sets RESULT_OK before finishing, whichever path ended the call.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Blank input is ignored. The text is sent to the server first (code 16); the IM message and
     * the local row follow only when that answer succeeds.
     */
    private fun sendText() {
        val text = binding.videoEdittext.text.toString().trim()
        if (text.isEmpty()) return
        pendingText = text
        viewModel.getSendImMessage(16, SendImMessageReq(UserPrefs.mUserId, otherId.toLong(), UUID.randomUUID().toString(), text, 1, ""))
    }

    /**
     * A private IM message to the peer, with no callback, so delivery results are not seen here.
     */
    private fun sendIm(content: MessageContent) {
        RongIM.getInstance().sendMessage(Message.obtain(otherId, Conversation.ConversationType.PRIVATE, content), null, null, null)
    }

    /**
     * Appends a row at the end and scrolls to it, so the newest message stays in view.
     */
    private fun addRow(row: GiftMsgdata2) {
        msgData.add(row)
        msgAdapter.notifyItemInserted(msgData.size - 1)
        binding.lvMessage.scrollToPosition(msgData.size - 1)
    }

    private fun playSvga(url: String) {
        SvgaLoader(binding.animationView1, this).loadUrl(url, false)
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    /**
     * Dispatches on the request code. A null response is ignored, and 0 is returned in every case.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response == null) return 0
        when (response._type) {
            2 -> if (response.isOk()) welfare = (response.getData() as ImpageinfoResp).videoStopWelfare
            // The gift item is sent as "<gift.a>:<sendAll>", for example "12:1". The pick is kept
            // in pendingGift until answer 13.
            3 -> if (response.isOk()) {
                dialogHelper.showGiftDialog(this, response.getData() as GifItemResp, object : GiftClickListener {
                    override fun clickGift(index: Int, gift: GiftItem, sendAll: Int) {
                        pendingGift = gift
                        viewModel.getSendGift(SendGiftReq(UserPrefs.mUserId, arrayListOf("${gift.a}:$sendAll"), otherId.toLong(), 2))
                    }
                }, UserPrefs.mSex, 2)
            }
            // The server's room id, when non-empty, replaces the one from the extras before the
            // room login. A failed connect closes the screen.
            5 -> if (response.isOk()) {
                (response.getData() as? ConnectCallResp)?.c?.let { if (it.isNotEmpty()) roomId = it }
                onConnected()
            } else close()
            // Answers to disconnect, cancel and reject close the screen whether they succeed or
            // fail.
            6, 7, 8 -> close()
            10 -> if (response.isOk()) binding.videoLike.visibility = View.GONE
            // The image path joins f and a: f "g/" and a 7 give "g/7.png". The price is the part
            // of b after the first ':', so "x:50" gives "50", and a b with no ':' gives "". A gift
            // with e == 2 also closes the dialog and plays "g/7.svga".
            13 -> if (response.isOk()) pendingGift?.let { gift ->
                val img = "${gift.f}${gift.a}.png"
                sendIm(GiftMessage(GiftMsgdata(img, gift.c, gift.b.split(":").getOrElse(1) { "" }, "${gift.e}",
                    UserPrefs.mNick, UserPrefs.userCharmLevel.toString())))
                addRow(GiftMsgdata2(img, UserPrefs.mNick, UserPrefs.mSex.toString(), UserPrefs.userCharmLevel.toString(),
                    UserPrefs.mUserId.toString(), 2, null))
                if (gift.e == 2) {
                    dialogHelper.getDialog()?.dismiss()
                    playSvga("${gift.f}${gift.a}.svga")
                }
                pendingGift = null
            }
            // A failed heartbeat closes the screen only once connected; before that it is ignored.
            15 -> if (!response.isOk() && connected) close()
            16 -> if (response.isOk()) pendingText?.let {
                sendIm(VideoMessage(GiftMsgdata(it, "", "", "", "", "")))
                addRow(GiftMsgdata2("", UserPrefs.mNick, UserPrefs.mSex.toString(), "", it, 1, null))
                binding.videoEdittext.setText("")
                binding.editLin.visibility = View.GONE
                pendingText = null
            }
            17 -> if (response.isOk()) {
                val info = response.getData() as UserInfoResp
                peerName = info.nickname ?: ""
                binding.callTvName.text = peerName
                binding.callTvName2.text = peerName
                if (!TextUtils.isEmpty(info.avatar)) {
                    ImageLoader.loadImageAuto(this, binding.callUserAvatar, info.avatar)
                    ImageLoader.loadImageAuto(this, binding.callAvatarBg, info.avatar)
                    ImageLoader.loadImageAuto(this, binding.videoUserimg, info.avatar)
                }
            }
            // Answer to the VIP page request that onNotifyVip sends.
            18 -> if (response.isOk()) {
                val intent = Intent(this, CallObserveVipActivity::class.java)
                intent.putExtra("index", 0)
                intent.putExtras(Bundle().apply { putSerializable("vipBuyPage", response.getData() as VipBuyPageResp) })
                startActivity(intent)
            }
        }
        return 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoStart(event: VideoStart) {
        if (event.userId != otherId) return
        when (event.isFinish) {
            2 -> onConnected()
            4, 5 -> close()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(event: CallHangup) {
        close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomWarn(event: CallRoomWarn) {
        hangUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisconnect(event: CallDisconnect) {
        close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGift(event: giftbus2) {
        // Only gifts from the peer are shown. The row shows the gift's PNG, derived from the .svga
        // URL; only .svga URLs are animated.
        if (event.userid != otherId) return
        IMHelper.setMsgIsRead(event.message)
        addRow(GiftMsgdata2(event.url.replace(".svga", ".png"), peerName, "", "", otherId, 2, null))
        if (event.url.endsWith(".svga")) playSvga(event.url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onText(event: videomsgbus) {
        if (event.userid == otherId) addRow(GiftMsgdata2("", peerName, "", "", event.content, 1, null))
    }

    /**
     * Seconds left on the low-balance countdown, updated on each tick and passed to
     * CallRechargeActivity.
     */
    private var lowCoinLeft = 0

    /** The server's "balance runs out in N s" notice (male). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLowBalance(event: VideoMaleMsg) {
        maleMsg = event
        // A new notice replaces a running countdown instead of starting a second one.
        lowCoinTimer?.cancel()
        binding.layoutGold.visibility = View.VISIBLE
        lowCoinTimer = object : CountDownTimer(event.countDown * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                lowCoinLeft = (millisUntilFinished / 1000).toInt()
                binding.tvDownSecond.text = getResToStr(R.string.insufficient_balance_second, lowCoinLeft)
                // Progress is the share of time used. For example, with countDown 30 and 20 s left
                // it is (30 − 20) / 30 ≈ 0.33.
                binding.recView.setProgress((event.countDown - lowCoinLeft) / (event.countDown * 1.0f))
                binding.recView.refresh()
            }

            override fun onFinish() {
                // Hides the panel but keeps maleMsg, so getMsg still returns the notice.
                binding.layoutGold.visibility = View.GONE
            }
        }.start()
    }

    /** A finished top-up ends the low-balance notice. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecharged(event: CloseEffect) {
        // Stops the countdown and clears the shared notice along with the panel.
        lowCoinTimer?.cancel()
        maleMsg = null
        binding.layoutGold.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyVip(event: CallNotifyVip) {
        // Answer 18 opens the VIP purchase page.
        viewModel.vipBuyPage(18, true)
    }

    override fun onNewIntent(intent: Intent?) {
        // Reopened while running (from the pay page or MainActivity): the call goes on as it is.
        super.onNewIntent(intent)
    }

    /**
     * Back does not finish directly: it ends the call on the server, and close finishes the
     * screen.
     */
    override fun onBackPressed() {
        hangUp()
    }

    override fun onDestroy() {
        // The cleanup runs only when a peer id was read; an activity that finished for a missing
        // id has nothing to release. Publishing, the room and the preview are stopped, the engine
        // is destroyed only if owned, and the shared call flags are reset.
        if (otherId.isNotEmpty()) {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
            handler?.removeCallbacks(ticker)
            handler?.removeCallbacks(ringTimeout)
            lowCoinTimer?.cancel()
            SoundPlayer.getInstance(this).release()
            engine?.stopPublishingStream()
            engine?.logoutRoom()
            engine?.stopPreview()
            ZeGoEngine.destroyHandler()
            if (ownEngine) ZegoExpressEngine.destroyEngine(null)
            maleMsg = null
            UserPrefs.isIscall = false
            UserPrefs.isIswindow = false
            UserPrefs.isShowCallAct = false
        }
        super.onDestroy()
    }
}
