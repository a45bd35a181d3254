/*
 * Wraps the system ClipboardManager in a singleton created on first use. The service is taken from
 * the application context of the first caller, and later context arguments are ignored.
 * copyToClipboard replaces the primary clip with a plain-text clip.
 */
package com.pridanor.commonlib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {
    private ClipboardManager clipboardManager;

    private static volatile ClipboardHelper instance;

    private ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Uses double-checked locking on a volatile field, so another thread never sees a half-built
     * instance, and the service lookup runs once.
     */
    public static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void copyToClipboard(String label, String text) {
        ClipData clip = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clip);
    }
}
