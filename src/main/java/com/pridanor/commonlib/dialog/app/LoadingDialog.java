/*
 * Keeps one shared loading dialog in a static field. getOrCreate builds or replaces that shared
 * dialog, showSafely shows it when it is not already visible, and dismissLoading closes it and
 * clears the field. The window has no dim or blur behind it and is drawn slightly translucent. It
 * shows a message that falls back to a string resource when none is given.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResStyle;
import com.pridanor.commonlib.ResourceIds;
import com.pridanor.commonlib.StringResourceIds;
import com.pridanor.commonlib.databinding.DialogLoadingBinding;

public class LoadingDialog extends Dialog {

    /**
     * The shared dialog: it is set by getOrCreate and cleared by dismissLoading.
     */
    private static LoadingDialog instance;
    private Context context;
    private DialogLoadingBinding binding;
    private String message;

    /**
     * The first call uses the given hint. When a dialog already exists, it is dismissed and
     * replaced by one built with a null message, so that path shows the default loading text and
     * ignores the hint.
     */
    public static LoadingDialog getOrCreate(Context context, String hint) {
        if (instance == null) {
            instance = new LoadingDialog(context, hint);
        } else {
            instance.dismiss();
            instance = new LoadingDialog(context, null);
        }
        return instance;
    }

    public LoadingDialog(Context context, String message) {
        super(context, ResStyle.MyDialog);
        // A null or empty message falls back to the app_loading string resource.
        if (TextUtils.isEmpty(message)) {
            message = context.getResources().getString(StringResourceIds.app_loading);
        }
        this.message = message;
        this.context = context.getApplicationContext();
    }

    /**
     * Acts on the static instance rather than on this object, and shows it only when it is not
     * already showing. Any exception thrown by show() is printed and swallowed, so callers never
     * receive it.
     */
    public void showSafely() {
        try {
            if (context != null && instance != null && !instance.isShowing()) {
                instance.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.dialog_loading, null, false);
        setContentView(binding.getRoot());
        ((TextView) binding.getRoot().findViewById(ResourceIds.loading_text)).setText(message);
        setCanceledOnTouchOutside(false);
        // With dim and blur cleared, the screen behind the loading view stays fully visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // An alpha of 0.9 makes the whole window 90% opaque.
        params.alpha = 0.9f;
        getWindow().setAttributes(params);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing once the field is null. Clearing it makes the next getOrCreate take its first
     * branch and use the hint it is given.
     */
    public void dismissLoading() {
        if (context != null && instance != null) {
            instance.dismiss();
            instance = null;
        }
    }
}
