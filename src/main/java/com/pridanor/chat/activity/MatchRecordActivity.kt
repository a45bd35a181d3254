/*
 * Shows a paged list of past match call records and lets the user call a listed user again or open
 * that user's profile. initFlow wires the refresh and list listeners, then asks the view model for
 * page 1. Replies come back through initServerResponse: _type 1 carries a page of records and
 * _type 2 carries a call-setup reply. currentPage and totalPage are shared between the refresh and
 * load-more listeners and the response handler. An errorCode of 15 reported through
 * initLayoutUpdate opens a top-up dialog.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.MatchRecordAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityMatchRecordBinding
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MatchVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.dialog.app.NoGoldDialog
import com.pridanor.commonlib.entity.req.CallRecordReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CallRecordResp
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.widget.layout.EmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.PermissionCheckUtil
import java.math.BigDecimal
import me.goldze.mvvmhabit.utils.KLog
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.UserPrefs

class MatchRecordActivity : BaseA<ActivityMatchRecordBinding, MatchVm>() {

    /**
     * The adapter is built from this list. In the shown code only its contents change: it is
     * cleared and extended, then the adapter is notified.
     */
    private var matchRecordList: MutableList<CallRecordResp.CallRecord> = ArrayList()
    /**
     * Page requested next, starting at 1. Pull-to-refresh resets it to 1, which makes the next
     * reply replace the list instead of appending.
     */
    private var currentPage = 1
    /**
     * Copied from field c of each record reply. Because it starts at 1, load-more reports no more
     * data until a reply raises it.
     */
    private var totalPage = 1
    /**
     * Created on first access in initRecyclerData, with the list field already initialised.
     */
    private val recordAdapter: MatchRecordAdapter by lazy {
        MatchRecordAdapter(matchRecordList)
    }

    override fun initArgument() {
    }

    override fun initLayout(bundle: Bundle?): Int {
        return R.layout.activity_match_record
    }

    override fun initVM(): Class<MatchVm> {
        return MatchVm::class.java
    }


    /**
     * Sends request tag 1, so the reply is handled by the 1 branch of initServerResponse.
     * showProgress is passed through unchanged.
     */
    private fun getCallRecord(showProgress: Boolean) {
        viewModel.getCallRecordList(1,
            CallRecordReq(UserPrefs.mUserId2, currentPage, 3), showProgress)
    }

    @SuppressLint("CheckResult")
    private fun initRecyclerData() {
        // Read once when the listeners are set up, so every later click compares against this same
        // string.
        val balance = intent.getStringExtra("balance")
        val mRecyclerView = findViewById<RecyclerView>(ViewIds.record_recycler)
        mRecyclerView.adapter = recordAdapter
        recordAdapter.addChildClickViewIds(R.id.iv_recall)
        // The position is checked against the list size because a refresh can clear the list under
        // a pending click.
        recordAdapter.setOnItemChildClickListener { _, _, position ->
            if (matchRecordList.size > position) {
                // Balance lower than the price of this call: offer a top-up instead
                if (BigDecimal(balance).compareTo(BigDecimal(matchRecordList[position].g)) == -1) {
                    // Example: a balance of "5" and a price g of "10" compare as -1, so this
                    // dialog opens and the click ends here. Equal values compare as 0, and the
                    // call path continues.
                    val mDialog = NoGoldDialog(activity, getResToStr(R.string.no_gold_hint))
                    mDialog.setListener(object : NoGoldDialog.OnSureListener {
                        override fun onConfirm() {
                            val payPage = UserPrefs.h5Config2.payPage
                            GooglePayActivity.getInstanceActivity(
                                activity,
                                payPage,
                                getResToStr(R.string.mine_top_up)
                            )
                        }
                    })
                    mDialog.show()
                    return@setOnItemChildClickListener
                }
                // The permission request and call run only when checkClickInterval(2000) returns
                // true. The tracking event below still fires for every click that passes the
                // balance check.
                if (AppUtils.checkClickInterval(2000)) {
                    RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe { granted ->
                            if (granted) {
                                // While isIswindow is set, a message is shown instead of placing
                                // the call. Request tag 2 routes the reply to the 2 branch of
                                // initServerResponse.
                                if (!UserPrefs.isIswindow) {
                                    viewModel.getCallToUser(
                                        2,
                                        CallVideoReq(
                                            UserPrefs.mUserId2,
                                            matchRecordList[position].b, 2, "", 0
                                        )
                                    )
                                } else {
                                    showMsg(R.string.calling_upload_hint)
                                }
                            } else {
                                // The permission dialog opens only when PermissionCheckUtil
                                // reports no rationale for the camera and audio pair.
                                if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                        activity,
                                        arrayOf(Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO)
                                    )
                                ) {
                                    MatchPermissionDialog.create(activity).show()
                                }
                            }
                        }
                }
                EventTracker.trackEvent(
                    activity,
                    "click_VideoCallBT_MatchHistory_Male"
                )
            }
        }
        // A row click opens the profile of the user whose id is in field b. The size check guards
        // against a stale position.
        recordAdapter.setOnItemClickListener { _, view, position ->
            if (matchRecordList.size > position) {
                val intent = Intent(activity, PersonalHomepageActivity::class.java)
                intent.putExtra("userId", matchRecordList[position].b)
                startActivity(intent)
                EventTracker.trackEvent(
                    this,
                    "click_PersonalInformation_MatchHistory_Male"
                )
            }
        }
    }

    private fun initRefreshLayout() {
        // finishRefresh(1000) ends the animation after a delay, whether or not the request has
        // returned.
        findViewById<SmartRefreshLayout>(ViewIds.refreshLayoutView).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                currentPage = 1
                getCallRecord(false)
                it.finishRefresh(1000)
            }
        })
        findViewById<SmartRefreshLayout>(ViewIds.refreshLayoutView).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Example: at page 2 of 3, page 3 is requested. At page 3 of 3, the footer
                // switches to no-more-data and nothing is sent.
                if (currentPage < totalPage) {
                    currentPage++
                    getCallRecord(false)
                    it.finishLoadMore(1000)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    /**
     * Listeners and the adapter are set before the first request, so the first reply finds the
     * list already attached.
     */
    override fun initFlow() {
        initRefreshLayout()
        initRecyclerData()
        getCallRecord(true)
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // A null response throws here because of the non-null assertion.
        when (response!!._type) {
            1 -> {
                val resp = response.data as CallRecordResp
                KLog.d("匹配记录--${resp.a}")
                // The empty view is shown only when page 1 is empty or nothing has been loaded
                // yet. An empty later page keeps records that are already loaded visible.
                if (resp.a.size <= 0 && (currentPage == 1 || matchRecordList.isEmpty())) {
                    findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
                    findViewById<RecyclerView>(ViewIds.record_recycler).visibility = View.GONE
                } else {
                    findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE
                    findViewById<RecyclerView>(ViewIds.record_recycler).visibility = View.VISIBLE
                }
                // totalPage is updated from every record reply, including empty ones.
                totalPage = resp.c
                // Example: after pages 1 to 3 are loaded, a refresh sets currentPage to 1, and
                // this reply drops all three pages before adding the new first page.
                if (currentPage == 1) {
                    matchRecordList.clear()
                    matchRecordList.addAll(resp.a)
                } else {
                    matchRecordList.addAll(resp.a)
                }
                // The whole list is rebound, because the range that changed is not tracked.
                recordAdapter.notifyDataSetChanged()
            }
            2 -> {
                val resp = response.data as CallToUserResp
                val a1 = resp.a
                // The second "_"-separated part is the target user id
                val toUser = a1.split("_")
                // If a contains no "_", the split gives one part and no call screen opens.
                if (toUser.size > 1) {
                    val mBundle = Bundle()
                    // The full reply is parcelled under "callToUserResp" next to the target user
                    // id from a.
                    mBundle.putParcelable("callToUserResp", resp)
                    val intent =
                        Intent(activity, CallVideoActivity::class.java)
                    intent.putExtra("logtype", 3)
                    intent.putExtra("userid", toUser[1])
                    intent.putExtra("type", 1)
                    intent.putExtra("call_type", 2)
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }
            }
        }
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        if (ui != null) {
            // Only errorCode 15 is handled. A null ui and any other code leave the screen
            // unchanged.
            if (ui.errorCode == 15) {
                val dialogHelper = DialogHelper()
                dialogHelper.showTopUpDialog(
                    activity,
                    getResToStr(R.string.tv_no_gold_hint),
                    getResToStr(R.string.common_cancel),
                    getResToStr(R.string.common_recharge)
                )
            }
        }
        return 0
    }

}
