/* Stand-in for RongCloud IMKit io.rong.imkit.utils.PermissionCheckUtil (not served here): permission state checks. */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionCheckUtil {
    /** False when a permission is denied and the system will not explain it again ("never ask"), else true. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) return true;
        for (String p : permissions)
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(p)) return false;
        return true;
    }
}
