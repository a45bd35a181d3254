/*
 * Returns the display's pixel width and height. They are read once from the window manager and
 * cached in static fields for later calls.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    private static int screenWidth;
    private static int screenHeight;

    public static int getScreenHeight(Context context) {
        // Zero marks a size not yet read; if reading fails, the exception is printed and zero
        // stays, so the next call retries.
        if (screenHeight == 0) {
            initScreenSize(context);
        }
        return ScreenUtils.screenHeight;
    }

    public static int getScreenWidth(Context context) {
        // A null context yields 1080 without reading or touching the cache.
        if (null == context) {
            return 1080;
        }
        if (0 == ScreenUtils.screenWidth) {
            initScreenSize(context);
        }
        return ScreenUtils.screenWidth;
    }

    private static void initScreenSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm;
            dm = new DisplayMetrics();
            // 获取屏幕信息
            wm.getDefaultDisplay()
                    .getMetrics(dm);
            ScreenUtils.screenWidth = dm.widthPixels;
            ScreenUtils.screenHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
