/*
 * Shows a paged list of users for the relation code read from the intent, with pull-to-refresh,
 * load-more, profile opening and, for code 4, removal from the blacklist. List requests go through
 * MineVm.getRelationList with request type 1, and removals through addBlacklist with type 2.
 * Replies come back to initServerResponse keyed by _type, where 1 fills or appends the list and 2
 * deletes a row. The listeners and the response handler share currentPage, totalPage and
 * currentPos, so a removal reply deletes whatever row currentPos points at when it arrives. The
 * relation code must be set before initTitle picks the title and the adapter mode.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.RelationListAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityRelationBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.RelationReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.RelationResp
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.layout.EmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.UserPrefs

/**
 * 关系列表，点赞列表
 */
class RelationActivity :BaseA<ActivityRelationBinding, MineVm>(){
    /**
     * The adapter is built on this same list instance, so edits here show only after a
     * notifyDataSetChanged call.
     */
    private var mRelationUsers = mutableListOf<RelationResp.Relation>()
    /**
     * Codes 2, 3 and 4 select the titles mine_like_text, mine_like_sent_text and mine_blacklist;
     * only 4 allows blacklist removal.
     */
    private var relation = 1
    /**
     * Pages are 1-based; totalPage is replaced from resp.d on each successful list reply.
     */
    private var currentPage = 1
    private var totalPage = 1
    /**
     * Row index of the pending blacklist removal, read back when the type 2 reply arrives.
     */
    private var currentPos = 0
    private val mAdapter: RelationListAdapter by lazy {
        RelationListAdapter(mRelationUsers)
    }

    override fun initVM(): Class<MineVm>? {
        return MineVm::class.java
    }


    override fun initArgument() {
        // Falls back to 2 when the intent has no user_relation extra.
        relation =intent.getIntExtra("user_relation",2)
    }

    /**
     * Sets the title and mode, wires the listeners, then loads the current page with the loading
     * indicator shown.
     */
    override fun initFlow() {
        initTitle()
        initViewListener()
        getRelationList(true)
    }
    /**
     * The leading 1 tags the request so its reply takes the type 1 branch of initServerResponse.
     */
    private fun getRelationList(showLoading:Boolean){
        viewModel.getRelationList(1,RelationReq(UserPrefs.mUserId,relation,currentPage),showLoading)
    }
    private fun initTitle(){
        // Any other code leaves the title empty, but it is still passed to setMode.
        val title = when(relation){
            2 -> {
                getResToStr(R.string.mine_like_text)
            }
            3 -> {
                getResToStr(R.string.mine_like_sent_text)
            }
            4 -> {
                getResToStr(R.string.mine_blacklist)
            }
            else ->{""}
        }
        findViewById<HeaderView>(ViewIds.head_view).setTitle(title)
        mAdapter.setMode(relation)
    }

    private fun initViewListener() {
        // A refresh goes back to page 1 so the reply replaces the list. The spinner stops after
        // 1000 ms whether or not the reply has come.
        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnRefreshListener {
            currentPage = 1
            getRelationList(false)
            it.finishRefresh(1000)
        }
        // For example, with currentPage 2 and totalPage 3 this asks for page 3. At page 3 it only
        // stops the footer.
        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnLoadMoreListener {
            it.finishLoadMore(500)
            if(currentPage < totalPage){
                currentPage++
                getRelationList(false)
            }
        }
        findViewById<RecyclerView>(ViewIds.rcl_user).apply {
            isNestedScrollingEnabled = true
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            setHasFixedSize(true)
        }
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when(view.id){
                    R.id.layout_item ->{
                        // The profile opens only when AppUtils.checkClickInterval(1000) allows it.
                        if(AppUtils.checkClickInterval(1000)){
                            var intent = Intent(activity, PersonalHomepageActivity::class.java)
                            // Passes the row's a value, converted to Long, as the userId extra.
                            intent.putExtra("userId",mRelationUsers.get(position).a.toLong())
                            startActivity(intent)
                        }
                    }
                    R.id.iv_remove_blacklist -> {
                        // The remove button acts only in blacklist mode, and the tapped position
                        // is stored for the type 2 reply.
                        if(relation == 4){
                            currentPos = position
                            viewModel.addBlacklist(2,AddBlackReq(UserPrefs.mUserId,mRelationUsers.get(position).a),true)
                        }
                    }
                }
            }
        })
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Throws if response is null; responses that are not ok change nothing, except that a
        // failed list response rolls back a load-more page, so the next load-more asks for it again.
        if(!response!!.isOk() && response._type == 1 && currentPage > 1) currentPage--
        if(response.isOk()){
            when(response._type){
                1 -> {
                    // Page 1 replaces the list and later pages append. For example, a refresh at
                    // page 3 resets currentPage to 1, so the next reply clears the old rows.
                    var resp = response.data as RelationResp
                    totalPage = resp.d
                    if(currentPage == 1){
                        mRelationUsers.clear()
                        mRelationUsers.addAll(resp.a)
                    }else{
                        mRelationUsers.addAll(resp.a)
                    }
                    // Switches between the list and the empty view depending on whether any rows
                    // remain.
                    if(mRelationUsers.size > 0){
                        findViewById<RecyclerView>(ViewIds.rcl_user).visibility = View.VISIBLE
                        findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE
                    }else{
                        findViewById<RecyclerView>(ViewIds.rcl_user).visibility = View.GONE
                        findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
                    }
                    mAdapter.notifyDataSetChanged()
                }
                2 ->{
                    // Deletes the row recorded by the click handler and shows the empty view once
                    // no rows are left.
                    mRelationUsers.removeAt(currentPos)
                    if(mRelationUsers.size == 0){
                        findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
                    }
                    mAdapter.notifyDataSetChanged()
                    showMsg(R.string.set_blacklist_remove_suc)
                }
            }
        }
        // Returns 0 for every response.
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_relation
    }

    override fun initLayoutUpdate(common: CommonUI?): Int {
        return 0
    }
}
