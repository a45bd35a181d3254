/*
 * Shows a centered congratulation notice whose text is a string resource formatted with a diamond
 * count. It has no button handler or listener, so it closes only by the usual dialog means.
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
import com.pridanor.commonlib.databinding.DialogChatRewardDiamondsBinding;

public class ChatRewardDiamondDialog extends Dialog {
    private Context context;
    private int diamonds;
    private DialogChatRewardDiamondsBinding binding;

    public ChatRewardDiamondDialog(Context context, int diamonds) {
        super(context, ResStyle.MyDialog2);
        this.context = context.getApplicationContext();
        this.diamonds = diamonds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_chat_reward_diamonds, null, false);
        setContentView(binding.getRoot());
        // Unlike the down time dialog, a tap outside the window closes it.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.gravity = Gravity.CENTER;
        // 85% of the display width, truncated: a 720 px display gives 612 px.
        layoutParams.width = (int) ((double) width * 0.85D);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(ResStyle.anim_style);
        // The diamonds value fills the string's format placeholder. String.format uses the default
        // locale.
        binding.tvHintContent.setText(String.format(context.getResources().getString(StringResourceIds.chat_diamonds_congrats_hint), diamonds));

    }

}
