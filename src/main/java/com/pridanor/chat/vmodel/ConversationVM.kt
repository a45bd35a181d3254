/*
 * Backs a conversation screen by sending all its requests through BaseVM's addRequest with fixed
 * codes 1 to 11; only getCallToUser takes its code from the caller. These requests load IM page
 * info and gifts, send gifts, greetings and IM messages, block users, place calls, and handle gift
 * wishes, VIP pages and reply rewards. updateUserById turns an IM page response into a UserInfo
 * and pushes it into RongUserInfoManager's cache.
 */
package com.pridanor.chat.vmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils

import com.pridanor.chat.base.BaseVM
import com.pridanor.chat.vmodel.livedata.SingleSourceLiveData
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.ImpageinfoReq
import com.pridanor.commonlib.entity.req.RejectGiftReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.SendGiftReq
import com.pridanor.commonlib.entity.req.SendImMessageReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.WantGiftReq
import com.pridanor.commonlib.entity.resp.ImpageinfoResp

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import unnamed.UserPrefs

class ConversationVM(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    val autoLoginResult = SingleSourceLiveData<Boolean>()


    fun getImpageinfoData(req: ImpageinfoReq, showLoading: Boolean) =
        addRequest(1, showLoading, true, model.getImPageInfo(req))

    fun getGiftList(req: UserReq, showLoading: Boolean) =
        addRequest(2, showLoading, true, model.getItemList(req))

    fun getSendGift(req: SendGiftReq) =
        addRequest(3, false, true, model.sendGift(req))

    fun getSendHiToUser(req: SayHiReq) =
        addRequest(4, false, true, model.sendHiToUser(req))

    fun getSendImMessage(req: SendImMessageReq) =
        addRequest(5, false, true, model.sendImMessage(req))

    fun getAddBlacklist(req: AddBlackReq) =
        addRequest(6, true, true, model.addBlacklist(req))

    fun getCallToUser(requestType: Int, req: CallVideoReq) =
        addRequest(requestType, false, true, model.callToUser(req))


    fun wantGift(req: WantGiftReq) =
        addRequest(7, false, true, model.wantGift(req))

    fun vipBuyPage(showLoading: Boolean) =
        addRequest(
            8,
            showLoading,
            true,
            model.getVipBuyPage(setParams("a", UserPrefs.mUserId2))
        )

    fun rejectGift(req: RejectGiftReq) =
        addRequest(9, true, true, model.rejectWantGift(req))

    /**
     * 用户最新信息
     */
    fun getUserData(req: UserInfoReq) =
        addRequest(11, false, true, model.getUserData(req))

    /**
     * 更新后台对应对话头像昵称状态
     */
    fun updateUserById(otherId: String, userInfo: ImpageinfoResp?) {
        // Either a null response or an empty peer id skips the cache update.
        if (userInfo == null || TextUtils.isEmpty(otherId)) return
        val users = UserInfo(otherId, userInfo.tName, Uri.parse(userInfo.photoUrl))
        // The marker is added when replyReward is set, or otherwise when replyRewardObj reports
        // the reward as received. replyRewardObj is read only when replyReward is false.
        if (userInfo.replyReward || userInfo.replyRewardObj.isReceived) {
            // For vipB 2 with a reward this gives "2#RED"; without one it gives just "2".
            users.extra = userInfo.vipB.toString() + "#" + "RED"
        } else {
            users.extra = userInfo.vipB.toString() + ""
        }
        //刷新数据源
        RongUserInfoManager.getInstance().refreshUserInfoCache(users)
    }

    /**
     * 领取回复奖励
     */
    fun receiveReplyReward(targetId: String) {
        // targetId must hold a decimal number, because toLong throws NumberFormatException on
        // anything else before the request is built.
        addRequest(
            10,
            false,
            true,
            model.receiveReplyReward(UserInfoReq(UserPrefs.mUserId2, targetId.toLong()))
        )
    }
}
