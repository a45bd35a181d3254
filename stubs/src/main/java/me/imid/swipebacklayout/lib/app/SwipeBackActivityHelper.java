/* Stand-in for SwipeBackLayout's SwipeBackActivityHelper (not served here): puts a SwipeBackLayout
 * around an activity's content. */
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivityHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;
    private Drawable windowBackground;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /** Call from onCreate: makes the window see-through so the activity beneath shows while swiping. */
    public void onActivityCreate() {
        windowBackground = activity.getWindow().getDecorView().getBackground();
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackground(null);
        getSwipeBackLayout();
    }

    /** Call from onPostCreate, once the content view is set. */
    public void onPostCreate() {
        getSwipeBackLayout().attachToActivity(activity, windowBackground);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) swipeBackLayout = new SwipeBackLayout(activity);
        return swipeBackLayout;
    }
}
