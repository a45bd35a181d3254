/*
 * Fetches profile data through getMyUserInfo and BaseVM's addRequest, leaving both the code and
 * the loading flag to the caller.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.MyUserInfoReq

class FemaleDataVm(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    fun getMyUserInfo(requestType: Int, showLoading: Boolean, req: MyUserInfoReq) =
        addRequest(requestType, showLoading, true, model.getMyUserInfo(req))
}
