/*
 * Keeps an activity's first content child sized to the part of the window the soft keyboard leaves
 * visible. assist attaches a global-layout listener. The first layout records the child's full
 * height. Every later layout compares the visible window frame with the root view height: while
 * more than a quarter is covered, the child's layout height shrinks, and otherwise the recorded
 * height is restored.
 */
package com.pridanor.commonlib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content view to the visible window area when the soft keyboard shows or hides.
 */
public class KeyboardResizeHelper {

    private View contentView;
    private int statusBarHeight;
    private boolean firstLayout = true;
    private int lastVisibleHeight;
    private int fullHeight;
    private FrameLayout.LayoutParams contentParams;

    /**
     * Must run after the content view is set, since it takes child 0 of android.R.id.content and
     * casts its params to FrameLayout.LayoutParams.
     */
    private KeyboardResizeHelper(Activity activity) {

        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen",
                        "android");
        statusBarHeight = activity.getResources()
                .getDimensionPixelSize(resourceId);
        FrameLayout content = (activity.findViewById(android.R.id.content));
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Only the first layout's height is kept; it is the value restored
                        // whenever the keyboard is judged hidden.
                        if (firstLayout) {
                            fullHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustContentHeight();
                    }
                });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {

        int visibleHeight = getVisibleHeight();

        // Skipping an unchanged visible height stops the requestLayout below from setting the
        // height again on every layout pass.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView()
                    .getHeight();
            int heightDiff = rootViewHeight - visibleHeight;

            // More than a quarter of the screen hidden: the keyboard is taken to be visible
            if (heightDiff > rootViewHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Example: root 2000, visible 1200, so the difference is 800, which exceeds
                    // 500; the height becomes 1200 plus the status bar height on KitKat and later.
                    contentParams.height = rootViewHeight - heightDiff + statusBarHeight;
                } else {
                    contentParams.height = rootViewHeight - heightDiff;
                }
            } else {
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    public static void assist(Activity activity) {
        new KeyboardResizeHelper(activity);
    }

    private int getVisibleHeight() {

        Rect contentBox = new Rect();
        contentView.getWindowVisibleDisplayFrame(contentBox);
        return contentBox.bottom - contentBox.top;
    }
}
