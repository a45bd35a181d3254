/*
 * Shows a pageable list of live users in a RecyclerView inside a SmartRefreshLayout. A row's call
 * button starts a video call, and an OnclickHomeLive2 event looks up a user to pick which screen
 * to open. Requests go through HomeLiveVm, and their results come back to initServerResponse keyed
 * by _type: 5 for a list page, 6 for user info and 4 for call setup. mPosition is the shared link:
 * a click or event sets it before the request, and the response reads it to find the user in
 * mLiveList. Paging uses currentPage and totalPage: refresh goes back to page 1 and replaces the
 * list, load-more moves forward while pages remain, and a failed page request steps currentPage
 * back.
 */
package com.pridanor.chat.fragment.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.LiveRoomActivity
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.adapter.home.LiveViewHomeAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentLivehomeBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.HomeLiveVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.event.OnclickHomeLive2
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.HomeLiveReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.DiscoverUserListResp
import com.pridanor.commonlib.entity.resp.UserInfoResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.PermissionCheckUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.UserPrefs
import java.util.ArrayList

class LiveViewFragment : BaseLF<FragmentLivehomeBinding, HomeLiveVm>() {

    private var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * 1-based number of the last page requested.
     */
    private var currentPage = 1
    /**
     * Page count from the latest list response; load-more stops once currentPage reaches it.
     */
    private var totalPage = 1

    /**
     * Rows for the adapter. A page-1 response clears it and later pages append to it; mPosition
     * indexes into it.
     */
    private var mLiveList = mutableListOf<DiscoverUserListResp.DiscoverUserListData>()
    /**
     * Built lazily, on first use in initLazyFlow.
     */
    private val mAdapter by lazy {
        LiveViewHomeAdapter(mLiveList)
    }
    var livetype = 0;
    override fun initArgument() = Unit
    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_livehome2

    /**
     * Index into mLiveList of the user last clicked or named by an event; the type 6 and type 4
     * responses read it to find the user id.
     */
    private var mPosition: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnclickHomeLiveEve(event: OnclickHomeLive2) {
        mPosition = event.postion
            viewModel.getUserData(UserInfoReq(UserPrefs.mUserId2, mLiveList[mPosition].userId))
    }

