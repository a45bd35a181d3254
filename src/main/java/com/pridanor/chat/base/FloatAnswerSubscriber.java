/*
 * Reacts to a server reply about an incoming match. It always releases the SoundPlayer and hides
 * the floating layout. On success it requests camera and microphone permission, and if both are
 * granted it sends a call-to-user request whose reply goes to CallToUserSubscriber. On failure it
 * shows the server message with showMsg, and also in a single-button dialog when the
 * click-interval check passes. A denied permission opens MatchPermissionDialog only when no
 * rationale is reported.
 */
package com.pridanor.chat.base;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pridanor.chat.app.App;
import com.pridanor.chat.im.CustomMatchMessage;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.data.http.ApiClient;
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog;
import com.pridanor.commonlib.entity.req.CallVideoReq;
import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.EventTracker;
import com.pridanor.commonlib.utils.SoundPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.utils.PermissionCheckUtil;

import me.goldze.mvvmhabit.bus.RxBusSubscriber;
import me.goldze.mvvmhabit.utils.KLog;

import unnamed.UserPrefs;

/**
 * Holds the host activity, the peer user id and the match message, and passes all three on to
 * CallToUserSubscriber.
 */
class FloatAnswerSubscriber extends RxBusSubscriber<CommonResponse> {
    final BaseA baseActivity;
    final String userId;
    final CustomMatchMessage matchMessage;

    FloatAnswerSubscriber(BaseA baseActivity, String userId, CustomMatchMessage matchMessage) {
        this.baseActivity = baseActivity;
        this.userId = userId;
        this.matchMessage = matchMessage;
    }

    @Override
    protected void onEvent(CommonResponse commonResponse) {
        KLog.d("BaseA--->" + App.gson.toJson(commonResponse));
        // The sound is released first, whichever branch the reply takes.
        SoundPlayer.getInstance(baseActivity.activity).release();

        if (commonResponse.isOk()) {
            // The permission result arrives asynchronously. So the layout is hidden and the answer
            // event tracked below before the user has responded to the permission prompt.
            new RxPermissions((FragmentActivity) baseActivity.activity).request("android.permission.CAMERA", "android.permission.RECORD_AUDIO").subscribe((Consumer<Boolean>) (Boolean granted) -> {
                if (granted) {
                    // Long.parseLong throws NumberFormatException when userId is not a decimal
                    // number. The request carries the current user id, the peer id, 3, the match
                    // order id and 0.
                    Observable observable = ApiClient.INSTANCE.getApi().callToUser(new CallVideoReq(UserPrefs.INSTANCE.getMUserId2(), Long.parseLong(userId), 3, matchMessage.getOrderId(), 0));
                    ApiClient.INSTANCE.execute(observable, new CallToUserSubscriber(FloatAnswerSubscriber.this, userId, matchMessage));
                } else {
                    String[] deniedPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                    // Our own dialog appears only when the rationale check returns false for the
                    // two denied permissions.
                    if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(baseActivity.activity, deniedPermissions)) {
                        MatchPermissionDialog.create(baseActivity.activity).show();
                    }
                }
            });
            ((BaseA)baseActivity).mFloatingLayout.setVisibility(View.GONE);
            EventTracker.trackEvent(baseActivity.activity, "click_Answer_BeforeVideoOn_Match_Female");

        } else {
            ((BaseA)baseActivity).mFloatingLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(commonResponse.getMsg())) {
                baseActivity.showMsg(commonResponse.getMsg());
            }
            // On failure the same message can appear twice: once through showMsg, and again in a
            // dialog with an okay button and no listener.
            if (AppUtils.checkClickInterval(2000)) {
                baseActivity.dialogHelper.showSingleButtonDialog(baseActivity.activity, commonResponse.getMsg(), baseActivity.getString(StringResourceIds.common_okay), null);
            }
        }
    }
}
