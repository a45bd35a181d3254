/*
 * Serves the home screen's requests through BaseVM's addRequest: tab user lists, banners,
 * greetings, blocking, image lists, calls, rankings, daily sign-in, sign-in details, TV notices,
 * the VIP page and user data. Several methods build their request from UserPrefs.mUserId2 instead
 * of taking one. getHomeData, getHomeBanner, sendHiToUser and getUserData fix their codes at 1, 2,
 * 3 and 7; the rest take the code from the caller. updateMaleUserById works only on
 * RongUserInfoManager's cache, adding a RED marker to a user's extra field.
 */
package com.pridanor.chat.vmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils

import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.BannerReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.HomeListReq
import com.pridanor.commonlib.entity.req.PicOrVideoReq
import com.pridanor.commonlib.entity.req.RankDataReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class HomeVm(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    fun getHomeData(req: HomeListReq, showLoading: Boolean) =
        addRequest(1, showLoading, true, model.getIndexTabUserList(req))

    fun getHomeBanner(req: BannerReq, showLoading: Boolean) =
        addRequest(2, showLoading, true, model.getBannerList(req))

    fun sendHiToUser(req: SayHiReq) =
        addRequest(3, true, true, model.sendHiToUser(req))

    /**
     * Only the second id comes from the caller; the first is always UserPrefs.mUserId2.
     */
    fun getAddBlacklist(requestType: Int, userId: Long) =
        addRequest(
            requestType, true, true, model.addBlacklist(
                AddBlackReq(
                    UserPrefs.mUserId2,
                    userId
                )
            )
        )

    fun getImageList(requestType: Int, req: PicOrVideoReq, showLoading: Boolean) =
        addRequest(
            requestType, showLoading, true, model.getImageList(
                req
            )
        )

    fun getCallToUser(requestType: Int, req: CallVideoReq) =
        addRequest(requestType, false, true, model.callToUser(req))

    fun getRankData(requestType: Int, showLoading: Boolean, req: RankDataReq) =
        addRequest(requestType, showLoading, true, model.getRankData(req))

    fun userSign(requestType: Int, showLoading: Boolean) =
        addRequest(
            requestType,
            showLoading,
            true,
            model.doDaySign(UserReq(UserPrefs.mUserId2))
        )

    fun getUserData(req: UserInfoReq) =
        addRequest(7, false, true, model.getUserData(req))

    fun updateMaleUserById(userId: String, userName: String, headIcon: String) {
        // An empty userId returns without any change.
        if (TextUtils.isEmpty(userId)) return
        var users: UserInfo? = RongUserInfoManager.getInstance().getUserInfo(userId)
        // A cached user keeps its own name and avatar, so userName and headIcon are used only when
        // the cache has no entry.
        if (null != users) {
            // An extra of "1" becomes "1#RED", while an empty extra or one already equal to "RED"
            // is set to exactly "RED".
            if (TextUtils.isEmpty(users.extra) || users.extra == "RED") {
                users.extra = "RED"
            } else {
                users.extra = users.extra + "#" + "RED"
            }
        } else {
            users = UserInfo(userId, userName, Uri.parse(headIcon))
            users.extra = "RED"
        }
        // Logs the whole UserInfo as JSON through App.gson before the cache refresh.
        KLog.d("----->>red标识--"+App.gson.toJson(users))
        //刷新数据源
        RongUserInfoManager.getInstance().refreshUserInfoCache(users)
    }

    fun vipBuyPage(requestType: Int, showLoading: Boolean) =
        addRequest(
            requestType,
            showLoading,
            true,
            model.getVipBuyPage(setParams("a", UserPrefs.mUserId2))
        )

    //签到页详情
    fun getSignInfo(requestType: Int, showLoading: Boolean) =
        addRequest(requestType, showLoading, true, model.getTaskPageInfo(UserReq(UserPrefs.mUserId2)))

    //获取TV滚频通知
    fun getTVNotifyContent(requestType: Int, showLoading: Boolean) =
        addRequest(requestType, showLoading, true, model.getTvNotifyContent(UserReq(UserPrefs.mUserId2)))

}
