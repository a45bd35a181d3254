package com.pridanor.commonlib.utils;

import android.content.res.Resources;
import android.os.LocaleList;

public class LocaleUtils {

    /**
     * The system's locales, first preferred first (not the app's own override).
     */
    public static LocaleList getLocales() {
        return Resources.getSystem().getConfiguration().getLocales();
    }
}
