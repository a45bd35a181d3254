/*
 * Gathers the network calls of a one-to-one video call screen and passes each to BaseVM's
 * addRequest with an integer code and a loading flag. These cover placing, connecting, rejecting,
 * cancelling and ending calls, heartbeats, matching, follows, gifts, IM messages and user data.
 * Most methods use fixed codes from 2 to 14, while four take the code from the caller.
 * updateUserById is separate from the network path: it writes a name, photo and VIP value into
 * RongUserInfoManager's cache.
 */
package com.pridanor.chat.vmodel

import android.app.Application
import android.net.Uri

import com.pridanor.chat.base.BaseVM
import com.pridanor.chat.vmodel.livedata.SingleSourceLiveData
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallInfoReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import com.pridanor.commonlib.entity.req.ImpageinfoReq
import com.pridanor.commonlib.entity.req.NextMatchReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.SendImMessageReq
import com.pridanor.commonlib.entity.req.StartMixReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.WantGiftReq
import com.pridanor.commonlib.entity.resp.ImpageinfoResp

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import unnamed.UserPrefs

class CallVideoVM(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    val autoLoginResult = SingleSourceLiveData<Boolean>()


    fun getCallToUser(req: CallVideoReq) =
        addRequest(4, false, true, model.callToUser(req))

    fun getConnectCall(req: HeartBeatVideoReq) =
        addRequest(5, false, true, model.connectCall(req))

    fun getRejectCall(req: HeartBeatVideoReq) =
        addRequest(6, true, true, model.rejectCall(req))

    fun getCancelCall(req: HeartBeatVideoReq) =
        addRequest(7, false, true, model.cancelCall(req))

    fun getDisconnectCall(req: HeartBeatVideoReq) =
        addRequest(8, false, true, model.disconnectCall(req))

    /**
     * The code comes from the caller, so different heartbeats can carry different codes. Nothing
     * here stops one from matching the fixed codes 2 to 14.
     */
    fun getHeartBeat1v1(requestType: Int, req: HeartBeatVideoReq) =
        addRequest(requestType, false, true, model.heartbeat1v1(req))

    fun getNextMatch(req: NextMatchReq) =
        addRequest(9, false, true, model.nextMatch(req))

    fun getFollow(req: FollowReq) =
        addRequest(10, true, true, model.follow(req))

    fun getCallInfo(req: CallInfoReq) =
        addRequest(11, true, true, model.getCallInfo(req))

    fun getStartMix(req: StartMixReq) =
        addRequest(12, true, true, model.startMix(req))

    fun getSendGift(req: SendGiftReq) =
        addRequest(13, false, true, model.sendGift(req))

    fun wantGift(req: WantGiftReq) =
        addRequest(14, false, true, model.wantGift(req))

    /**
     * Builds its parameters with setParams from UserPrefs.mUserId2 instead of taking a request
     * object, so it needs only the code and the loading flag.
     */
    fun vipBuyPage(requestType: Int, showLoading: Boolean) =
        addRequest(requestType, showLoading, true, model.getVipBuyPage(setParams("a", UserPrefs.mUserId2)))

    fun getImpageinfoData(req: ImpageinfoReq) =
        addRequest(2, true, true, model.getImPageInfo(req))

    fun getSendImMessage(requestType: Int, req: SendImMessageReq) =
        addRequest(requestType, false, true, model.sendImMessage(req))

    fun getGiftList(req: UserReq) =
        addRequest(3, false, true, model.getItemList(req))

    fun getUserData(requestType: Int, req: UserInfoReq) =
        addRequest(requestType, false, true, model.getUserData(req))

    /**
     * 更新后台对应对话头像昵称状态
     */
    fun updateUserById(otherId: String, userInfo: ImpageinfoResp?) {
      // A null response returns without touching the cache.
      userInfo ?: return
        val users = UserInfo(otherId, userInfo.tName, Uri.parse(userInfo.photoUrl))
        // The extra field carries only the VIP value as text, so vipB 1 gives "1"; unlike
        // ConversationVM, no reply-reward marker is added.
        users.extra = userInfo.vipB.toString() + ""
        //刷新数据源
        RongUserInfoManager.getInstance().refreshUserInfoCache(users)
    }

}
