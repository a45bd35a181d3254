/*
 * Shows an offer with an optional title and hint, plus okay and later buttons. Outside taps do not
 * close it. The title and hint come from setters that must be called before the dialog is first
 * shown, because onCreate reads them once. Okay notifies the listener, logs a tracking event and
 * dismisses. Later logs a different event and dismisses without a callback.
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
import com.pridanor.commonlib.databinding.DialogMatchReceiveBinding;
import com.pridanor.commonlib.utils.EventTracker;

public class MatchReceiveDialog extends Dialog {

    /**
     * Application context; it is used for inflation and for EventTracker calls.
     */
    private Context context;
    private DialogMatchReceiveBinding binding;
    private MatchReceiveListener listener;
    private String title;
    private String hint;

    public interface MatchReceiveListener {

        void onConfirm();
    }

    public MatchReceiveDialog(Context context) {
        super(context, ResStyle.MyDialog2);
        this.context = context.getApplicationContext();
    }

    /**
     * Read only in onCreate, which runs the first time the dialog is shown, so a later call has no
     * effect on the displayed text.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setReceiveTitle(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_match_receive, null, false);
        setContentView(binding.getRoot());
        // Outside taps are ignored, so each closing goes through a button or the back key. Only
        // the buttons log events.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.CENTER;
        // The width is 85% of the display, e.g. 1080 pixels gives 918.
        params.width = (int) (width * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // A null or empty title or hint leaves the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            binding.receiveTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.tvReceiveHint.setText(hint);
        }
        binding.tvOkay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            // The event is logged after the listener has run and before the dialog is dismissed.
            EventTracker.trackEvent(context, "click_Go_WOW_Match_Male");
            dismiss();
        });
        // The later button logs its own event name and does not call the listener.
        binding.tvLatter.setOnClickListener(v -> {
            EventTracker.trackEvent(context, "click_Latter_WOW_Match_Male");
            dismiss();
        });
    }

    public void setListener(MatchReceiveListener listener) {
        this.listener = listener;
    }
}
