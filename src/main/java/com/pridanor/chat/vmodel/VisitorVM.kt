/*
 * Sends the visitor screen's requests through HttpDataModel into addRequest: the visitor list, the
 * VIP page, a greeting and a call. Codes 1, 2 and 3 are fixed to the list, the VIP page and the
 * greeting. getCallToUser takes its code from the caller.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.chat.vmodel.livedata.SingleSourceLiveData
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.SayHiReq

import unnamed.UserPrefs

class VisitorVM(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) { this.actType = actType }

    /**
     * 获取访客列表
     */
    fun getVisitorList(homeListReq: SayHiReq) {
        val observable = (model as HttpDataModel).getVisitorList(homeListReq)
        addRequest(1, true, true, observable)
    }
    /**
     * 查询vip订阅配置
     */
    fun vipBuyPage() {
        // Sends the stored user id under "a" with true fixed as the second argument, whereas the
        // VIP page methods in LiveRoomVm and MineVm let the caller decide.
        val observable = (model as HttpDataModel).getVipBuyPage(setParams("a", UserPrefs.mUserId2))
        addRequest(2, true, true, observable)
    }
    /**
     * 向用户打招呼
     */
    fun sendHiToUser(sayHiReq: SayHiReq) {
        val observable = (model as HttpDataModel).sendHiToUser(sayHiReq)
        addRequest(3, true, true, observable)
    }
    /**
     * 呼叫用户
     */
    fun getCallToUser(requestType: Int,relationReq: CallVideoReq) {
        val observable = (model as HttpDataModel).callToUser(relationReq)
        // Only the call request passes false as the second argument; the other three pass true.
        addRequest(requestType, false, true, observable)
    }
    val autoLoginResult: SingleSourceLiveData<Boolean> = SingleSourceLiveData()

}
