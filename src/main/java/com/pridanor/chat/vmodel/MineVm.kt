/*
 * Builds the profile and settings screen's requests, covering payments, profile data and media,
 * relations, settings, account binding, blacklisting and OBS auth. That includes Google Play order
 * creation and consumption, own user info, verification, COS token, image and video cover upload,
 * profile edits, relation lists, call settings, the VIP page and version check. Each method turns
 * its arguments into one HttpDataModel call and registers it with addRequest under the caller's
 * requestType. Several also forward a needLoading flag as the second argument. Methods that
 * receive no request object fill in the stored user id from UserPrefs.mUserId2. updateUserById
 * sends nothing; it writes the signed-in user's name, portrait and privacy flag into the Rong IM
 * user cache.
 */
package com.pridanor.chat.vmodel

import android.app.Application
import android.net.Uri

import com.pridanor.chat.base.BaseVM
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.BindAccountReq
import com.pridanor.commonlib.entity.req.ConsumeReq
import com.pridanor.commonlib.entity.req.DelCoverReq
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import com.pridanor.commonlib.entity.req.PayOrderReq
import com.pridanor.commonlib.entity.req.RelationReq
import com.pridanor.commonlib.entity.req.UploadAuthReq
import com.pridanor.commonlib.entity.req.UploadImgReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.VersionCheckReq
import com.pridanor.commonlib.entity.req.VideoConfigReq
import com.pridanor.commonlib.entity.resp.ModifyInfoReq
import com.pridanor.commonlib.entity.resp.MyUserInfoResp

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import unnamed.UserPrefs

class MineVm(application: Application, dataModel: HttpDataModel) : BaseVM(application, dataModel) {
    override fun initActType(actType: Int) { this.actType = actType }

    /**
     * GP支付创建订单
     */
    fun googlePayOrder(requestType: Int, payOrderReq: PayOrderReq) {
        val observable = (model as HttpDataModel).saveOrder(payOrderReq)
        // Creating the order passes true as the second argument, while consumeOrder below passes
        // false.
        addRequest(requestType, true, true, observable)
    }

    /**
     * GP支付消耗订单
     */
    fun consumeOrder(requestType: Int, consumeReq: ConsumeReq) {
        // Consumption is reported through googleIapCallback with the ConsumeReq as given.
        val observable = (model as HttpDataModel).googleIapCallback(consumeReq)
        addRequest(requestType, false, true, observable)
    }

