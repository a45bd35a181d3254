package com.pridanor.commonlib.dialog.app;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.DialogContentCallback;

/**
 * A bottom sheet built from a layout: show(layout, callback) inflates and binds it, show()
 * shows it.
 */
public class BottomDialogHelper extends BottomSheetBuilder {

    public BottomDialogHelper(Activity activity) {
        super(activity);
    }

    public BottomDialogHelper show(int layoutId, DialogContentCallback<BottomSheetDialog> callback) {
        setContent(layoutId, (holder, dialog) -> {
            if (callback != null) callback.onBind(holder, dialog);
        });
        return this;
    }
}
