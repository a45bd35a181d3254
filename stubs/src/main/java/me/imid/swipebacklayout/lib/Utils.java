/* Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib, not served here): window helper. */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

public class Utils {
    /** Lets the activity beneath show through while this one is swiped away. */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.setTranslucent(true);
                return;
            }
            for (Method m : Activity.class.getDeclaredMethods()) {
                if (m.getName().equals("convertToTranslucent")) {
                    m.setAccessible(true);
                    m.invoke(activity, new Object[m.getParameterTypes().length]);
                    return;
                }
            }
        } catch (Exception ignored) {
            // The platform refused; the activity stays opaque, as the library leaves it.
        }
    }
}
