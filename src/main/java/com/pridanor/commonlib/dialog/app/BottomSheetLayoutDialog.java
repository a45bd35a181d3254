package com.pridanor.commonlib.dialog.app;

import android.app.Activity;

import unnamed.ViewConvertCallback;

/**
 * A bottom sheet whose content is a layout bound by the caller.
 */
public class BottomSheetLayoutDialog extends BottomSheetBuilder {

    public BottomSheetLayoutDialog(Activity activity) {
        super(activity);
    }

    public BottomSheetLayoutDialog bindLayout(int layoutId, ViewConvertCallback callback) {
        setContent(layoutId, callback);
        return this;
    }
}
