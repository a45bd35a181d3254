/*
 * Shows a full-width popup at the bottom of the activity that asks the user to confirm a delete.
 * show dims the activity window before the popup appears, and the dismiss listener restores full
 * opacity, so delete, cancel and a dismiss by the framework all undo the dimming. The delete
 * button calls the registered ConfirmListener, if there is one, and then closes the popup.
 */
package com.pridanor.commonlib.dialog.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.databinding.DialogDeletePhotoBinding;

public class DeleteConfirmDialog extends PopupWindow
{
    private DialogDeletePhotoBinding binding;
    private Activity activity;
    private ConfirmListener listener;

    public DeleteConfirmDialog(Activity activity)
    {
        this.activity = activity;
        init();
    }

    private void init()
    {
        initView();
    }

    @SuppressLint("InlinedApi")
    private void initView()
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), LayoutRes.dialog_delete_photo, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setAnimationStyle(ResStyle.pop_anim_style);
        // A background drawable together with setFocusable(true) lets the back key and touches
        // outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });

        binding.tvDelete.setOnClickListener(v -> {
            // The listener runs before dismiss, while the popup is still showing; with no listener
            // set, delete only closes the popup.
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setConfirmListener(ConfirmListener listener)
    {
        this.listener = listener;
    }

    public void show(View view)
    {
        // Alpha 0.7 on the activity window fades the screen behind the popup until the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface ConfirmListener
    {
        void onConfirm();
    }
}
