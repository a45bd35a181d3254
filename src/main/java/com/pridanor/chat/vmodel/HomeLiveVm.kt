/*
 * Loads discover lists, user details, live lists and user data, and sends follows and calls, all
 * through BaseVM's addRequest with fixed codes 1 to 6. Only getDiscoverUserData filters its reply,
 * keeping only the reply for the most recently requested user.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.HomeLiveReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.UserInfoReq
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 首页数据
 */
class HomeLiveVm(app: Application, httpModel: HttpDataModel) : BaseVM(app, httpModel) {
    override fun initActType(actType: Int) {
        super.actType = actType
    }

    fun getDiscoverUserList(req: HomeLiveReq) =
        addRequest(1, true, true, model.getDiscoverUserList(req))

    /**
     * The user whose detail was asked for last: a late reply for an earlier page is dropped on the
     * main thread.
     */
    private var detailUserId: Long? = null

    fun getDiscoverUserData(req: SayHiReq) {
        // For example, ask for user 5 and then user 7: detailUserId becomes 7, so a reply for 5
        // that arrives afterwards fails the filter. Asking for the same id twice lets both replies
        // through.
        detailUserId = req.b
        addRequest(2, false, true, model.getDiscoverUserData(req)
            .observeOn(AndroidSchedulers.mainThread()).filter { req.b == detailUserId })
    }

    fun getFollow(req: FollowReq) =
        addRequest(3, true, true, model.follow(req))

    fun getCallToUser(req: CallVideoReq) =
        addRequest(4, false, true, model.callToUser(req))

    fun getLiveList(req: HomeLiveReq) =
        addRequest(5, false, true, model.getLiveList(req))

    fun getUserData(req: UserInfoReq) =
        addRequest(6, false, true, model.getUserData(req))

}
