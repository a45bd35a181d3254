/*
 * Issues follow-list, call-record, user-package and outgoing-call requests through BaseVM's
 * addRequest. Only getUserPackage fixes its code, at 3; the other three take the code from the
 * caller, and only the relation list always shows loading.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallRecordReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.RelationReq
import com.pridanor.commonlib.entity.req.UserReq

class ChatVm(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    fun getRelationList(requestType: Int, req: RelationReq) =
        addRequest(requestType, true, true, model.getMyFollowList(req))

    /**
     * Unlike getRelationList, this leaves the choice of showing loading to the caller.
     */
    fun getCallRecordList(requestType: Int, req: CallRecordReq, showLoading: Boolean) =
        addRequest(requestType, showLoading, true, model.getCallRecord(req))

    fun getUserPackage(req: UserReq) =
        addRequest(3, false, true, model.getUserPackage(req))

    fun getCallToUser(requestType: Int, req: CallVideoReq) =
        addRequest(requestType, false, true, model.callToUser(req))
}
