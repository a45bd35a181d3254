/*
 * Shows a centered confirmation dialog with an optional hint and a single okay button. Outside
 * taps do not close it. Okay calls onConfirm on the UserLogoutListener registered through
 * setListener, when one is set, and then dismisses.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.databinding.DialogUserLogoutBinding;

public class UserLogoutDialog extends Dialog {

    private Context context;
    private DialogUserLogoutBinding binding;
    private UserLogoutListener listener;
    private String hint;

    public interface UserLogoutListener {

        void onConfirm();
    }

    public UserLogoutDialog(Context context, String hint) {
        super(context, ResStyle.MyDialog2);
        // Application context, used only for inflating the layout.
        this.context = context.getApplicationContext();
        // A null or empty hint leaves the layout's hint text unchanged.
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_user_logout, null, false);
        setContentView(binding.getRoot());
        // Outside taps are ignored, so the okay button or the back key closes the dialog; only
        // okay reaches the listener.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The width is 85% of the display, e.g. 720 pixels gives 612.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHintContent.setText(hint);
        }
        // The listener runs before dismiss, so the dialog is still showing during the callback.
        binding.tvOkay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public void setListener(UserLogoutListener listener) {
        this.listener = listener;
    }
}
