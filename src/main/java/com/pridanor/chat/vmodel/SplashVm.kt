/*
 * Starts the app-launch request and tracks whether the IM client has logged in automatically.
 * initActType with 1 runs checkAutoLoginResult. That check either posts true straight away when
 * Rong IM is already connected, or makes autoLoginResult follow IMManager's own auto-login
 * LiveData.
 */
package com.pridanor.chat.vmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pridanor.chat.base.BaseVM
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.vmodel.livedata.SingleSourceLiveData
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.SplashReq
import com.pridanor.commonlib.utils.AppUtils

import io.rong.imlib.RongIMClient

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class SplashVm(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) {
        this.actType = actType
        // Any actType other than 1 is only stored, and no auto-login check runs.
        if (actType == 1) { checkAutoLoginResult() }
    }
    /**
     * 初始化
     */
    fun appSplash(requestType: Int) {
        // SplashReq carries the stored user id, a fixed app tag string and the version name read
        // through mContext.
        val observable = (model as HttpDataModel).appStart(
            SplashReq(UserPrefs.mUserId2, "glitter_google_ui4", AppUtils.getVersionName(mContext))
        )
        addRequest(requestType, false, true, observable)
    }

    val autoLoginResult: SingleSourceLiveData<Boolean> = SingleSourceLiveData()
    fun checkAutoLoginResult(): LiveData<Boolean> {
        if (IMManager.instance?.connectStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            // postValue delivers on the main thread later, so the log line below can still print
            // the previous value.
            autoLoginResult.postValue(true)
        } else {
            // IMManager.instance may be null, in which case null is handed to setSource.
            autoLoginResult.setSource(IMManager.instance?.getAutoLoginResult())
        }
        KLog.d("自动连接状态-->${autoLoginResult.value}")
        return autoLoginResult
    }
}