    override fun initVM() = HomeLiveVm::class.java

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initLayoutUpdate(ui: CommonUI?): Int {
        setRefreshStatus(false)
        if (ui != null && ui.errorCode == 15) {
            DialogHelper().showTopUpDialog(
                activity!!,
                getResToStr(R.string.tv_no_gold_hint),
                getResToStr(R.string.common_cancel),
                getResToStr(R.string.common_recharge)
            )
        }
        return 0
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initLazyFlow() {
        initHandler()
        EventBus.getDefault().register(this);
        mFragments.add(HomeFragment())

        view!!.findViewById<RecyclerView>(ViewIds.home_view_pager).adapter = mAdapter
        view!!.findViewById<RecyclerView>(ViewIds.home_view_pager).layoutManager =
            LinearLayoutManager(view!!.findViewById<RecyclerView>(ViewIds.home_view_pager).context, LinearLayoutManager.VERTICAL,false)

        viewModel.getLiveList(HomeLiveReq(UserPrefs.mUserId2, 1))
        // Refresh clears the no-more flag and sets currentPage to 1, so the list response clears
        // mLiveList before adding. The indicator closes after 500 ms whether or not the response
        // has arrived.
        view!!.findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                view!!.findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh).setNoMoreData(false)
                currentPage = 1
                getDiscoverUserList()
                it.finishRefresh(500)
            }
        })
        view!!.findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // With currentPage 2 and totalPage 3, a pull asks for page 3; from then on pulls
                // only set the no-more flag. The indicator closes after 500 ms either way.
                if (currentPage < totalPage) {
                    currentPage += 1
                    getDiscoverUserList()
                } else {
                    view!!.findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh).setNoMoreData(true)
                }

                it.finishLoadMore(500)
            }
        })

        // Only the home_live_call view inside a row reports child clicks.
        mAdapter.addChildClickViewIds(R.id.home_live_call)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                childView: View,
                position: Int
            ) {
                // The click goes on only when AppUtils.isIntervalPassed(2000) returns true; guests
                // are sent to login.
                if(AppUtils.isIntervalPassed(2000)){
                    if(isGuest()){
                        guestToUserLogin()
                    }else{
                        // A position beyond the current list is ignored, so mPosition only takes
                        // valid indexes here.
                        if (mLiveList.size > position) {
                            mPosition = position
                            // When UserPrefs.isIswindow is set, a hint message is shown in place
                            // of the call.
                            if (UserPrefs.isIswindow) {
                                showMsg(R.string.calling_upload_hint)
                            } else {
                                // RxPermissions emits true only if camera and microphone are both
                                // granted. In that case a CallVideoReq for the row's user is sent,
                                // and the answer comes back as type 4.
                                RxPermissions(this@LiveViewFragment)
                                    .request(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO
                                    )
                                    .subscribe {
                                        // 拨打电话
                                        if (it) {
                                            viewModel.getCallToUser(
                                                CallVideoReq(UserPrefs.mUserId2,mLiveList[position].userId, 2, "",0)
                                            )
                                        } else {
                                            val permissions =
                                                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                            val showReqPermission: Boolean =
                                                PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                                    activity,
                                                    permissions
                                                )
                                            // When the system says no rationale should be shown,
                                            // MatchPermissionDialog is opened; otherwise the
                                            // denial passes silently.
                                            if (!showReqPermission) {
                                                MatchPermissionDialog.create(activity)
                                                    .show()
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        })
    }

     /**
      * Requests whatever currentPage holds, so callers set currentPage first.
      */
     fun getDiscoverUserList() {
        viewModel.getLiveList(HomeLiveReq(UserPrefs.mUserId2, currentPage))
    }

    /**
     * Dispatches on _type; response must not be null because of the !!, and the result is always
     * 0.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // A non-OK list response rolls back a load-more page. The refresh state is only cleared
        // for OK ones.
        if (!response!!.isOk && response._type == 5 && currentPage > 1) {
            // For example, if a load-more that moved currentPage from 2 to 3 fails, it goes back
            // to 2, so the next pull asks for page 3 again.
            currentPage -= 1
        }
        if (response.isOk) {
            setRefreshStatus(false)
            when (response._type) {
                6 -> {
                    val userInfoResp = response.data as UserInfoResp
                    // For userType 2, 4 or 5 the live room opens, unless isIswindow is set, in
                    // which case the homepage opens. Any other type opens the homepage.
                    if (userInfoResp.userType == 2 || userInfoResp.userType == 4 || userInfoResp.userType == 5) {
                        if (UserPrefs.isIswindow) {
                            var intent = Intent(context,PersonalHomepageActivity::class.java)
                            intent.putExtra("userId",mLiveList[mPosition].userId)
                            startActivity(intent)
                            return 0
                        }
                        // Logs the event, then opens LiveRoomActivity with userType 2 and intoAway
                        // 1.
                        AnalyticsTracker.instance.logEvent("click_LivePagelist_EnterLiveRoom")
                        var intent = Intent(context, LiveRoomActivity::class.java)
                        intent.putExtra("userId",mLiveList[mPosition].userId)
                        intent.putExtra("userType",2)
                        intent.putExtra("intoAway",1)
                        startActivity(intent)
                    } else {
                        var intent = Intent(context,PersonalHomepageActivity::class.java)
                        intent.putExtra("userId",mLiveList[mPosition].userId)
                        startActivity(intent)
                    }
                }
                5 -> {
                    val discoverUserListResp = response.data as DiscoverUserListResp
                    // Every page response overwrites totalPage, so load-more uses the latest
                    // count.
                    totalPage = discoverUserListResp.totalPage


                    // Page 1 replaces the rows and later pages append. For example, after a
                    // refresh, 20 old rows are dropped before the new page is added.
                    if (currentPage == 1) {
                        mLiveList.clear()
                    }
                    mLiveList.addAll(discoverUserListResp.list)

                    // An empty page sets the no-more flag and a non-empty one clears it.
                    if (discoverUserListResp.list.size>0){
                        view!!.findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh).setNoMoreData(false)
                    }else{
                        view!!.findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh).setNoMoreData(true)
                    }

                    // The live_view_home_nobg placeholder is shown only while mLiveList is empty.
                    if(mLiveList.size>0){
                        view!!.findViewById<RelativeLayout>(ViewIds.live_view_home_nobg).visibility = View.GONE

                    }else{
                        view!!.findViewById<RelativeLayout>(ViewIds.live_view_home_nobg).visibility = View.VISIBLE

                    }


                    mAdapter.notifyDataSetChanged()
                }
                4 -> {
                    // 拨打电话回调
                    val callVideoData = response.data as CallToUserResp
                    // The call response travels as the Parcelable "callToUserResp". The user id is
                    // passed as a string, together with fixed logtype 3, type 1 and call_type 2.
                    var bundle = Bundle()
                    bundle.putParcelable("callToUserResp", callVideoData)
                    var intent = Intent(mContext,CallVideoActivity::class.java)
                    intent.putExtra("logtype",3)
                    intent.putExtra("userid",""+mLiveList[mPosition].userId)
                    intent.putExtra("type",1)
                    intent.putExtra("call_type",2)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initLazyFlow, so events stop reaching this fragment after
        // destruction.
        EventBus.getDefault().unregister(this)//解绑
    }
}
