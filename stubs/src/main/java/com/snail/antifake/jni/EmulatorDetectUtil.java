/* Stand-in for AntiFake's emulator check (native, not served here): the member the app uses,
 * answered from android.os.Build. */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    /** True when the Build fields show a known emulator image (generic/goldfish/ranchu/sdk/vbox...). */
    public static boolean isEmulator(Context context) {
        String fp = lower(Build.FINGERPRINT), model = lower(Build.MODEL), product = lower(Build.PRODUCT);
        String hw = lower(Build.HARDWARE), brand = lower(Build.BRAND), device = lower(Build.DEVICE);
        return fp.startsWith("generic") || fp.contains("/sdk_") || fp.contains("emulator")
                || hw.equals("goldfish") || hw.equals("ranchu") || hw.contains("vbox")
                || model.contains("emulator") || model.contains("android sdk built for")
                || product.equals("sdk") || product.startsWith("sdk_") || product.contains("_sdk") || product.contains("emulator") || product.contains("vbox")
                || (brand.startsWith("generic") && device.startsWith("generic"))
                || lower(Build.MANUFACTURER).contains("genymotion");
    }

    private static String lower(String s) { return s == null ? "" : s.toLowerCase(java.util.Locale.ROOT); }
}
