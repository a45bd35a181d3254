/*
 * Turns live-room actions into HttpDataModel requests and hands each one to addRequest under a
 * numeric code. These actions are starting, ending and leaving a stream, refreshing, listing
 * users, room info, following, call control, chat messages, gifts, user lookup and the VIP page.
 * Every method does the same two steps: it builds the request from its argument or from stored
 * state, then registers it with the base class. The fixed codes 1 to 16 each belong to exactly one
 * method. Only sendImMessageFromLive takes its code from the caller.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import com.pridanor.commonlib.entity.req.LiveRoomInfoReq
import com.pridanor.commonlib.entity.req.NextMatchReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.SendImMessageReq
import com.pridanor.commonlib.entity.req.StartLiveReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq

import unnamed.UserPrefs

/**
 * Every method below casts model to HttpDataModel before calling it; if model held any other type,
 * the cast would throw ClassCastException.
 */
class LiveRoomVm(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    /**
     * Only records actType; unlike SplashVm, no request or check is started from here.
     */
    override fun initActType(actType: Int) { this.actType = actType }

    /**
     * 主播开启直播
     */
    fun startLive(callRecordReq: StartLiveReq) {
        val observable = (model as HttpDataModel).startLive(callRecordReq)
        // Like most methods here, this passes true as the second argument. refreshLiveRoomData,
        // getCallToUser, getConnectCall, getCancelCall, sendImMessageFromLive, getGiftList,
        // getSendGift and getUserData pass false instead.
        addRequest(2, true, true, observable)
    }



    /**
     * 主播结束直播
     */
    fun endLive(callRecordReq: UserReq) {
        val observable = (model as HttpDataModel).endLive(callRecordReq)
        addRequest(3, true, true, observable)
    }

    /**
     * 退出直播
     */
    fun exitLiveRoom(callRecordReq: SayHiReq) {
        val observable = (model as HttpDataModel).exitLiveRoom(callRecordReq)
        addRequest(4, true, true, observable)
    }
    /**
     * 刷新直播间数据
     */
    fun refreshLiveRoomData(callRecordReq: SayHiReq) {
        val observable = (model as HttpDataModel).refreshLiveRoomData(callRecordReq)
        // Code 6 with false as the second argument, while the neighbouring exit and user-list
        // requests (codes 4 and 5) pass true.
        addRequest(6, false, true, observable)
    }
    /**
     * 获取直播用户列表
     */
    fun getLiveUserList(callRecordReq: NextMatchReq) {
        val observable = (model as HttpDataModel).getLiveUserList(callRecordReq)
        addRequest(5, true, true, observable)
    }

    /**
     * 获取直播间信息
     */
    fun getLiveInfo(infoReq: LiveRoomInfoReq) {
        val observable = (model as HttpDataModel).getLiveInfo(infoReq)
        addRequest(1, true, true, observable)
    }

    /**
     * 直播间关注
     */
    fun getFollow(homeListReq: FollowReq) {
        val observable = (model as HttpDataModel).follow(homeListReq)
        addRequest(7, true, true, observable)
    }
    /**
     * 取消关注
     */
    fun getUnFollow(relationReq: SayHiReq) {
        val observable = (model as HttpDataModel).unFollow(relationReq)
        // Unfollow uses code 15 rather than a code next to follow's 7, because 8 through 14 are
        // already held by the call, gift and user methods.
        addRequest(15, true, true, observable)
    }

    /**
     * 呼叫用户
     */
    fun getCallToUser(callReq: CallVideoReq) {
        val observable = (model as HttpDataModel).callToUser(callReq)
        addRequest(8, false, true, observable)
    }
    /**
     * 接通通话
     */
    fun getConnectCall(homeListReq: HeartBeatVideoReq) {
        val observable = (model as HttpDataModel).connectCall(homeListReq)
        addRequest(9, false, true, observable)
    }

    /**
     * 拒绝通话
     */
    fun getRejectCall(homeListReq: HeartBeatVideoReq) {
        val observable = (model as HttpDataModel).rejectCall(homeListReq)
        // Rejecting passes true as the second argument, whereas connecting and cancelling a call
        // both pass false.
        addRequest(10, true, true, observable)
    }

    /**
     * 取消呼叫
     */
    fun getCancelCall(homeListReq: HeartBeatVideoReq) {
        val observable = (model as HttpDataModel).cancelCall(homeListReq)
        addRequest(11, false, true, observable)
    }
    /**
     * Unlike every other method in this class, the code comes from the caller; the fixed codes 1
     * to 16 are already taken by the other methods here.
     */
    fun sendImMessageFromLive(requestType: Int, homeListReq: SendImMessageReq) {
        val observable = (model as HttpDataModel).sendImMessageFromLive(homeListReq)
        addRequest(requestType, false, true, observable)
    }

    /**
     * 获取直播间礼物列表
     */
    fun getGiftList(homeListReq: UserReq) {
        // The gift list is fetched through getItemList with a plain UserReq.
        val observable = (model as HttpDataModel).getItemList(homeListReq)
        addRequest(12, false, true, observable)
    }

    /**
     * 直播间赠送礼物
     */
    fun getSendGift(homeListReq: SendGiftReq) {
        val observable = (model as HttpDataModel).sendGift(homeListReq)
        addRequest(13, false, true, observable)
    }
    /**
     * 查看用户信息
     */
    fun getUserData(userInfoReq: UserInfoReq) {
        val observable = (model as HttpDataModel).getUserData(userInfoReq)
        addRequest(14, false, true, observable)
    }
    /**
     * 查询vip订阅配置
     */
    fun vipBuyPage(needLoading: Boolean) {
        // Builds its own parameters instead of taking a request object: the stored user id goes
        // under key "a". The caller decides the second argument, and the code is fixed at 16.
        val observable = (model as HttpDataModel).getVipBuyPage(setParams("a", UserPrefs.mUserId2))
        addRequest(16, needLoading, true, observable)
    }
}
