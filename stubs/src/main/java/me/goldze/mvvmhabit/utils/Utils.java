/* Stand-in for MVVMHabit (not served here): Utils, the holder of the application context. */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("Utils.init(context) has not been called");
        return context;
    }
}
