/*
 * Issues the personal homepage's requests through HttpDataModel and addRequest: page info, follow,
 * unfollow, blacklist, greeting, calling and discover data. Codes 1 to 5 and 7 are fixed, one per
 * method, and no method here uses code 6. Only getCallToUser takes its code from the caller.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.SayHiReq

class PersonalHomepageVM(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) { this.actType = actType }
    /**
     * 个人主页用户信息
     */
    fun getUserPageInfo(relationReq: SayHiReq) {
        val observable = (model as HttpDataModel).getUserPageInfo(relationReq)
        addRequest(1, true, true, observable)
    }

    /**
     * 关注
     */
    fun getFollow(relationReq: FollowReq) {
        val observable = (model as HttpDataModel).follow(relationReq)
        // Follow, unfollow, blacklist, greeting and page info all pass true as the second
        // argument.
        addRequest(2, true, true, observable)
    }
    /**
     * 取消关注
     */
    fun getUnFollow(relationReq: SayHiReq) {
        val observable = (model as HttpDataModel).unFollow(relationReq)
        addRequest(3, true, true, observable)
    }
    /**
     * 拉黑用户
     */
    fun getAddBlacklist(relationReq: AddBlackReq) {
        val observable = (model as HttpDataModel).addBlacklist(relationReq)
        addRequest(4, true, true, observable)
    }
    /**
     * 向用户打招呼
     */
    fun getSendHiToUser(homeListReq: SayHiReq) {
        val observable = (model as HttpDataModel).sendHiToUser(homeListReq)
        addRequest(5, true, true, observable)
    }
    /**
     * 呼叫用户
     */
    fun getCallToUser(requestType: Int,relationReq: CallVideoReq) {
        // Calling and getDiscoverUserData pass false as the second argument, unlike the other
        // requests in this class.
        val observable = (model as HttpDataModel).callToUser(relationReq)
        addRequest(requestType, false, true, observable)
    }
    /**
     * 获取用户个人主页数据
     */
    fun getDiscoverUserData(callRecordReq: SayHiReq) {
        val observable = (model as HttpDataModel).getDiscoverUserData(callRecordReq)
        addRequest(7, false, true, observable)
    }
}
