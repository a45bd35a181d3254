/*
 * Shows a paged relation list with pull-to-refresh and load-more, and opens a private chat when a
 * row's child view is clicked. getRelation sends a request for currentPage. A refresh, a
 * load-more, a home_shuaxin event of type 1 or a resume with an empty adapter each call it, after
 * setting or keeping the page. Each reply comes back through initServerResponse, which replaces or
 * extends mRelationUsers, the list the adapter was built on.
 */
package com.pridanor.chat.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.RelationListAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentLikeBinding
import com.pridanor.chat.vmodel.ChatVm
import com.pridanor.commonlib.entity.event.home_shuaxin
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.RelationReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.RelationResp
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.widget.layout.EmptyView
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import unnamed.UserPrefs

class LikeFragment : BaseLF<FragmentLikeBinding, ChatVm>() {

    /**
     * Page of the last relation request, starting at 1.
     */
    private var currentPage = 1

    /**
     * Page count from the latest response; load-more stops incrementing once currentPage reaches
     * it.
     */
    private var totalPage = 1

    private var mRelationUsers: MutableList<RelationResp.Relation> = mutableListOf()

    /**
     * Built lazily on first access around mRelationUsers, so list changes followed by
     * notifyDataSetChanged redraw the rows.
     */
    private val mAdapter by lazy { RelationListAdapter(mRelationUsers) }

    private fun getRelation() {
        // Always requests the page held in currentPage, so callers set the page before calling.
        viewModel.getRelationList(1, RelationReq(UserPrefs.mUserId, 2, currentPage))
    }

    override fun initArgument() {}

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_like
    }

    override fun initVM(): Class<ChatVm> {
        return ChatVm::class.java
    }

    override fun initLazyFlow() {
        //recyclesrView
        val rclAnchor = requireView().findViewById<RecyclerViewAtViewPager>(ViewIds.rcl_anchor)
        rclAnchor.isNestedScrollingEnabled = true
        rclAnchor.adapter = mAdapter
        rclAnchor.layoutManager = LinearLayoutManager(rclAnchor.context, LinearLayoutManager.VERTICAL, false)
        rclAnchor.setHasFixedSize(true)
        // Child clicks skip the position bounds check and open a private chat after the guest and
        // 1000 ms interval checks.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (isGuest()) {
                guestToUserLogin()
                return@setOnItemChildClickListener
            }
            if (AppUtils.checkClickInterval(1000))
                RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, mRelationUsers[position].userId.toString())
        }

        requireView().findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                currentPage = 1
                getRelation()
                it.finishRefresh(500)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Example: with totalPage 2, a load-more on page 2 requests nothing but still
                // closes the footer after 500 ms, so the list can be pulled again.
                if (currentPage < totalPage) {
                    currentPage += 1
                    getRelation()
                }
                it.finishLoadMore(500)
            }
        })
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initServerResponse(response: CommonResponse<*>): Int {
        // A failed list response rolls back a load-more page, so the next load-more asks for it again.
        if (!response.isOk() && response._type == 1 && currentPage > 1) currentPage -= 1
        if (response.isOk() && response._type == 1) {
            val relationResp: RelationResp = response.getData() as RelationResp
            // Hides the empty view when this page has relations, or when a later page comes back
            // empty while earlier rows are still shown. Example: page 3 with no relations and 20
            // rows loaded keeps it hidden.
            if (relationResp.relations.size > 0 || (currentPage != 1 && mRelationUsers.isNotEmpty())) {
                requireView().findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE
            } else {
                requireView().findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
            }
            totalPage = relationResp.totalPage
            // Page 1 replaces the list and later pages append, so a refresh never duplicates rows.
            if (currentPage == 1) {
                mRelationUsers.clear()
                mRelationUsers.addAll(relationResp.relations)
            } else {
                mRelationUsers.addAll(relationResp.relations)
            }
            mAdapter.notifyDataSetChanged()
        }
        return 0
    }

    /**
     * With POSTING mode the handler runs on the thread that posts the event; type 1 reloads from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessage(type: home_shuaxin) {
        if (type.type == 1) {
            currentPage = 1
            getRelation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only while the adapter has no items, so a filled list is not requested
        // again each time the fragment returns.
        if (mAdapter.itemCount <= 0) {
            getRelation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
