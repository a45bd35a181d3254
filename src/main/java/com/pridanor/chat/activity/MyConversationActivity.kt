/*
 * Shows one conversation in a list built in code, with one row per stored IM message that a
 * registered provider can draw. Sending is two-step: the text or gift is kept in a pending field,
 * the server request goes out, and only a successful answer sends the IM message and clears the
 * field. initFlow loads the last 50 messages, listens for new ones of this conversation and clears
 * the unread count. A non-numeric target, or a conversation that is not private, is read-only.
 * Otherwise the page info (answer 1) sets the header and reloads the history once IMHelper has
 * added the other user's card.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.R
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityMyConversationBinding
import com.pridanor.chat.im.GiftMessage
import com.pridanor.chat.im.IMHelper
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.GiftClickListener
import com.pridanor.chat.vmodel.ConversationVM
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.em.OnlineEm
import com.pridanor.commonlib.entity.event.NotifyVip
import com.pridanor.commonlib.entity.event.WishMsg
import com.pridanor.commonlib.entity.event.giftbus
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.ImpageinfoReq
import com.pridanor.commonlib.entity.req.RejectGiftReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.SendImMessageReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.WantGiftReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.GifItemResp
import com.pridanor.commonlib.entity.resp.GiftItem
import com.pridanor.commonlib.entity.resp.GiftMsgdata
import com.pridanor.commonlib.entity.resp.ImpageinfoResp
import com.pridanor.commonlib.entity.resp.SendImMessageResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.widget.im.SvgaLoader
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserPrefs
import java.util.UUID

/**
 * The private chat with the target of the intent (RouteUtils extras "ConversationType" and
 * "targetId"). Messages are rows of the registered message providers
 * (RongConfigCenter.conversationConfig()); text goes to im/sendImMessage first and then through the
 * IM; gifts through core/itemList + im/sendGift and a GiftMessage; the video button places a call.
 * im/getImPageInfo gives the name, online state, reply-reward tip and the other user's card, which
 * IMHelper inserts above the first message once per conversation; a reply the server rewards is
 * claimed with im/receiveReplyReward.
 * Request codes are ConversationVM's (1..11) plus 12 for the call.
 */
class MyConversationActivity : BaseA<ActivityMyConversationBinding, ConversationVM>() {

    /**
     * Numeric for a user. Anything that does not parse as a Long is treated as a system notice.
     */
    private var targetId = ""
    private var conversationType = Conversation.ConversationType.PRIVATE
    /**
     * Oldest message first. It holds only messages whose provider view type is 0 or more.
     */
    private val messages: MutableList<UiMessage> = ArrayList()
    /**
     * Set by buildMessagePanel and used to scroll to the newest row.
     */
    private var list: RecyclerView? = null
    private var input: EditText? = null
    private var pendingText: String? = null
    /** The gift of the pending im/sendGift, sent as a GiftMessage when the server accepts it. */
    private var pendingGift: GiftMsgdata? = null
    /**
     * The animation URL of a pending gift, or null for a gift with no animation. Played on answer
     * 3.
     */
    private var pendingSvga: String? = null
    private val dialogHelper = DialogHelper()

    /**
     * Read anew on each use, so rows follow the provider registry at that moment.
     */
    private val providers get() = RongConfigCenter.conversationConfig().getMessageListProvider()

    /**
     * Row callbacks from the providers are ignored.
     */
    private val rowListener = IViewProviderListener<UiMessage> { _, _ -> }

