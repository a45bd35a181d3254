/*
 * On a successful user-info reply, this refreshes the RongCloud user info cache with the user's
 * id, nickname and avatar. It then shows the replacement overlay for the received message. Failed
 * replies are ignored.
 */
package com.pridanor.chat.base;

import android.net.Uri;

import com.pridanor.chat.im.OverlayMsgHelper;
import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.entity.resp.UserInfoResp;
import com.google.gson.Gson;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import me.goldze.mvvmhabit.bus.RxBusSubscriber;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Keeps the received message so the overlay can be shown once the sender's details arrive.
 */
class UserInfoSubscriber extends RxBusSubscriber<CommonResponse<UserInfoResp>> {
    final BaseA baseActivity;
    final Message message;

    UserInfoSubscriber(BaseA baseActivity, Message message) {
        this.baseActivity = baseActivity;
        this.message = message;
    }

    @Override
    protected void onEvent(CommonResponse<UserInfoResp> commonResponse) {
        if (commonResponse.isOk()) {
            KLog.d("BaseA--->" + new Gson().toJson(commonResponse));
            UserInfoResp userInfoResp = commonResponse.getData();
            // The numeric tag user id is turned into the string id that RongCloud uses. Uri.parse
            // throws NullPointerException if the avatar is null.
            UserInfo userInfo = new UserInfo(userInfoResp.getTagUserId() + "", userInfoResp.getNickname(), Uri.parse(userInfoResp.getAvatar()));
            // The cache is refreshed before showReplaceMsg runs, so it already holds this user
            // when the overlay is built.
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            OverlayMsgHelper.showReplaceMsg(message, baseActivity.activity, userInfoResp);
        }
    }
}
