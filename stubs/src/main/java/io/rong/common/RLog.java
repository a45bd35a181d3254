/* Stand-in for RongCloud io.rong.common.RLog (not served here): the kit's logger, written to android.util.Log. */
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }
}
