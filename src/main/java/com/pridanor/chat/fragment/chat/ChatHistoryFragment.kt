/*
 * Shows a paged list of call records with pull-to-refresh and load-more, plus per-row actions to
 * leave a comment, call the user back or open a private chat. initArgument registers the comment
 * launcher, and initLazyFlow then wires the refresh listeners and the adapter and requests the
 * first page. Every list or call request comes back through initServerResponse: _type 1 fills
 * callRecords and _type 2 starts CallVideoActivity. currentPage and totalPage are shared between
 * the refresh listeners, the comment result callback and the response handler, so any of them can
 * move the page that the next response is read against.
 */
package com.pridanor.chat.fragment.chat

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.adapter.CallHistoryAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.contract.CommentResultContract
import com.pridanor.chat.databinding.FragmentChatHistoryBinding
import com.pridanor.commonlib.utils.AppUtils as ClickIntervalUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.ChatVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.req.CallCommentInfoReq
import com.pridanor.commonlib.entity.req.CallRecordReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CallRecordResp
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.widget.layout.EmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import unnamed.UserPrefs

/**
 * 聊天-视频通话记录
 */
class ChatHistoryFragment : BaseLF<FragmentChatHistoryBinding, ChatVm>() {
    /**
     * Page of the last list request, starting at 1; each refresh resets it to 1, and a failed
     * load-more response steps it back.
     */
    private var currentPage = 1
    /**
     * Page count from the latest list response; load-more stops asking once currentPage reaches
     * it.
     */
    private var totalPage = 1

    private var historyAdapter: CallHistoryAdapter? = null
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private var callRecords: MutableList<CallRecordResp.CallRecord> = mutableListOf()

    /**
     * Stays null until initArgument runs, so a comment click before then does nothing.
     */
    private var commentLauncher: ActivityResultLauncher<CallCommentInfoReq>? = null

