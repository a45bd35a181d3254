/*
 * Shows users from the view model in a ViewPager2 whose list grows through pull-to-refresh and
 * load-more. For the selected page it requests detail data, which either shows a status icon or
 * plays a live stream into that page's video view and joins a chat room. Every response comes back
 * through initServerResponse and is routed by its _type: 1 is the user list, 2 is the detail, 3 is
 * a follow and 4 is a call. The page index mPosition is shared by all view lookups, click
 * handlers, EventBus handlers and chat-room callbacks. initLazyFlow registers the listeners,
 * creates the player and issues the first load, and onDestroy removes those registrations.
 */
package com.pridanor.chat.fragment.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.LiveRoomActivity
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.adapter.home.LiveHomeAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentLivehomeBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.HomeLiveVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.event.AddHomeLive
import com.pridanor.commonlib.entity.event.OnclickHomeLive
import com.pridanor.commonlib.entity.event.StopHomeStream
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.HomeLiveReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.DiscoverUserDataResp
import com.pridanor.commonlib.entity.resp.DiscoverUserListResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.CardUtils
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.chatroom.base.RongChatRoomClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.UserPrefs

/**
 * The fragment is itself the chat-room advanced action listener, so onDestroyed below can reset
 * the page whose stream ended.
 */
