/*
 * Sends the match screen's requests through HttpDataModel and addRequest. These cover the match
 * index, call history, calling, starting and cancelling a match, stopping the countdown and
 * claiming a match card. Every method takes its request code from the caller. Methods that need
 * only ids pack them with setParams, with the user id always under "a".
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallRecordReq
import com.pridanor.commonlib.entity.req.CallVideoReq

class MatchVm(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) { this.actType = actType }

    /**
     * 匹配主页
     */
    fun getMatchInfo(requestType: Int, userId:Long) {
        val observable = (model as HttpDataModel).getMatchIndex(setParams("a", userId))
        addRequest(requestType, false, true, observable)
    }

    /**
     * 获取通话历史记录
     */
    fun getCallRecordList(requestType: Int, callRecordReq: CallRecordReq, needLoading: Boolean) {
        val observable = (model as HttpDataModel).getCallRecord(callRecordReq)
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     * 呼叫用户
     */
    fun getCallToUser(requestType: Int, relationReq: CallVideoReq) {
        val observable = (model as HttpDataModel).callToUser(relationReq)
        addRequest(requestType, false, true, observable)
    }
    /**
     * 开始匹配
     */
    fun startMatch(requestType: Int, userId:Long, type:Int) {
        // The match type goes under "b" next to the user id; for userId 42 and type 1 this calls
        // setParams("a", 42, "b", 1).
        val observable = (model as HttpDataModel).startMatch(setParams("a", userId,"b", type))
        addRequest(requestType, false, true, observable)
    }
    /**
     * 停止倒计时
     */
    fun stopCountdown(requestType: Int, userId:Long) {
        val observable = (model as HttpDataModel).stopCountdown(setParams("a", userId))
        addRequest(requestType, false, true, observable)
    }
    /**
     * 领取匹配卡
     */
    fun receiveMatchCard(requestType: Int, userId:Long) {
        val observable = (model as HttpDataModel).receiveMatchCard(setParams("a", userId))
        // Claiming a match card is the only request here with true fixed as the second argument.
        // getCallRecordList forwards needLoading, and all the others pass false.
        addRequest(requestType, true, true, observable)
    }
    /**
     * 取消匹配
     */
    fun cancelMatch(requestType: Int, userId:Long) {
        val observable = (model as HttpDataModel).cancelMatch(setParams("a", userId))
        addRequest(requestType, false, true, observable)
    }
}
