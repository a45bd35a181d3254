/*
 * Serves the web screen's two requests: a COS federation token under code 1 and an image upload
 * under code 2. Both go to addRequest with true for both boolean arguments.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.UploadImgReq
import com.pridanor.commonlib.entity.req.UserReq

class WebVm(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) { this.actType = actType }
    /**
     * 获取 cos服务授权
     */
    fun cosFederationToken(payOrderReq: UserReq) {
        val observable = (model as HttpDataModel).getCosFederationToken(payOrderReq)
        addRequest(1, true, true, observable)
    }
    /**
     * 上传图片
     */
    fun uploadImg( uploadImgReq: UploadImgReq) {
        val observable = (model as HttpDataModel).uploadImg(uploadImgReq)
        addRequest(2, true, true, observable)
    }

}