class LiveFragment : BaseLF<FragmentLivehomeBinding, HomeLiveVm>(),
    RongChatRoomClient.ChatRoomAdvancedActionListener {
    /**
     * Page whose list response was last applied. onLoadMore advances it only after the response
     * arrives.
     */
    private var currentPage: Int = 1
    /**
     * Page count read from the list response's d field, and the upper bound for load-more.
     */
    private var totalPage: Int = 1
    /**
     * Page of the most recent list request. initServerResponse copies it into currentPage when the
     * list arrives.
     */
    private var requestedPage: Int = 1
    private var mFragments: MutableList<Fragment> = ArrayList() // 存储Fragment的列表
    var mLivePlayr: V2TXLivePlayerImpl? = null
    private var mLivedata: DiscoverUserDataResp? = null
    /**
     * Index of the page currently selected in the ViewPager2.
     */
    private var mPosition: Int = 0
    /**
     * 1 once this fragment has stopped the player itself to open another screen, and 0 after a
     * detail response. onPause acts only when it is 0.
     */
    var livetype: Int = 0
    /**
     * The same list instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged updates the pages.
     */
    private var mLiveList: MutableList<DiscoverUserListResp.DiscoverUserListData> = mutableListOf()

    private val mAdapter: LiveHomeAdapter by lazy {
        LiveHomeAdapter(mLiveList)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AddHomeLiveEve(event: AddHomeLive) {
        // Switches the current page to its stream look: the animation is shown, the icon and text
        // are hidden, and anchorId is set to this page's user.
        val icon = mAdapter.getViewByPosition(mPosition, R.id.home_live_icon) as ImageView
        val state = mAdapter.getViewByPosition(mPosition, R.id.live_item_state_svg) as SVGAImageView
        state.visibility = View.VISIBLE
        state.startAnimation()
        icon.visibility = View.GONE
        val textyin = mAdapter.getViewByPosition(mPosition, R.id.home_live_text)
        textyin?.visibility = View.GONE
        UserPrefs.anchorId = mLiveList[mPosition].a.toLong()
        mAdapter.getViewByPosition(mPosition, R.id.home_live_video)?.visibility = View.VISIBLE

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnclickHomeLiveEve(event: OnclickHomeLive) {
        // Guests are sent to login and the player is left untouched.
        if (isGuest()){
            guestToUserLogin()
            return
        }
        // Unless a window or call flag is set, playback stops and livetype becomes 1, so the later
        // onPause skips its own stop and chat-room quit.
        if (!UserPrefs.isIswindow && !UserPrefs.isIscall){
            livetype= 1
            UserPrefs.anchorId = 0L
            UserPrefs.LiveType = 0
            mLivePlayr?.stopPlay()
        }

        val mIntent = Intent(context, PersonalHomepageActivity::class.java)
        mIntent.putExtra("userId", mLiveList[mPosition].a)
        context?.startActivity(mIntent)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun StopHomeStreamEve(event: StopHomeStream) {
        // Reverses AddHomeLiveEve on the current page: the animation and video view are hidden and
        // the icon, set to the calling drawable, and the text are shown again.
        val icon = mAdapter.getViewByPosition(mPosition, R.id.home_live_icon) as ImageView
        mAdapter.getViewByPosition(mPosition, R.id.live_item_state_svg)?.visibility = View.GONE
        icon.visibility = View.VISIBLE
        icon.setImageResource(R.drawable.home_icon_calling)
        val textyin = mAdapter.getViewByPosition(mPosition, R.id.home_live_text)
        textyin?.visibility = View.VISIBLE
        mAdapter.getViewByPosition(mPosition, R.id.home_live_video)?.visibility = View.GONE
    }

    fun getDiscoverUserList() {
        val discoverUserListReq =
            HomeLiveReq(
                UserPrefs.mUserId,
                currentPage
            )
        // requestedPage must be set before the request goes out, because the list response uses it
        // to decide whether to clear the list.
        requestedPage = currentPage
        viewModel.getDiscoverUserList(discoverUserListReq)
    }


    override fun initArgument() {

    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initLayoutUpdate(it: CommonUI?): Int {
        setRefreshStatus(false)
        // Only error code 15 gets a dialog, the top-up prompt. Every call ends the refresh state
        // first.
        if (it != null) {
            if (it.errorCode == 15){
                DialogHelper().showTopUpDialog(activity!!,
                    getResToStr(R.string.tv_no_gold_hint),
                    getResToStr(R.string.common_cancel),
                    getResToStr(R.string.common_recharge)
                )
            }
        }
        return 0
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initLazyFlow() {
        // The handler created here is used later by onDestroyed.
        initHandler()
        EventBus.getDefault().register(this)
        mFragments.add(HomeFragment())
        RongChatRoomClient.setChatRoomAdvancedActionListener(this)
        //初始化直播播放器
        mLivePlayr = V2TXLivePlayerImpl(context)
        //初始化adapter
        requireView().findViewById<ViewPager2>(ViewIds.home_view_pager).adapter = mAdapter
        //绑定监听
        requireView().findViewById<ViewPager2>(ViewIds.home_view_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val pageText = "$position"
                    // Every view lookup and response handler reads mPosition. The view model drops
                    // a detail response for a page that is no longer the last one asked for.
                    mPosition = position
                    if (!UserPrefs.isIswindow && !UserPrefs.isIscall){
                        mLivePlayr?.stopPlay()
                        UserPrefs.anchorId = 0L
                        // Each page change stops the current stream, clears anchorId and requests
                        // the new user's detail. The type 2 response then decides what that page
                        // shows.
                        viewModel.getDiscoverUserData(
                            SayHiReq(
                                UserPrefs.mUserId, mLiveList[position].a
                            )
                        )
                    }
                }
            })
        //开始加载数据
        viewModel.getDiscoverUserList(
            HomeLiveReq(
                UserPrefs.mUserId,
                1
            )
        )
        requireView().findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //下拉刷新数据的相关操作
                    currentPage = 1

                    getDiscoverUserList()

                    refreshLayout.finishRefresh(500)
                }
            })

        requireView().findViewById<SmartRefreshLayout>(ViewIds.liveFragmentRefresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 加载更多数据的相关操作

                    if (currentPage < totalPage) {
                        currentPage++

                        getDiscoverUserList()
                        currentPage--
                    }

                    refreshLayout.finishLoadMore(500)
                }
            })
        mAdapter.addChildClickViewIds(R.id.home_live_call)
        // The click is handled only when AppUtils.isIntervalPassed(2000) returns true. The size
        // check skips positions that are no longer in the list.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (AppUtils.isIntervalPassed(2000)) {
                if (isGuest()){
                    guestToUserLogin()
                    return@setOnItemChildClickListener
                }
                if (mLiveList.size > position) {
                    if (UserPrefs.isIswindow) {
                        showMsg(R.string.calling_upload_hint)
                    } else {
                        RxPermissions(this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .subscribe {
                                // RxPermissions emits true only when both camera and audio are
                                // granted. The call request's response arrives as type 4.
                                if (it) {
                                    viewModel.getCallToUser(
                                        CallVideoReq(
                                            UserPrefs.mUserId,
                                            mLiveList[position].a,
                                            2,
                                            "",
                                            0
                                        )
                                    )
                                } else {
                                    val cammar = Manifest.permission.CAMERA
                                    val connamm = Manifest.permission.RECORD_AUDIO
                                    val permissionsArray = arrayOf(cammar, connamm)
                                    val boolean = PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                        activity, permissionsArray
                                    )
                                    //第二个参数是一个字符串数组，里面是你需要申请的权限  可以设置申请一个或者多个权限
                                    if (!boolean) {
                                        //跳到权限页面的dialog
                                        MatchPermissionDialog
                                            .create(activity)
                                            .show()
                                    }
                                }
                            }
                    }
                }
            }
        }
    }


    override fun initLayout(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_livehome
    }

    override fun initServerResponse(it: CommonResponse<*>?): Int {
        // The refresh state is cleared only for successful responses. A failure is handled by
        // initLayoutUpdate.
        if (it!!.isOk) {
            setRefreshStatus(false)
            when (it._type) {
                1 -> {
                    val mresp = it.data as DiscoverUserListResp
                    totalPage = mresp.d
                    // A list response for page 1 replaces the list, and any later page is
                    // appended. CardUtils.removeDuplicateUsers then runs on the combined list.
                    CardUtils.clearDiscoveredUsers()

                    currentPage = requestedPage
                    if (currentPage == 1) {
                        mLiveList.clear()
                    }

                    mLiveList.addAll(mresp.a)
                    CardUtils.removeDuplicateUsers(mLiveList)
                    mAdapter.notifyDataSetChanged()
                }

                2 -> {
                    // The detail is applied to the views of the page at mPosition. It is kept in
                    // mLivedata so onPause can quit its chat room.
                    UserPrefs.LiveType = 2
                    livetype =0
                    val mresp = it.data as DiscoverUserDataResp
                    mLivedata = mresp
                    //用户状态
                    val usericon = mAdapter.getViewByPosition(mPosition, R.id.home_live_icon) as ImageView
                    val videoPlay = mAdapter.getViewByPosition(mPosition, R.id.home_live_video_re)
                    val videoPlay2 = mAdapter.getViewByPosition(mPosition, R.id.home_live_video_re2)
                    val likebtn = mAdapter.getViewByPosition(mPosition, R.id.home_live_like) // 关注按钮
                    val videoWindows = mAdapter.getViewByPosition(mPosition, R.id.home_live_video) as TXCloudVideoView    //直播播放
                    val yinsi = mAdapter.getViewByPosition(mPosition, R.id.home_live_text)
                    val svgplay = mAdapter.getViewByPosition(mPosition, R.id.live_item_state_svg) as  SVGAImageView     //状态objcet


                    // The click listeners are installed again on every detail response, replacing
                    // any earlier ones on the same views. They read mPosition when clicked, not
                    // when they were installed.
                    videoPlay2?.setOnClickListener {
                        if (isGuest()){
                            guestToUserLogin()
                            return@setOnClickListener
                        }
                        // Like OnclickHomeLiveEve, this stops playback and sets livetype to 1
                        // before opening the live room, so onPause does not stop it a second time.
                        livetype= 1
                        UserPrefs.anchorId = 0L
                        UserPrefs.LiveType = 0
                        mLivePlayr?.stopPlay()
                        AnalyticsTracker.instance.logEvent("click_HomePagelist_EnterLiveRoom")
                        val mIntent = Intent(context, LiveRoomActivity::class.java)
                        mIntent.putExtra("userId", mLiveList[mPosition].a)
                        mIntent.putExtra("userType", 2)
                        mIntent.putExtra("intoAway", 1)
                        context?.startActivity(mIntent)
                    }
                    //关注相关
                    likebtn?.setOnClickListener {
                        if (isGuest()){
                            guestToUserLogin()
                            return@setOnClickListener
                        }
                        // The follow request carries a one-element list holding this page's user.
                        // Its response, type 3, hides the follow button.
                        val userlist: MutableList<Long?> = ArrayList()
                        userlist.add(mLiveList[mPosition].a)
                        viewModel.getFollow(FollowReq(UserPrefs.mUserId,userlist,0))
                    }


                    // The follow button is hidden when the detail's c flag is true.
                    if (mresp.c) {
                        likebtn?.visibility = View.GONE
                    } else {
                        likebtn?.visibility = View.VISIBLE
                    }

                    // The detail's a field picks the display. Values 0, 1 and 3 show only an icon
                    // (offline, online2 or calling drawable) with the video container hidden.
                    // Values 2 and 4 join chat room d and play stream b into the page's video
                    // view. Any other value leaves the views as they are.
                    when (mresp.a) {
                        0 -> {
                            usericon.visibility = View.VISIBLE
                            svgplay?.visibility = View.GONE
                            videoPlay?.visibility = View.GONE
                            usericon.setImageResource(R.drawable.home_icon_offline)
                        }
                        1 -> {
                            usericon.visibility = View.VISIBLE
                            svgplay?.visibility = View.GONE
                            videoPlay?.visibility = View.GONE
                            usericon.setImageResource(R.drawable.home_icon_online2)
                        }
                        2 -> {
                            // -1 is passed as the message count to joinChatRoom. Only a failure is
                            // reported, through showMsg.
                            RongChatRoomClient.getInstance().joinChatRoom(mresp.d, -1,
                                object : IRongCoreCallback.OperationCallback() {
                                    override fun onSuccess() {

                                    }

                                    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                                        showMsg("${coreErrorCode?.message}  ${coreErrorCode?.code}")
                                    }
                                })
                            videoPlay?.visibility = View.VISIBLE
                            svgplay?.visibility = View.VISIBLE
                            svgplay.startAnimation()
                            usericon.visibility = View.GONE
                            yinsi?.visibility = View.GONE

                            val userinfo = ZegoUser(UserPrefs.mUserId.toString())
                            val config = ZegoRoomConfig()
                            config.isUserStatusNotify = true
                            config.token = mresp.e

                            mLivePlayr?.setRenderView(videoWindows)
                            mLivePlayr?.startLivePlay(mresp.b)
                        }
                        // Same as 0 and 1 except for the calling drawable. The text view keeps its
                        // current visibility.
                        3 -> {

                            usericon.visibility = View.VISIBLE
                            svgplay?.visibility = View.GONE
                            videoPlay?.visibility = View.GONE
                            usericon.setImageResource(R.drawable.home_icon_calling)
                        }
                        // Differs from case 2 in that the calling icon and the text stay visible
                        // and no animation runs, while the stream still plays.
                        4 -> {
                            RongChatRoomClient.getInstance().joinChatRoom(mresp.d, -1,
                                object : IRongCoreCallback.OperationCallback() {
                                    override fun onSuccess() {

                                    }

                                    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                                        showMsg("${coreErrorCode?.message}  ${coreErrorCode?.code}")
                                    }
                                })
                            usericon.visibility = View.VISIBLE
                            svgplay?.visibility = View.GONE
                            videoPlay?.visibility = View.VISIBLE
                            usericon.setImageResource(R.drawable.home_icon_calling)
                            yinsi?.visibility = View.VISIBLE


                            val userinfo = ZegoUser(UserPrefs.mUserId.toString())
                            val config = ZegoRoomConfig()
                            config.isUserStatusNotify = true
                            config.token = mresp.e

                            mLivePlayr?.setRenderView(videoWindows)
                            mLivePlayr?.startLivePlay(mresp.b)
                        }
                    }
                }
                3 -> {
                    //关注事件
                    mAdapter.getViewByPosition(mPosition, R.id.home_live_like)?.visibility = View.GONE
                }
                4 -> {
                    // The call response is passed as a Parcelable, and the callee id is sent as a
                    // String.
                    val mresp = it.data as CallToUserResp
                    val bundle = Bundle()
                    bundle.putParcelable("callToUserResp",mresp)
                    //跳转
                    val videoIntent = Intent(mContext, CallVideoActivity::class.java)
                    videoIntent.putExtra("logtype", 3)
                    videoIntent.putExtra("userid",  "" + mLiveList[mPosition].a)
                    videoIntent.putExtra("type", 1)
                    videoIntent.putExtra("call_type", 2) // 视频
                    videoIntent.putExtras(bundle)
                    startActivity(videoIntent)
                }
            }
        }
        return 0
    }


    override fun initVM(): Class<HomeLiveVm> {
        return HomeLiveVm::class.java
    }

    /**
     * 进房通知
     *
     * @param chatRoomId 房间 Id
     */
    override fun onJoining(chatRoomId: String) {

    }

    /**
     * 加入新的聊天室。
     *
     * @param chatRoomId 房间 Id
     */
    override fun onJoined(chatRoomId: String) {

    }

    /**
     * 退出聊天室。
     *
     * @param chatRoomId 房间 Id
     */
    override fun onQuited(chatRoomId: String) {

    }

    /**
     * 服务器主动销毁聊天室通知。
     */
    override fun onDestroyed(chatRoomId: String, destroyType: IRongCoreEnum.ChatRoomDestroyType) {
        // Posted through the handler created in initLazyFlow so the view changes run on that
        // handler's thread. The current page returns to the online icon and the stream stops.
        handler.post {

            val icon = mAdapter.getViewByPosition(mPosition, R.id.home_live_icon) as ImageView
            icon.visibility = View.VISIBLE
            mAdapter.getViewByPosition(mPosition, R.id.live_item_state_svg)?.visibility = View.GONE
            icon.setImageResource(R.drawable.home_icon_online2)
            mLivePlayr?.stopPlay()
            mAdapter.getViewByPosition(mPosition, R.id.home_live_video_re)?.visibility = View.GONE
        }
    }

    override fun onReset(chatRoomId: String) {

    }

    override fun onError(chatRoomId: String?, coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
        val stringbedr = "$chatRoomId   $coreErrorCode"

    }


    override fun onPause() {
        super.onPause()
        // Stopping and quitting happen only when livetype is 0 and neither flag is set. If a
        // window or call is active, or this fragment already stopped the player, the method
        // returns early. The quit uses the chat room from the last detail response.
        if (livetype== 0){
            if (!UserPrefs.isIswindow && !UserPrefs.isIscall){
                UserPrefs.anchorId = 0L
                UserPrefs.LiveType = 0
            }else{
                return
            }
        }else{
            return
        }

        mLivePlayr?.stopPlay()
        //退出聊天室
        RongChatRoomClient.getInstance()
            .quitChatRoom(mLivedata?.d, object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {

                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                    showMsg("${coreErrorCode?.message}  ${coreErrorCode?.code}")
                }
            })
    }

    override fun onResume() {
        super.onResume()


        // On return, the detail for the still-selected page is fetched again, and that restarts
        // playback. With an empty list or an active window or call, the video container is hidden
        // instead.
        if (mLiveList.size > 0 && !UserPrefs.isIswindow && !UserPrefs.isIscall){
            UserPrefs.anchorId = mLiveList[mPosition].a.toLong()
            viewModel.getDiscoverUserData(
                SayHiReq(
                    UserPrefs.mUserId, mLiveList[mPosition].a
                )
            )
        }else{
            // The message appears only when both flags are set.
            if (UserPrefs.isIswindow && UserPrefs.isIscall){
                showMsg("You are on a call, please try again later")
            }
            mAdapter.getViewByPosition(mPosition, R.id.home_live_video_re)?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()

    }

    fun scrollTop(){
        // Selecting page 0 triggers onPageSelected when the page changes, which loads the first
        // user's detail.
        requireView().findViewById<ViewPager2>(ViewIds.home_view_pager).setCurrentItem(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener and EventBus registration added in initLazyFlow, so callbacks stop
        // reaching this fragment after it is destroyed.
        RongChatRoomClient.setChatRoomAdvancedActionListener(null)
        EventBus.getDefault().unregister(this)
    }

}
