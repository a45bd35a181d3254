/*
 * Shows a rules dialog with an optional hint and a single okay button, in a centered window at 85%
 * of the display width. It can be built with the constructor or with create(), which also stores
 * the new dialog in a static field. Outside taps dismiss it. The okay button calls onConfirm on
 * the listener when one is present and then dismisses.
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
import com.pridanor.commonlib.databinding.DialogMatchRuleBinding;

public class MatchRulesDialog extends Dialog {

    private Context context;
    private DialogMatchRuleBinding binding;
    private MatchRulesListener listener;
    private String hint;
    /**
     * Replaced on every create() call, so it refers to the latest dialog built through create().
     */
    private static MatchRulesDialog instance;

    public interface MatchRulesListener {

        void onConfirm();
    }

    public MatchRulesDialog(Context context, String hint) {
        super(context, ResStyle.MyDialog2);
        // Application context, used only to inflate the layout.
        this.context = context.getApplicationContext();
        this.hint = hint;
    }

    /**
     * Builds a new dialog each time rather than reusing the stored one.
     */
    public static MatchRulesDialog create(Context context, String hint) {
        instance = new MatchRulesDialog(context, hint);
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_match_rule, null, false);
        setContentView(binding.getRoot());
        // An outside tap closes the dialog without any callback.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The width is 85% of the display, e.g. 1440 pixels gives 1224.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // A null or empty hint keeps the layout's own text.
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHintContent.setText(hint);
        }
        binding.tvOkay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }
}
