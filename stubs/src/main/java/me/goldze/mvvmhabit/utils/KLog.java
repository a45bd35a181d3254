/* Stand-in for MVVMHabit (not served here): KLog, logging through android.util.Log. */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logs every call, with the message as given; the library's KLog logs nothing until its init
 * switch is turned on and puts the caller's location in front of each message.
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
