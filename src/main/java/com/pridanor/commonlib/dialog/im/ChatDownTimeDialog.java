/*
 * Shows a centered notice whose text is a string resource formatted with a seconds count, and
 * closes it through one button. The constructor only stores the context and the count; the view is
 * built in onCreate, once the window exists. A GotItListener may be set any time before the tap,
 * since the click handler reads the field when it fires.
 */
package com.pridanor.commonlib.dialog.im;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.databinding.DialogChatDownTimeBinding;

public class ChatDownTimeDialog extends Dialog {
    /**
     * Application context taken from the constructor argument; onCreate uses it to inflate the
     * layout and read the string.
     */
    private Context appContext;
    private GotItListener gotItListener;
    private int downTimeSeconds;
    private DialogChatDownTimeBinding binding;

    public ChatDownTimeDialog(Context context, int downTimeSeconds) {
        super(context, ResStyle.MyDialog2);
        appContext = context.getApplicationContext();
        this.downTimeSeconds = downTimeSeconds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(appContext), LayoutRes.dialog_chat_down_time, null, false);
        setContentView(binding.getRoot());
        // Taps outside do not close it. Only the button tap notifies the listener; closing by
        // other means, such as back, does not.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.gravity = Gravity.CENTER;
        // Width is 85% of the display width, truncated to int: a 1000 px display gives 850 px.
        // Height follows the content.
        layoutParams.width = (int) ((double) width * 0.85D);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(ResStyle.anim_style);

        binding.tvHintContent.setText(String.format(appContext.getResources().getString(StringResourceIds.chat_down_time_msg), downTimeSeconds));
        // The listener is optional: with none set, the tap just dismisses. When one is set, it
        // runs before dismiss.
        binding.tvGotIt.setOnClickListener(view -> {
            if (gotItListener != null) {
                gotItListener.onGotIt();
            }
            dismiss();
        });

    }

    public void setGotItListener(GotItListener gotItListener) {
        this.gotItListener = gotItListener;
    }

    public interface GotItListener {
        void onGotIt();
    }

}
