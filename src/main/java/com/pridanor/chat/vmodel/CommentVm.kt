/*
 * Fetches a call's comment info and submits a call comment, both through BaseVM's addRequest with
 * a caller-chosen code and the loading flag always on.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallCommentInfoReq
import com.pridanor.commonlib.entity.req.CommentReq

class CommentVm(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    fun getCommentInfo(requestType: Int, req: CallCommentInfoReq) =
        addRequest(requestType, true, true, model.getCallCommentInfo(req))

    fun callCommentSubmit(requestType: Int, req: CommentReq) =
        addRequest(requestType, true, true, model.submitCallComment(req))

}
