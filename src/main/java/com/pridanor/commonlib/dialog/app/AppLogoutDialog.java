/*
 * Shows a centered confirmation dialog with an optional hint and confirm and cancel buttons. The
 * caller passes the hint to the constructor and may register an AppLogoutListener with
 * setListener. onCreate then inflates the layout, sizes the window and wires the buttons. Confirm
 * notifies the listener and then dismisses; cancel only dismisses.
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
import com.pridanor.commonlib.databinding.DialogAppLogoutBinding;

public class AppLogoutDialog extends Dialog {

    /**
     * Application context taken in the constructor; the layout is inflated with it rather than
     * with the dialog's own context.
     */
    private Context context;
    private DialogAppLogoutBinding binding;
    private AppLogoutListener listener;
    private String hint;

    public interface AppLogoutListener {

        void onConfirm();
    }

    /**
     * A null or empty hint leaves the layout's own hint text in place.
     */
    public AppLogoutDialog(Context context, String hint) {
        super(context, ResStyle.MyDialog2);
        this.context = context.getApplicationContext();
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_app_logout, null, false);
        setContentView(binding.getRoot());
        // Taps outside the window do not dismiss it, so one of the two buttons (or the back key)
        // is needed to close it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The window takes 85% of the display width, e.g. 1080 pixels gives 918; the cast drops
        // any fraction.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHintContent.setText(hint);
        }
        // The listener is read at tap time, so setListener may be called at any point before the
        // tap.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setListener(AppLogoutListener listener) {
        this.listener = listener;
    }
}
