/*
 * Wraps six HttpDataModel calls for adding, editing, deleting and listing hello content, fetching
 * a federation token and updating a setting, and hands each one to BaseVM's addRequest. Every
 * method passes a distinct fixed integer from 1 to 6 as the first argument, and both the loading
 * flag and the third argument are always true. So a result from one of these calls can be told
 * apart from the others by its number.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.chat.vmodel.livedata.SingleSourceLiveData
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.addHelloContentReq
import com.pridanor.commonlib.entity.req.delHelloContentReq
import com.pridanor.commonlib.entity.req.editTextHelloContentReq
import com.pridanor.commonlib.entity.req.myHelloContentListReq

class AutoReplyVM(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    /**
     * Only stores the value in BaseVM's actType; no method in this class reads it.
     */
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    val autoLoginResult = SingleSourceLiveData<Boolean>()

    fun getaddHelloContent(req: addHelloContentReq) =
        addRequest(1, true, true, model.addHelloContent(req))

    fun geteditTextHelloContent(req: editTextHelloContentReq) =
        addRequest(2, true, true, model.editTextHelloContent(req))

    fun getdelHelloContent(req: delHelloContentReq) =
        addRequest(3, true, true, model.delHelloContent(req))

    fun getmyHelloContentList(req: myHelloContentListReq) =
        addRequest(4, true, true, model.getMyHelloContentList(req))

    fun cosFederationToken(req: UserReq) =
        addRequest(5, true, true, model.getCosFederationToken(req))

    fun getUpdateSetting(req: SayHiReq) =
        addRequest(6, true, true, model.updateSetting(req))
}
