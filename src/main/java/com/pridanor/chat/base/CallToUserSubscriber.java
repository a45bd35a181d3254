/*
 * Handles the server reply to a call-to-user request. It first hides the host activity's floating
 * layout. On success it opens CallVideoActivity with the peer id, the match order id and the
 * response data. Otherwise it shows any non-empty server message. The host activity is reached
 * through the FloatAnswerSubscriber that created this subscriber.
 */
package com.pridanor.chat.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pridanor.chat.activity.CallVideoActivity;
import com.pridanor.chat.im.CustomMatchMessage;
import com.pridanor.commonlib.entity.event.LiveMatch;
import com.pridanor.commonlib.entity.resp.CallToUserResp;
import com.pridanor.commonlib.entity.resp.CommonResponse;

import me.goldze.mvvmhabit.bus.RxBusSubscriber;
import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

import unnamed.UserPrefs;

/**
 * Built by FloatAnswerSubscriber only after camera and microphone permission is granted, so a call
 * screen is never started without them.
 */
class CallToUserSubscriber extends RxBusSubscriber<CommonResponse<CallToUserResp>> {
    final String userId;
    final CustomMatchMessage matchMessage;
    final FloatAnswerSubscriber parent;

    CallToUserSubscriber(FloatAnswerSubscriber parent, String userId, CustomMatchMessage matchMessage) {
        this.parent = parent;
        this.userId = userId;
        this.matchMessage = matchMessage;
    }

    @Override
    protected void onEvent(CommonResponse<CallToUserResp> commonResponse) {
        ((BaseA)parent.baseActivity).mFloatingLayout.setVisibility(View.GONE);
        if (commonResponse.isOk()) {
            // When the two UserPrefs values compare equal, a LiveMatch event is posted on the
            // default EventBus before the call screen opens.
            if (UserPrefs.INSTANCE.getAnchorId2() == UserPrefs.INSTANCE.getMUserId2())
                EventBus.getDefault().post(new LiveMatch());
            Bundle bundle = new Bundle();
            bundle.putParcelable("callToUserResp", commonResponse.getData());
            Intent intent = new Intent(parent.baseActivity.activity, CallVideoActivity.class);
            // The fixed extras logtype 3, type 1 and call_type 3 go with the match order id, which
            // is sent as matchId.
            intent.putExtra("logtype", 3);
            intent.putExtra("userid", userId);
            intent.putExtra("type", 1);
            intent.putExtra("call_type", 3);
            intent.putExtra("matchId", matchMessage.getOrderId());
            // The response data rides in a Bundle under the key callToUserResp, next to the plain
            // extras.
            intent.putExtras(bundle);
            parent.baseActivity.startActivity(intent);
            KLog.e("---float click intent---");

        } else if (!TextUtils.isEmpty(commonResponse.getMsg())) {
            parent.baseActivity.showMsg(commonResponse.getMsg());
        }
    }
}
