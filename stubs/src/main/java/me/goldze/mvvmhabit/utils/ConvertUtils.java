/* Stand-in for MVVMHabit (not served here): ConvertUtils, unit conversion. */
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** dp to px with the display density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