    /**
     * Sets the adapter on the record list and routes row and child clicks; guests are sent to
     * login before any action runs.
     */
    private fun initHistoryAdapter() {
        historyAdapter = CallHistoryAdapter(callRecords)

        requireView().findViewById<RecyclerView>(ViewIds.record_recycler).adapter = historyAdapter?.apply {
            // Only these two child views raise the child click listener below.
            addChildClickViewIds(R.id.iv_comment, R.id.iv_recall)
            setOnItemChildClickListener { _, view, position ->
                if (isGuest()) {
                    guestToUserLogin()
                    return@setOnItemChildClickListener
                }
                // Ignores a position beyond the current list, for example a click that lands while
                // a refresh has just cleared the records.
                if (callRecords.size > position) {
                    when (view.id) {
                        R.id.iv_comment -> {
                            commentLauncher?.launch(CallCommentInfoReq(callRecords[position].userId, callRecords[position].recordId))
                        }
                        R.id.iv_recall -> {
                            // ClickIntervalUtils is AppUtils under an import alias, so recall uses
                            // the same check as row clicks but with a 2000 ms window instead of
                            // 1000 ms.
                            if (ClickIntervalUtils.checkClickInterval(2000)) {
                                // While UserPrefs.isIswindow is set, recall shows a hint and asks
                                // for no permissions.
                                if (UserPrefs.isIswindow) {
                                    showMsg(R.string.calling_upload_hint)
                                } else {
                                    // Both camera and microphone must be granted; the single
                                    // Boolean is true only if every requested permission is
                                    // granted.
                                    RxPermissions(ActivityHolder.getCurrentActivity())
                                            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                            .subscribe(object : Consumer<Boolean> {
                                                override fun accept(granted: Boolean) {
                                                    if (granted) {
                                                        // The leading 2 matches the _type 2 branch in
                                                        // initServerResponse, which reads the CallToUserResp
                                                        // and opens the call screen.
                                                        viewModel.getCallToUser(2, CallVideoReq(UserPrefs.mUserId, callRecords[position].userId, 2, "",0))
                                                    } else {
                                                        val permissions: Array<String> = arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                                        // The permission dialog appears only when the
                                                        // rationale check returns false for the denied
                                                        // permissions; otherwise a denial passes silently.
                                                        if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(ActivityHolder.getCurrentActivity(), permissions)) {
                                                            MatchPermissionDialog.create(this@ChatHistoryFragment.context).show()
                                                        }
                                                    }
                                                }
                                            })
                                }
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, _, position ->
                if (isGuest()) {
                    guestToUserLogin()
                    return@setOnItemClickListener
                }
                if (callRecords.size > position && AppUtils.checkClickInterval(1000)) {
                    // Opens a private conversation, using the record's userId converted to a
                    // string as the target id.
                    RouteUtils.routeToConversationActivity(this@ChatHistoryFragment.context, Conversation.ConversationType.PRIVATE, callRecords[position].userId.toString())
                }
            }
        }
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayoutView).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh restarts at page 1, so its response takes the first-page branch and
                // replaces the list instead of appending to it.
                currentPage = 1
                viewModel.getCallRecordList(1, CallRecordReq(UserPrefs.mUserId, currentPage, 2), false)
                // The spinner is closed after a fixed 1000 ms, whether or not the response has
                // arrived.
                it.finishRefresh(1000)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayoutView).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Example: with totalPage 3, pages 2 and 3 are requested; at page 3 the footer
                // switches to the no-more-data state.
                if (currentPage < totalPage) {
                    currentPage += 1
                    viewModel.getCallRecordList(1, CallRecordReq(UserPrefs.mUserId, currentPage, 2), false)
                    it.finishLoadMore(1000)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_chat_history
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        // When the UI update carries error code 15, a top-up dialog is shown over MainActivity;
        // the cast requires the fragment to be hosted by MainActivity.
        if (ui?.errorCode == 15) {
            DialogHelper().showTopUpDialog(activity as MainActivity,getResToStr(R.string.tv_no_gold_hint),getResToStr(R.string.common_cancel),getResToStr(R.string.common_recharge))
        }
        return 0
    }

    override fun initVM(): Class<ChatVm> {
        return ChatVm::class.java
    }

    override fun initArgument() {
        // Registered in onCreate: a fragment can't register once it is created.
        // A result of -2 skips the reload. Null or any other value reloads from page 1.
        commentLauncher = registerForActivityResult(CommentResultContract()) {
            if (it == null || it != -2) {
                currentPage = 1
                viewModel.getCallRecordList(1, CallRecordReq(UserPrefs.mUserId, currentPage, 2), false)
            }
        }
    }

    override fun initLazyFlow() {
        initRefreshLayout()
        initHistoryAdapter()
        //videoCall
        viewModel.getCallRecordList(1, CallRecordReq(UserPrefs.mUserId, currentPage, 2), true)
    }

    override fun initServerResponse(response: CommonResponse<*>): Int {
        // A failed list response rolls back a load-more page, so the next load-more asks for it again.
        if (!response.isOk() && response._type == 1 && currentPage > 1) currentPage -= 1
        if (response.isOk()) {
            when (response._type) {
                1 -> {
                    val historyResp: CallRecordResp = response.getData() as CallRecordResp
                    // totalPage is overwritten by every successful list page, so the load-more
                    // limit follows the server's latest count.
                    totalPage = historyResp.totalPage

                    //第一页
                    if (currentPage == 1) {
                        // Clearing only on page 1 makes later pages append; the empty view is also
                        // toggled only here, so an empty later page never shows it.
                        callRecords.clear()
                        if (historyResp.records.size < 1) {
                            requireView().findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE
                        }
                    }
                    callRecords.addAll(historyResp.records)
                    historyAdapter?.notifyDataSetChanged()
                }
                2 ->{
                    //videoCall
                    val callToUserResp = response.getData() as CallToUserResp
                    // Example: a channelId of "a_b" splits into ["a", "b"] and "b" is passed as
                    // the userid extra; a channelId with no underscore opens nothing.
                    val split: List<String> = callToUserResp.channelId.split("_")
                    if (split.size > 1) {
                        val bundle = Bundle()
                        bundle.putParcelable("callToUserResp", callToUserResp)
                        val intent = Intent(context, CallVideoActivity::class.java)
                        intent.putExtra("logtype", 3)
                        intent.putExtra("userid", split[1])
                        intent.putExtra("type", 1)
                        intent.putExtra("call_type", 2)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
