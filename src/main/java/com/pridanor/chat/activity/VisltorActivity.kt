/*
 * Shows a paged list of the user's profile visitors, lets the user video-call a visitor or open
 * their homepage, and sells VIP subscriptions through the billing helper. initFlow sets up
 * billing, the list, the refresh and load-more listeners and the pay buttons, then requests page
 * one. Each view-model result comes back through initServerResponse, which picks its branch by
 * `_type`: 1 is a visitor page, 2 is the VIP purchase page, 3 reloads the list and 4 sets up a
 * call. EventBus events trigger purchases, the VIP page and say-hi; the class registers in
 * initFlow and unregisters in onDestroy.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.VisitorAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityVisltorBinding
import com.pridanor.chat.view.AppUtils as ClickGuard
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.VisitorVM
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.event.BuyVipEve2
import com.pridanor.commonlib.entity.event.BuyVipEve5
import com.pridanor.commonlib.entity.event.ShowVipEve
import com.pridanor.commonlib.entity.event.VisitorHi
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.entity.resp.VisitorListResp
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil

import me.goldze.mvvmhabit.utils.KLog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BillingUtil
import unnamed.PayCallback
import unnamed.PayListener
import unnamed.UserPrefs

class VisltorActivity : BaseA<ActivityVisltorBinding, VisitorVM>() {

    /**
     * Set from `connect()` in initFlow and released in onDestroy; both purchase handlers do
     * nothing while it is still null.
     */
    private var billingUtil: BillingUtil? = null
    /**
     * Holds the server's `vipIndex` plus one from the latest visitor page and is passed to the VIP
     * dialog; it stays 0 until a page arrives.
     */
    var vip_index=0
    /**
     * 1-based page number sent with every list request; refresh resets it to 1 and a failed list
     * response steps it back.
     */
    private var currentPage = 1

    /**
     * Page count from the last list response; load-more only advances while currentPage is below
     * it.
     */
    private var totalPage = 1

    /**
     * The adapter holds this same list instance, so it is changed in place and every change is
     * followed by a notify call.
     */
    private var mRelationUsers: MutableList<VisitorListResp.VisitorData> = mutableListOf()


    /**
     * Lazy, so the adapter is built around the `mRelationUsers` instance above and never a copy.
     */
    private val mAdapter: VisitorAdapter by lazy { VisitorAdapter(mRelationUsers) }

    private val mDialogHelper: DialogHelper by lazy { DialogHelper() }

    /**
     * Requests the page held in currentPage for the current user; the result arrives later as
     * `_type` 1 in initServerResponse.
     */
    private fun getRelation() {
        val req = SayHiReq(UserPrefs.mUserId2, currentPage.toLong())
        viewModel.getVisitorList(req)
    }

    /**
     * Starts a subscription purchase for the product id carried by the event, at most once per
     * 2000 ms through ClickGuard, and passes the user id as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyVip(eve: BuyVipEve5) {
        if(ClickGuard.isIntervalPassed(2000)) {
            billingUtil?.launchSubscription(activity, eve.googleid, UserPrefs.mUserId2.toString());
        }
    }

    /**
     * Starts the same purchase as buyVip but without the click-interval check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyvipeven(buyVipEve2: BuyVipEve2) {

        if (billingUtil != null) {
            if(billingUtil != null){
                billingUtil?.launchSubscription(
                    activity,
                    buyVipEve2.googleid,
                    UserPrefs.mUserId2.toString()
                );
            }

        }
    }
    override fun initFlow() {
        // The handler must exist before the billing callback is set, because onPaySuccess posts
        // its work through it.
        initHandler();
        EventBus.getDefault().register(this)
        val billing = BillingUtil.getInstance()
        billing.setCallback(this, PayListener(object : PayCallback {
                override fun onPayPending() {

                }

                // Posts to the handler so the dialog and the messages are touched on its thread;
                // only the local `isMyVip2` flag is set and the list is not reloaded.
                override fun onPaySuccess() {
                    handler.post {
                        showMsg(R.string.common_pay_suc)
                        try {
                            mDialogHelper.getDialog()?.dismiss()
                            showMsg(R.string.common_pay_suc)
                            UserPrefs.isMyVip2 = true

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onPayFailed(errorCode: Int) {
                    // Only error code 1 shows the cancel message; every other code is silent.
                    if (errorCode == 1) {
                        showMsg(R.string.common_pay_cancel)
                    }
                }

                override fun onInitSuccess() {
                    KLog.d("----------初始化成功")
                }
            }))
        // `connect` returns the instance kept for later purchase launches and for the release in
        // onDestroy.
        billingUtil = billing.connect(this);
        val rclContact: RecyclerViewAtViewPager = findViewById(ViewIds.rcl_anchor)
        rclContact.isNestedScrollingEnabled = true
        rclContact.adapter = mAdapter


        rclContact.layoutManager = LinearLayoutManager(rclContact.context, RecyclerView.VERTICAL, false)

        rclContact.setHasFixedSize(true)

        // The size check ignores clicks on a position that no longer exists after a refresh shrank
        // the list.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (mRelationUsers.size > position) {
                when (view.id) {
                    R.id.tv_video -> {   //launch a video call
                        if (AppUtils.checkClickInterval(2000)) {
                            // The result is true only when both camera and microphone are granted.
                            val rxPermissions = RxPermissions(this)
                            rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                            )
                                .subscribe(object : Consumer<Boolean?> {
                                    override fun accept(_aBoolean: Boolean?) {
                                        if (_aBoolean!!) {
                                            // While `isIswindow` is set, a hint is shown instead
                                            // of starting a call.
                                            if(!UserPrefs.isIswindow) {
                                                // Tag 4 routes the reply to the call-setup branch of
                                                // initServerResponse.
                                                viewModel.getCallToUser(4,
                                                    CallVideoReq(
                                                        UserPrefs.mUserId2,
                                                        mRelationUsers[position].visitorUserId,
                                                        2,
                                                        "",
                                                        0
                                                    )
                                                )
                                            }else{
                                                showMsg(R.string.calling_upload_hint)
                                            }
                                        } else if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                                ActivityHolder.getCurrentActivity(),
                                                arrayOf(
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.RECORD_AUDIO
                                                )
                                            )
                                        ) {
                                            MatchPermissionDialog.create(
                                                ActivityHolder.getCurrentActivity()
                                            ).show()
                                        }
                                    }
                                })
                        }
                    }
                    R.id.layout_item -> { // Navigate to their personal homepage
                        if (AppUtils.checkClickInterval(1000)) {
                            // Non-VIP users get the VIP purchase page (branch 2) instead of the
                            // homepage.
                            if(UserPrefs.isMyVip2) {
                                val intent = Intent(
                                    this@VisltorActivity,
                                    PersonalHomepageActivity::class.java
                                )
                                val obj = mRelationUsers[position].visitorUserId
                                intent.putExtra("userId", obj.toLong())
                                startActivity(intent)
                            }else{
                                viewModel.vipBuyPage()
                            }
                        }
                    }
                }
            }
        }

        // Setting the page back to 1 makes branch 1 replace the list. finishRefresh(500) closes
        // the header after 500 ms whether or not the response has arrived.
        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getRelation()
                refreshLayout.finishRefresh(500)
            }
        })
        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3, two pulls request pages 2 and 3, and later pulls only
                // close the footer.
                if (currentPage < totalPage) {
                    currentPage++
                    getRelation()
                }
                refreshLayout.finishLoadMore(500)
            }
        })
        // Initial load of page one, made after the adapter and listeners are set up.
        getRelation()

        findViewById<LinearLayout>(ViewIds.visitor_pay).setOnClickListener(object :
            View.OnClickListener {


            //开通vip弹窗请求接口
            override fun onClick(view: View) {
                //开通vip弹窗
                if(ClickGuard.isIntervalPassed(2000)){
                    this@VisltorActivity.viewModel.vipBuyPage();
                }
            }
        })
        // Same action as visitor_pay, but it also logs an analytics event.
        findViewById<LinearLayout>(ViewIds.visitor_pay2).setOnClickListener(object :
            View.OnClickListener {


            //开通vip弹窗请求接口
            override fun onClick(view: View) {
                //开通vip弹窗
                if(ClickGuard.isIntervalPassed(2000)){
                    this@VisltorActivity.viewModel.vipBuyPage();
                    AnalyticsTracker.logEvent("click_OneClickBT_VisitorRecord_InMsgList_Male");
                }
            }
        })
    }

    /**
     * Handles every view-model result; each path returns 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // A failed list response rolls back a load-more page, so the next load-more asks for it again.
        if (!response!!.isOk && response._type == 1 && currentPage > 1) currentPage--
        if (response.isOk) {
            when (response._type) {
                1 -> {
                    val  resp = response.data as VisitorListResp
                    // The server's vip flag overwrites the local flag on every page, including a
                    // flag set by a purchase.
                    UserPrefs.isMyVip2=resp.vip;
                    vip_index=resp.vipIndex+1;
                    totalPage = resp.totalPage
                    // For non-VIP users this shows the visitor count and the pay bar and fixes the
                    // list height at 1200 pixels.
                    if(!resp.vip){
                        val textView = findViewById<TextView>(ViewIds.visitor_pay_txt)
                        textView.text ="All Visitor " +resp.visitorCount;
                        val layout=findViewById<LinearLayout>(ViewIds.visitor_paylin)
                        layout.visibility= View.VISIBLE;
                        var layoutParams =findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).layoutParams
                        layoutParams.height = 1200
                        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).layoutParams = layoutParams
                    }else{
                        val layout=findViewById<LinearLayout>(ViewIds.visitor_paylin)
                        layout.visibility= View.GONE;
                    }
                    // Page 1 replaces the list and later pages append. Example: a refresh after
                    // three pages leaves only page 1's items.
                    if (currentPage == 1) {
                        mRelationUsers.clear()
                        mRelationUsers.addAll(resp.visitorList)
                        mAdapter.notifyDataSetChanged()
                    } else { //跟新后加载更多
                        mRelationUsers.addAll(resp.visitorList)
                        mAdapter.notifyDataSetChanged()
                    }

                    // An empty list hides the pay bar and shows the `visitor_bg` empty view;
                    // otherwise `visitor_bg` is hidden.
                    if(mRelationUsers.size>0){
                        val layout=findViewById<LinearLayout>(ViewIds.visitor_bg)
                        layout.visibility= View.GONE;
                    }else{
                        val layout=findViewById<LinearLayout>(ViewIds.visitor_paylin)
                        layout.visibility= View.GONE;
                        val layout2=findViewById<LinearLayout>(ViewIds.visitor_bg)
                        layout2.visibility= View.VISIBLE;
                    }
                    // A second full refresh of the adapter, 500 ms after the first.
                    handler.postDelayed(Runnable { mAdapter.notifyDataSetChanged() }, 500)
                }
                // Reloads from page 1 and shows the server's message.
                3 -> {
                    currentPage = 1
                    getRelation()
                    showMsg(response.msg)
                }

                2 -> {
                    // Shows the VIP dialog with context value 4 and the vip_index taken from the
                    // last visitor page.
                    val resp = response.data as VipBuyPageResp
                    EventTracker.trackEvent(this, "click_BecameVIP_InPhotoAlbumList_InHP_Male")
                    mDialogHelper.showVipDialog(this,resp,4,vip_index)
                }
                4 -> {
                    val resp = response.data as CallToUserResp
                    var channel_name = resp.channelName
                    // The channel name is split on underscores and its second part is passed as
                    // "userid". Example: "abc_123" gives "123"; a name without an underscore
                    // starts no call.
                    var channel_name_arr: List<String> = channel_name.split("_")
                    if (channel_name_arr.size > 1) {
                        val bundle = Bundle()
                        bundle.putParcelable("callToUserResp", resp)
                        val videoIntentent = Intent(activity, CallVideoActivity::class.java)
                        videoIntentent.putExtra("logtype", 4)
                        videoIntentent.putExtra(
                            "userid",
                            channel_name_arr[1]
                        )
                        videoIntentent.putExtra("type", 1)
                        videoIntentent.putExtra("call_type", 2)
                        videoIntentent.putExtras(bundle)
                        startActivity(videoIntentent)
                    }
                }
            }
        }
        return 0
    }

    override fun initVM(): Class<VisitorVM>? {
        return VisitorVM::class.java
    }
    override fun initArgument() {
    }

    override fun onDestroy() {
        super.onDestroy();
        billingUtil?.release(activity)
        EventBus.getDefault().unregister(this)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_visltor
    }

    /**
     * Posts a VIP page request, whose reply lands in branch 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVipEve(event: ShowVipEve) {
        viewModel.vipBuyPage()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun visitorHi(event: VisitorHi) {
        viewModel.sendHiToUser(SayHiReq(UserPrefs.mUserId2, event.userid))
    }

    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        return 0
    }


}
