/*
 * Shows a centered dialog with an optional hint, a close icon and a confirm button, and lets
 * outside taps dismiss it. Only the confirm button notifies the AppNoLoginListener registered
 * through setListener. The close icon and outside taps just dismiss without any callback.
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
import com.pridanor.commonlib.databinding.DialogNoLoginBinding;

public class AppNoLoginDialog extends Dialog {

    private Context context;
    private DialogNoLoginBinding binding;
    private AppNoLoginListener listener;
    private String hint;

    public interface AppNoLoginListener {

        void onConfirm();
    }

    public AppNoLoginDialog(Context context, String hint) {
        super(context, ResStyle.MyDialog2);
        // Application context; the layout is inflated from it rather than from the dialog's themed
        // context.
        this.context = context.getApplicationContext();
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_no_login, null, false);
        setContentView(binding.getRoot());
        // An outside tap closes the dialog without notifying the listener, the same as the close
        // icon.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The window is 85% of the display width, e.g. 720 pixels gives 612.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // With a null or empty hint the layout keeps its own text.
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHint.setText(hint);
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        // The listener is optional; the dialog closes whether or not one is set.
        binding.btnSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public void setListener(AppNoLoginListener listener) {
        this.listener = listener;
    }
}
