/*
 * Handles the reply to the daily sign-in request that UserSignUpDialog sends, and writes straight
 * into that dialog's package-private fields. The server message is toasted for every reply, but
 * only a successful reply updates the dialog's state and views.
 */
package com.pridanor.commonlib.dialog.app;

import android.view.View;

import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.StringResourceIds;

import me.goldze.mvvmhabit.bus.RxBusSubscriber;
import me.goldze.mvvmhabit.utils.ToastUtils;

class SignClaimSubscriber extends RxBusSubscriber<CommonResponse> {

    final UserSignUpDialog dialog;

    SignClaimSubscriber(UserSignUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onEvent(CommonResponse o) {
        ToastUtils.showShort(o.getMsg());
        if (o.isOk()) {
            if (dialog.listener != null) {
                dialog.listener.onSignSuccess();
            }
            // Marking today as signed makes the next tap on the claim button take
            // UserSignUpDialog's dismiss branch, and the button text changes to match.
            dialog.signInfo.setTodaySigned(true);
            dialog.binding.tvClaim.setText(dialog.getContext().getResources().getString(StringResourceIds.common_okay));
            dialog.binding.ivClose.setVisibility(View.INVISIBLE);
            dialog.signAdapter.setCurrentDay(dialog.signInfo.getCurrentDay());
            dialog.signAdapter.setTodaySigned(dialog.signInfo.isTodaySigned());
            dialog.signAdapter.notifyDataSetChanged();
        }
    }
}
