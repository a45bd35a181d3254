/*
 * Wraps the main screen's HttpDataModel calls and passes each to addRequest, mostly under a code
 * chosen by the caller. These calls cover version check, user data and tag config, location,
 * heartbeat, OBS auth, live end, greeting config, call disconnect and video effects. Only
 * getHelloCfg and refreshHello use fixed codes, 7 and 8. updateUserById is the one method that
 * sends no request; instead it copies a UserInfoResp into Rong IM's user info cache.
 */
package com.pridanor.chat.vmodel

import android.app.Application
import android.net.Uri

import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.HeartBeatVideoReq
import com.pridanor.commonlib.entity.req.LocationReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.VersionCheckReq
import com.pridanor.commonlib.entity.resp.UserInfoResp

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class MainVm(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) { this.actType = actType }
    /**
     * 版本检查
     */
    fun versionCheck(requestType: Int, checkReq: VersionCheckReq) {
        val observable = (model as HttpDataModel).checkVersion(checkReq)
        addRequest(requestType, false, true, observable)
    }

    /**
     * 获取用户数据
     */
    fun getUserData(requestType: Int, userInfoReq: UserInfoReq) {
        val observable = (model as HttpDataModel).getUserData(userInfoReq)
        addRequest(requestType, false, true, observable)
    }

    /**
     * 获取用户标签配置
     */
    fun getUserTabConfig(requestType: Int,userId: Long) {
        val observable = (model as HttpDataModel).getUserDataConfig(setParams("a",userId))
        addRequest(requestType, false, true, observable)
    }

    /**
     * 上传定位信息
     */
    fun updateLocation(requestType: Int, locationReq: LocationReq) {
        val observable = (model as HttpDataModel).uploadLocation(locationReq)
        // Location upload and the heartbeat are the only requests in this class that pass false as
        // the third argument; all other methods pass true.
        addRequest(requestType, false, false, observable)
    }

    /**
     * 心跳接口
     */
    fun uploadHeart(requestType: Int, userId: Long, targetId: Long) {
        // Logs both ids before each heartbeat; they are sent as "a" for the user and "b" for the
        // target.
        KLog.d("uploadHeart------------$userId  $targetId")
        val observable = (model as HttpDataModel).heartbeat(setParams("a", userId,"b",targetId))
        addRequest(requestType, false, false, observable)
    }

    /**
     * 获取obs授权码
     */
    fun getObsAuth(requestType: Int, targetId: Long) {
        val observable = (model as HttpDataModel).getObsAuth(setParams("a", targetId))
        addRequest(requestType, false, true, observable)
    }

    /**
     * Same endpoint as LiveRoomVm.endLive, but here the caller chooses the code instead of the
     * fixed 3.
     */
    fun endLive(requestType: Int, callRecordReq: UserReq) {
        val observable = (model as HttpDataModel).endLive(callRecordReq)
        addRequest(requestType, true, true, observable)
    }

    /**
     * Uses fixed code 7, and refreshHello uses 8, while every other request in this class takes
     * its code from the caller.
     */
    fun getHelloCfg( sayHiReq: UserReq) {
        val observable = (model as HttpDataModel).getHelloCfg(sayHiReq)
        addRequest(7, false, true, observable)
    }


    fun refreshHello( sayHiReq: UserReq) {
        val observable = (model as HttpDataModel).refreshHello(sayHiReq)
        addRequest(8, false, true, observable)
    }
    fun getDisconnectCall(requestType: Int, homeListReq: HeartBeatVideoReq) {
        val observable = (model as HttpDataModel).disconnectCall(homeListReq)
        addRequest(requestType, false, true, observable)
    }
    /**
     * 刷新视频效果
     */
    fun refreshVideoEffect( requestType: Int) {
        // Both video-effect requests build their UserReq from the stored UserPrefs.mUserId2
        // instead of taking one from the caller.
        val observable = (model as HttpDataModel).refreshVideoEffect(UserReq(UserPrefs.mUserId2))
        addRequest(requestType, false, true, observable)
    }
    /**
     * 获取视频效果配置
     */
    fun getVideoEffectCfg( requestType: Int) {
        val observable = (model as HttpDataModel).getVideoEffectCfg(UserReq(UserPrefs.mUserId2))
        addRequest(requestType, false, true, observable)
    }
    /**
     * Returns at once on null. Otherwise it builds a Rong UserInfo keyed by tagUserId as text,
     * with the name and the parsed portrait URL. Its extra is extraFlag as text, with "#RED"
     * appended when isReplyReward or hasReward is true. For example, extraFlag 3 with hasReward
     * gives "3#RED", and with neither flag it gives "3". The info is logged as JSON, then the
     * cached Rong entry for that id is refreshed with it.
     */
    fun updateUserById(resp: UserInfoResp?) {
        if (resp == null) return
        val info = UserInfo(
            resp.tagUserId.toString(),
            resp .name,
            Uri.parse(resp.portraitUrl))
        // 有回复奖励或奖励时追加 #RED 标记
        if(resp.isReplyReward || resp.hasReward) {
            info.extra = resp.extraFlag.toString() + "#RED"
        } else {
            info.extra = resp.extraFlag.toString()
        }

        KLog.d("------MainVM----" + App.gson.toJson(info))
        RongUserInfoManager.getInstance().refreshUserInfoCache(info)
    }
}
