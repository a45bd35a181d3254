/*
 * Shows a fixed rules layout in a centered window at 85% of the display width, with a single okay
 * button. The okay button calls onConfirm on the listener when one is present and then dismisses.
 * No text is set from code. Outside taps close the dialog without any callback.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.databinding.DialogHowtvRuleBinding;

public class HowTvRulesDialog extends Dialog {

    private Context context;
    private DialogHowtvRuleBinding binding;
    /**
     * Checked for null before use, so the okay button works with or without it.
     */
    private HowTvRulesListener listener;

    public interface HowTvRulesListener {
        void onConfirm();
    }

    public HowTvRulesDialog(Context context) {
        super(context, ResStyle.MyDialog2);
        // Application context; the rules layout is inflated from it.
        this.context = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_howtv_rule, null, false);
        setContentView(binding.getRoot());
        // An outside tap dismisses without reaching the listener.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The width is 85% of the display, e.g. 1080 pixels gives 918.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // The listener, if present, runs before the dialog is dismissed.
        binding.tvOkay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }
}