    /**
     * 获取用户信息
     */
    fun getMyUserInfo(requestType: Int, needLoading: Boolean, myUserInfoReq: MyUserInfoReq) {
        val observable = (model as HttpDataModel).getMyUserInfo(myUserInfoReq)
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     * 用户认证提交
     */
    fun uploadUserAuthData(requestType: Int, uploadAuthReq: UploadAuthReq) {
        val observable = (model as HttpDataModel).uploadUserAuthData(uploadAuthReq)
        addRequest(requestType, true, true, observable)
    }

    /**
     * 获取 cos服务授权
     */
    fun cosFederationToken(requestType: Int, payOrderReq: UserReq) {
        val observable = (model as HttpDataModel).getCosFederationToken(payOrderReq)
        addRequest(requestType, true, true, observable)
    }
    /**
     * 上传图片
     */
    fun uploadImg(requestType: Int, uploadImgReq: UploadImgReq , needLoading: Boolean) {
        val observable = (model as HttpDataModel).uploadImg(uploadImgReq)
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     * 修改用户信息
     */
    fun modifyUserInfo(requestType: Int,  modifyInfoReq: ModifyInfoReq, needLoading: Boolean) {
        val observable = (model as HttpDataModel).modifyUserInfo(modifyInfoReq)
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     *  获取关系列表
     */
    fun getRelationList(requestType: Int, relationReq: RelationReq, needLoading: Boolean) {
        val observable = (model as HttpDataModel).getMyFollowList(relationReq)
        addRequest(requestType, needLoading, true, observable)
    }

    /**
     *  删除视频封面
     */
    fun delVideoCover(requestType: Int, delCoverReq: DelCoverReq) {
        val observable = (model as HttpDataModel).deleteVideoCover(delCoverReq)
        addRequest(requestType, true, true, observable)
    }
    /**
     *  保存视频封面
     */
    fun uploadVideoCover(requestType: Int, uploadAuthReq: UploadAuthReq) {
        val observable = (model as HttpDataModel).uploadVideoCover(uploadAuthReq)
        addRequest(requestType, true, true, observable)
    }
    /**
     *  使用视频封面
     */
    fun useVideoCover(requestType: Int, delCoverReq: DelCoverReq) {
        val observable = (model as HttpDataModel).useVideoCover(delCoverReq)
        addRequest(requestType, true, true, observable)
    }
    /**
     *  我的视频封面
     */
    fun myVideoCoverList(requestType: Int, userId: Long, needLoading: Boolean) {
        // Only the user id is sent, under "a", passed as a Long.
        val observable = (model as HttpDataModel).getMyVideoCoverList(setParams("a", userId))
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     *  获取用户编辑配置
     */
    fun getUserInfoEdit(requestType: Int) {
        // Here and in getVideoConfig the user id is turned into a String before setParams.
        // vipBuyPage and getUpdateSetting pass it unconverted.
        val observable = (model as HttpDataModel).getUserInfoEditCfg(setParams("a", UserPrefs.mUserId2.toString()))
        addRequest(requestType, false, true, observable)
    }
    /**
     *  获取用户通话配置
     */
    fun getVideoConfig(requestType: Int, needLoading: Boolean) {
        val observable = (model as HttpDataModel).getVideoInfo(setParams("a", UserPrefs.mUserId2.toString()))
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     *  保存用户通话配置
     */
    fun setVideoConfig(requestType: Int, needLoading: Boolean, videoConfigReq: VideoConfigReq) {
        val observable = (model as HttpDataModel).videoConfig(videoConfigReq)
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     * 查询vip订阅配置
     */
    fun vipBuyPage(requestType: Int, needLoading: Boolean) {
        val observable = (model as HttpDataModel).getVipBuyPage(setParams("a", UserPrefs.mUserId2))
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     * 版本检查
     */
    fun versionCheck(requestType: Int, checkReq: VersionCheckReq) {
        val observable = (model as HttpDataModel).checkVersion(checkReq)
        addRequest(requestType, false, true, observable)
    }
    /**
     * 更新设置
     */
    fun getUpdateSetting(requestType: Int, intValue1: Int, intValue2: Int) {
        // Packs four pairs: the stored user id as "a", null as "b", then the two ints as "c" and
        // "d". For example, intValue1 1 and intValue2 0 give a=userId, b=null, c=1, d=0.
        val observable = (model as HttpDataModel).updateSetting(setParams("a", UserPrefs.mUserId2, "b", null, "c", intValue1,"d",intValue2))
        addRequest(requestType, true, true, observable)
    }
    /**
     * 第三方用户绑定
     */
    fun thirdAccountBind(requestType: Int, idToken: String, bindType: Int) {
        // Fills BindAccountReq positionally: the stored user id, idToken, the same fixed app tag
        // string that SplashVm sends, three empty strings, then bindType.
        val observable = (model as HttpDataModel).bindAccount(BindAccountReq(UserPrefs.mUserId2, idToken, "glitter_google_ui4", "", "", "", bindType))
        addRequest(requestType, true, true, observable)
    }

    /**
     * 增加黑名单
     */
    fun addBlacklist(requestType: Int,addBlackReq: AddBlackReq, needLoading: Boolean) {
        val observable = (model as HttpDataModel).addBlacklist(addBlackReq)
        addRequest(requestType, needLoading, true, observable)
    }
    /**
     * 获取obs授权码
     */
    fun getObsAuth(requestType: Int, targetId: Long) {
        val observable = (model as HttpDataModel).getObsAuth(setParams("a", targetId))
        addRequest(requestType, false, true, observable)
    }
    /**
     * Returns at once on null. Unlike MainVm.updateUserById, the id comes from UserPrefs.mUserId2
     * and not from the response, so only the signed-in user's cached entry is refreshed. Its extra
     * is set to isPrivate's toString().
     */
    fun updateUserById(resp: MyUserInfoResp?) {
        if (resp == null) return
        val info = UserInfo(
            UserPrefs.mUserId2.toString(),
            resp.name,
            Uri.parse(resp.portraitUrl))
        info.extra = resp.isPrivate.toString()
        RongUserInfoManager.getInstance().refreshUserInfoCache(info)
    }
}