    /**
     * Each row uses the provider chosen by its view type, both to create and to bind the holder.
     * The whole list is passed so a provider can compare with neighbouring rows.
     */
    private val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemViewType(position: Int) = providers.getItemViewType(messages[position])
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            providers.getProvider(viewType)!!.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            providers.getProvider(getItemViewType(position))!!
                .bindViewHolder(holder, messages[position], position, messages, rowListener)
        }

        override fun getItemCount() = messages.size
    }

    /**
     * Called off the UI thread. Messages for this conversation are switched to the UI thread,
     * appended and marked read; all others are left alone. false is returned in every case.
     */
    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                runOnUiThread {
                    append(message)
                    clearUnread()
                }
            }
            return false
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_my_conversation

    override fun initVM(): Class<ConversationVM> = ConversationVM::class.java

    override fun initArgument() {
        targetId = intent.getStringExtra(RouteUtils.TARGET_ID) ?: ""
        // Missing or wrong-typed extras fall back to PRIVATE.
        conversationType = intent.getSerializableExtra(RouteUtils.CONVERSATION_TYPE) as? Conversation.ConversationType
            ?: Conversation.ConversationType.PRIVATE
    }

    /**
     * Registers the listeners and loads history before the read-only check, so system notices
     * still show and update. The header shows the cached name, or the raw id, until answer 1
     * replaces it.
     */
    override fun initFlow() {
        initHandler()
        updateIsAtChatPage(true)
        EventBus.getDefault().register(this)
        binding.chatBack.setOnClickListener { finish() }
        binding.chatUsername.text = RongUserInfoManager.getInstance().getUserInfo(targetId)?.name ?: targetId
        buildMessagePanel()
        RongIMClient.addOnReceiveMessageListener(receiveListener)
        loadHistory()
        clearUnread()
        val otherId = targetId.toLongOrNull()
        if (otherId == null || conversationType != Conversation.ConversationType.PRIVATE) {
            // System notices: read only.
            binding.layoutBottom.visibility = View.GONE
            binding.chatVideo.visibility = View.GONE
            binding.chatGift.visibility = View.GONE
            return
        }
        // Answer 1 fills the header and the reward tip and triggers the card lookup.
        viewModel.getImpageinfoData(ImpageinfoReq(UserPrefs.mUserId, otherId), false)
        binding.chatVideo.setOnClickListener {
            if (isGuest()) guestToUserLogin()
            else if (!UserPrefs.isIswindow && !UserPrefs.isIscall)
                viewModel.getCallToUser(12, CallVideoReq(UserPrefs.mUserId, otherId, 2, "", 0))
        }
        binding.chatGift.setOnClickListener {
            // Answer 2 opens the gift dialog.
            if (isGuest()) guestToUserLogin() else viewModel.getGiftList(UserReq(UserPrefs.mUserId), true)
        }
        IMHelper.getHistoryMsgToChat(targetId, binding.svgaView, this)
    }

    /** The message list and the input row, in the binding's container. */
    private fun buildMessagePanel() {
        val panel = LinearLayout(this)
        panel.orientation = LinearLayout.VERTICAL
        val rv = RecyclerView(this)
        rv.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        rv.adapter = adapter
        panel.addView(rv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val row = LinearLayout(this)
        val et = EditText(this)
        row.addView(et, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val send = ImageView(this)
        send.setImageResource(android.R.drawable.ic_menu_send)
        send.setOnClickListener { sendText() }
        row.addView(send)
        panel.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.container.addView(panel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        list = rv
        input = et
        // The input row is hidden for system notices, matching the bottom bar hidden in initFlow.
        if (targetId.toLongOrNull() == null) row.visibility = View.GONE
    }

    /**
     * Quietly stops for a non-numeric target or blank text, and sends guests to login. Otherwise
     * the text waits in pendingText until answer 5.
     */
    private fun sendText() {
        val text = input?.text?.toString()?.trim() ?: ""
        val otherId = targetId.toLongOrNull() ?: return
        if (TextUtils.isEmpty(text)) return
        if (isGuest()) {
            guestToUserLogin()
            return
        }
        pendingText = text
        viewModel.getSendImMessage(SendImMessageReq(UserPrefs.mUserId, otherId, UUID.randomUUID().toString(), text, 1, ""))
    }

    /**
     * Asks for up to 50 messages and replaces the whole list. The result is reversed before
     * filtering, then the list scrolls to its last row. An error leaves the list as it was.
     */
    private fun loadHistory() {
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 50,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>?) {
                    messages.clear()
                    t?.reversed()?.forEach { if (providers.getItemViewType(UiMessage(it)) >= 0) messages.add(UiMessage(it)) }
                    adapter.notifyDataSetChanged()
                    list?.scrollToPosition(messages.size - 1)
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
    }

    /**
     * Messages that no provider can draw are dropped, using the same filter as loadHistory.
     */
    private fun append(message: Message) {
        val ui = UiMessage(message)
        if (providers.getItemViewType(ui) < 0) return
        messages.add(ui)
        adapter.notifyItemInserted(messages.size - 1)
        list?.scrollToPosition(messages.size - 1)
    }

    /**
     * Runs on open, for each received message of this conversation, and in onDestroy.
     */
    private fun clearUnread() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null)
    }

    /**
     * onAttached adds the row as soon as the message is stored, before delivery. Success and error
     * only redraw, so rows can show their new send state.
     */
    private fun send(content: MessageContent) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                    if (message != null) append(message)
                }

                override fun onSuccess(message: Message?) {
                    adapter.notifyDataSetChanged()
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Sends a single gift, as "<giftId>:1". The message data and animation wait until answer 3.
     */
    private fun sendGift(giftId: Int, data: GiftMsgdata, svga: String?) {
        pendingGift = data
        pendingSvga = svga
        viewModel.getSendGift(SendGiftReq(UserPrefs.mUserId, arrayListOf("$giftId:1"), targetId.toLong(), 2))
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    /**
     * Only successful answers are handled; null or failed ones return at once.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response == null || !response.isOk()) return 0
        when (response._type) {
            2 -> {
                val gifts = response.getData() as GifItemResp
                dialogHelper.showGiftDialog(this, gifts, object : GiftClickListener {
                    override fun clickGift(index: Int, gift: GiftItem, sendAll: Int) {
                        // Only the sending side (male) has a send button; a female's pick is a wish
                        // that the server hands on to the male of this chat.
                        if (UserPrefs.mSex != GenderEm.MALE.sex) {
                            viewModel.wantGift(WantGiftReq(UserPrefs.mUserId, targetId.toLong(), gift.a))
                            return
                        }
                        // The price is the part of b after the first ':', so "x:50" gives "50",
                        // and a b with no ':' gives "".
                        val price = gift.b.split(":").getOrElse(1) { "" }
                        sendGift(gift.a, GiftMsgdata("${gift.f}${gift.a}.png", gift.c, price, "${gift.e}",
                            UserPrefs.mNick, UserPrefs.userCharmLevel.toString()),
                            if (gift.e == 2) "${gift.f}${gift.a}.svga" else null)
                    }
                }, UserPrefs.mSex, 1)
            }
            // The gift was accepted: the GiftMessage goes out, and an animated gift also closes
            // the dialog and plays.
            3 -> {
                pendingGift?.let { send(GiftMessage(it)) }
                pendingSvga?.let {
                    dialogHelper.getDialog()?.dismiss()
                    SvgaLoader(binding.svgaView, this).loadUrl(it, false)
                }
                pendingGift = null
                pendingSvga = null
            }
            // The text was accepted: it is sent over IM and the input is cleared. When the server
            // marks the reply as rewarded, the reward is claimed.
            5 -> {
                pendingText?.let { send(TextMessage.obtain(it)) }
                pendingText = null
                input?.setText("")
                if ((response.getData() as? SendImMessageResp)?.replyReward == true) viewModel.receiveReplyReward(targetId)
            }
            8 -> dialogHelper.showVipDialogWithIndex(this, response.getData() as VipBuyPageResp, 0)
            1 -> {
                val info = response.getData() as ImpageinfoResp
                viewModel.updateUserById(targetId, info)
                binding.chatUsername.text = info.tName
                // Any status other than online or offline shows the yellow dot.
                binding.conversationState.setImageResource(when (info.onlineStatus) {
                    OnlineEm.ONLINE.status -> R.drawable.bg_circle_green_white_border
                    OnlineEm.OFFLINE.status -> R.drawable.bg_circle_gray_white_border
                    else -> R.drawable.bg_circle_yellow_white_border
                })
                binding.chatTopTip.text = info.replyRewardObj?.rewardText
                binding.chatTopTip.visibility = if (info.replyReward == true) View.VISIBLE else View.GONE
                // The card sits above the first message; the list reloads after IMHelper's lookup
                // (posted before this) has inserted it.
                IMHelper.getHistoryMessages(this, targetId, info, messages.firstOrNull()?.message?.sentTime?.minus(1) ?: System.currentTimeMillis())
                handler.post { loadHistory() }
            }
            // Answer 10 fetches the page info again, which runs case 1 once more.
            10 -> viewModel.getImpageinfoData(ImpageinfoReq(UserPrefs.mUserId, targetId.toLong()), false)
            12 -> {
                val resp = response.getData() as CallToUserResp
                val intent = Intent(this, CallVideoActivity::class.java)
                intent.putExtra("logtype", 1)
                intent.putExtra("userid", targetId)
                intent.putExtra("type", 1)
                intent.putExtra("call_type", 2)
                // The call screen treats its callToUserResp extra as the call response for an
                // outgoing video call.
                intent.putExtras(Bundle().apply { putParcelable("callToUserResp", resp) })
                startActivity(intent)
            }
        }
        return 0
    }

    /** A received type-2 gift of this conversation plays its animation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGift(event: giftbus) {
        if (event.userid == targetId) SvgaLoader(binding.svgaView, this).loadUrl(event.url, false)
    }

    /** A wish row of GiftWishMsgProvider: 2 buys the wished gift, 3 refuses it to the server and drops it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWish(event: WishMsg) {
        if (event.msg.targetId != targetId) return
        val w = event.wishData
        if (event.msgType == 2) {
            sendGift(w.giftId, GiftMsgdata(w.giftUrl, w.giftName, w.goldNum.toString(), w.giftType.toString(),
                UserPrefs.mNick, UserPrefs.userCharmLevel.toString()), if (w.giftType == 2) w.svgaUrl else null)
        } else if (event.msgType == 3) {
            viewModel.rejectGift(RejectGiftReq(UserPrefs.mUserId, targetId.toLong(), w.uuid))
            IMHelper.deleteMsgByLocation(targetId, event.msg)
            // Removes the row by message id after the local delete, then redraws the whole list.
            messages.removeAll { it.message.messageId == event.msg.messageId }
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyVip(event: NotifyVip) {
        // Answer 8 shows the VIP dialog.
        viewModel.vipBuyPage(true)
    }

    override fun onDestroy() {
        // Stops IM and EventBus delivery before teardown, so nothing is appended to a destroyed
        // screen. The unread count is cleared one last time.
        RongIMClient.removeOnReceiveMessageListener(receiveListener)
        EventBus.getDefault().unregister(this)
        IMHelper.stopSVGA()
        clearUnread()
        super.onDestroy()
    }
}
