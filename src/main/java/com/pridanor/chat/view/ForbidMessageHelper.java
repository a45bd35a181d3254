/*
 * Shows a non-cancelable dialog with a forbid message, retrying on the main handler every 100 ms
 * until a usable activity exists. showForbidMessage resets the retry count and cancels any queued
 * attempt. tryShowForbidMessage then posts one shared Runnable, which either builds the dialog or
 * reschedules itself. The counter allows at most 31 posts per message, about 3.1 s of retrying.
 */
package com.pridanor.chat.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.pridanor.chat.R;
import com.pridanor.commonlib.dialog.app.YuJDialog;
import com.pridanor.commonlib.utils.ActivityHolder;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;

public class ForbidMessageHelper {

    /**
     * Counts posts for the current message; showForbidMessage resets it.
     */
    private static int retryCount = 0;
    private static Runnable pendingShowTask;

    public static void showForbidMessage(String message) {
        if (TextUtils.isEmpty(message)){
            return;
        }
        retryCount = 0;
        if (pendingShowTask != null) {
            ActivityHolder.mainHandler.removeCallbacks(pendingShowTask);
            pendingShowTask = null;
        }
        tryShowForbidMessage(message);
    }

    private static void tryShowForbidMessage(String message) {
        if (TextUtils.isEmpty(message)){
            return;
        }
        // Counts 0 through 30 pass, giving 31 attempts before the message is silently dropped.
        if (retryCount > 30) {
            return;
        }
        retryCount++;
        // The task captures the message it was created with and is reused until a new message
        // arrives or the dialog's button sets it back to null.
        if (pendingShowTask == null) {
            pendingShowTask = () -> {
                final Activity activity;
                // With more than two activities on the stack, the one just below the top is used;
                // otherwise the current one is used.
                if (AppManager.getActivityStack().size() > 2) {
                    activity = AppManager.getAppManager().getActivity(AppManager.getActivityStack().get(AppManager.getActivityStack().size() - 2).getClass());
                } else {
                    activity = AppManager.getAppManager().currentActivity();
                }
                if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(message)) {
                    KLog.d("------>" + activity.getClass().getName());
                    YuJDialog dialog = new YuJDialog(activity, R.layout.dialog_forbid_view);
                    dialog.setText(R.id.forbidMsgTv, message);
                    View view = dialog.findView(R.id.forbidBg);
                    if (view != null) {
                        // Alpha 50 out of 255 makes the background mostly transparent.
                        view.getBackground().setAlpha(50);
                    }
                    dialog.setOnClickListener(R.id.forbidBt, view1 -> {
                        dialog.dismiss();
                        // Clearing the task lets a later tryShowForbidMessage build a new Runnable
                        // that captures the new message.
                        pendingShowTask = null;
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    tryShowForbidMessage(message);
                }
            };
        }
        // Each retry re-posts the same task after 100 ms.
        ActivityHolder.mainHandler.postDelayed(pendingShowTask, 100);
    }
}
