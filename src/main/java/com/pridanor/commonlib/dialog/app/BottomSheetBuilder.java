/*
 * Builds a bottom sheet through chained calls: the constructor creates the themed dialog,
 * setContent inflates a layout into it and hands its views to a callback for binding, and show
 * displays it, so setContent comes before show.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridanor.commonlib.ResStyle;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ViewConvertCallback;

public class BottomSheetBuilder
{
    public Activity activity;
    public BottomSheetDialog dialog;

    public BottomSheetBuilder(Activity activity)
    {
        this.activity = activity;
        dialog = new BottomSheetDialog(activity, ResStyle.BottomSheetDialog);
    }

    public BottomSheetBuilder setContent(int layoutId, ViewConvertCallback iCallback)
    {
        // Inflated with no parent, so the root's own layout size attributes are not applied
        // against a container.
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(contentView);
        if (iCallback != null) {
            iCallback.convert(new BaseViewHolder(contentView), dialog);
        }
        return this;
    }

    public BottomSheetBuilder show()
    {
        dialog.show();
        return this;
    }
}
