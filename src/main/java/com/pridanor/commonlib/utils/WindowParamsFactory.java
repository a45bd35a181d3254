/*
 * Builds PopupConfig.PopupParams from the default display's metrics: x is half the screen width, y
 * is minus the screen height, and spacing is minus two density-scaled pixels. A 1080×2400 screen
 * at density 3 gives x 540, y −2400 and spacing −6.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pridanor.commonlib.widget.im.PopupConfig;

public class WindowParamsFactory {
    private Context context;

    public WindowParamsFactory(Context context) {
        this.context = context;
    }

    public PopupConfig.PopupParams createPopupParams() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        PopupConfig.PopupParams params = new PopupConfig.PopupParams();
        params.x = dm.widthPixels / 2;
        params.y = -dm.heightPixels;
        // The int cast truncates, so a density of 2.625 gives 5.25, which becomes −5.
        params.spacing = -(int) (2 * dm.density);
        return params;
    }
}
