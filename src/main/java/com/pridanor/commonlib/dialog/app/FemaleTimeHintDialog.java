/*
 * Asks a yes-or-no question with an optional hint and reports the answer through
 * FemaleTimeHintListener. Confirm reports true and cancel reports false, and both then dismiss the
 * dialog. Outside taps are ignored. The back key is left enabled by default and closes the dialog
 * without reporting any result.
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
import com.pridanor.commonlib.databinding.DialogFemaleNoTimeBinding;

public class FemaleTimeHintDialog extends Dialog {

    private Context context;
    private DialogFemaleNoTimeBinding binding;
    private FemaleTimeHintListener listener;
    private String hint;

    /**
     * isOK is true when the confirm button was tapped and false when the cancel button was tapped.
     */
    public interface FemaleTimeHintListener {

        void onResult(boolean isOK);
    }

    public FemaleTimeHintDialog(Context context, String hint) {
        super(context, ResStyle.MyDialog2);
        // Application context, used only to inflate the layout.
        this.context = context.getApplicationContext();
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_female_no_time, null, false);
        setContentView(binding.getRoot());
        // Disabling outside dismissal makes the buttons the normal way to close, so most closings
        // produce a result.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The width is 85% of the display, e.g. 1440 pixels gives 1224.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // A null or empty hint keeps the layout's default text.
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHintContent.setText(hint);
        }
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(true);
            }
            dismiss();
        });
        // Cancel still reports to the listener with false, unlike cancel buttons that only
        // dismiss.
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(false);
            }
            dismiss();
        });
    }

    public void setListener(FemaleTimeHintListener listener) {
        this.listener = listener;
    }
}
