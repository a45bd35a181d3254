/* Stand-in for RongCloud io.rong.imlib.common.SavePathUtils (not served here): the folder media files are saved in. */
package io.rong.imlib.common;

import java.io.File;

public class SavePathUtils {
    /** The given folder, made if missing (the app's storage needs no other place). */
    public static File getSavePath(File dir) {
        if (dir != null && !dir.exists()) dir.mkdirs();
        return dir;
    }
}
