/*
 * Builds the chat screen's three pages and a conversation list that follows the IM client. In
 * initLazyFlow, ChatFragment fills mFragments and hands them to MyPagerAdapter on the binding's
 * ViewPager2. It then connects the MagicIndicator through IndicatorHelper, whose callback sets the
 * pager's current page. ConversationListFragment registers a message listener and an unread-count
 * observer in onCreateView and removes them in onDestroyView. Every trigger funnels into load,
 * which replaces the list from the IM client.
 */
package com.pridanor.chat.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.VisltorActivity
import com.pridanor.chat.adapter.home.MyPagerAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentChatBinding
import com.pridanor.chat.vmodel.ChatVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.utils.IndicatorHelper
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * The Chat tab of MainActivity: tabs "Msg / Like / History" (CardUtils.chatTabTextIds) over a
 * ViewPager2 holding the conversation list, LikeFragment and ChatHistoryFragment; beside the tabs,
 * "Visitors" opens VisltorActivity.
 */
class ChatFragment : BaseLF<FragmentChatBinding, ChatVm>() {

    /**
     * An index in this list is the pager position: 0 conversations, 1 likes, 2 history.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun initArgument() {}

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_chat

    override fun initVM(): Class<ChatVm> = ChatVm::class.java

    override fun initLazyFlow() {
        mFragments.add(ConversationListFragment())
        mFragments.add(LikeFragment())
        mFragments.add(ChatHistoryFragment())
        val pager = binding.rcViewPager
        pager.adapter = MyPagerAdapter(requireActivity(), mFragments)
        // With 3 pages the limit is 2, so from any page the other two stay created and keep their
        // state while the user swipes.
        pager.offscreenPageLimit = mFragments.size - 1
        IndicatorHelper.setupScaleIndicatorPager2(
            requireContext(),
            binding.magicView,
            pager,
            R.color.common_trans,
            false,
            0.8f,
            CardUtils.getStringsByIds(CardUtils.chatTabTextIds, requireContext()),
            20f,
            R.color.gray,
            R.color.common_333,
            R.color.common_trans,
            true,
            0,
            0
        ) { i -> pager.currentItem = i }
        // The visitors entry is looked up by id in the inflated root; each tap starts a new
        // VisltorActivity.
        binding.root.findViewById<View>(ViewIds.rc_visitor).setOnClickListener {
            startActivity(Intent(requireContext(), VisltorActivity::class.java))
        }
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    override fun initServerResponse(response: CommonResponse<*>?): Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The "Msg" page: the IM conversations of the signed-in user, newest first, each row made by the
 * conversation-list provider registered for it (RongConfigCenter.conversationListConfig()).
 * Reloads on resume, on every received message and on every change of the unread total.
 */
class ConversationListFragment : Fragment() {

    private val items: MutableList<BaseUiConversation> = ArrayList()

    private val providers get() = RongConfigCenter.conversationListConfig().getProviderManager()

    /**
     * A row tap opens the conversation for the row's type and target id, but only when
     * AppUtils.checkClickInterval(1000) returns true.
     */
    private val clickListener = IViewProviderListener<BaseUiConversation> { _, data ->
        if (AppUtils.checkClickInterval(1000))
            RouteUtils.routeToConversationActivity(context, data.mCore.conversationType, data.mCore.targetId)
    }

    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // left counts messages still to arrive in the current batch, so a batch causes one
            // reload at its end rather than one per message.
            if (left == 0) load()
            return false
        }
    }

    private val unreadObserver = UnReadMessageManager.IUnReadMessageObserver { load() }

    private val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        // The provider manager derives the view type from the conversation, and that type later
        // selects the provider that creates and binds the row.
        override fun getItemViewType(position: Int) = providers.getItemViewType(items[position])
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            providers.getProvider(viewType)!!.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The provider is looked up again from the type, and !! throws if none exists. The
            // whole list and clickListener go along with the row.
            providers.getProvider(getItemViewType(position))!!
                .bindViewHolder(holder, items[position], position, items, clickListener)
        }

        override fun getItemCount() = items.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rv = RecyclerView(inflater.context)
        // Android saves a view's state only when it has an id, so this id lets the list keep its
        // scroll position across recreation.
        rv.id = ViewIds.rc_conversation_list
        rv.layoutManager = LinearLayoutManager(inflater.context)
        rv.adapter = adapter
        // Registered here and removed in onDestroyView, so each view lifetime adds one listener
        // and one observer and takes both away again.
        RongIMClient.addOnReceiveMessageListener(receiveListener)
        RongIM.getInstance().addUnReadMessageCountChangedObserver(
            unreadObserver, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM
        )
        return rv
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>?) {
                // The result arrives asynchronously; if the fragment is no longer attached,
                // context is null and the result is dropped.
                val ctx = context ?: return
                items.clear()
                // A null result leaves items empty; each conversation is wrapped with the current
                // context for its provider.
                t?.forEach { items.add(BaseUiConversation(ctx, it)) }
                adapter.notifyDataSetChanged()
            }

            // Errors are ignored, leaving the previous rows on screen.
            override fun onError(e: RongIMClient.ErrorCode?) {}
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM)
    }

    override fun onDestroyView() {
        // Removes both registrations made in onCreateView before the view goes away, so neither
        // can call load for a destroyed view.
        RongIMClient.removeOnReceiveMessageListener(receiveListener)
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver)
        super.onDestroyView()
    }
}
