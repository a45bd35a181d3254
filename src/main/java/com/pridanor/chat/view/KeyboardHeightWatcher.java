/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window on each global layout. The first measurement becomes the baseline. A drop of more than
 * 200 px reports shown with the drop, a rise of more than 200 px reports hidden with the rise, and
 * each report moves the baseline. Smaller changes are ignored and leave the baseline alone.
 * Example: from a baseline of 2200, the keyboard opening to 1400 gives onKeyboardShown(800), and
 * closing back to 2200 gives onKeyboardHidden(800).
 */
package com.pridanor.chat.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 使用 addOnGlobalLayoutListener 方案 监听键盘状态
 */

public class KeyboardHeightWatcher {
    private OnSoftKeyBoardChangeListener listener;
    private View decorView;
    /**
     * 0 means no baseline has been measured yet.
     */
    private int lastHeight;

    public KeyboardHeightWatcher(final Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int newHeight = rect.height();
                if (lastHeight != 0) {
                    if (lastHeight != newHeight) {
                        //如果新高度小于原始高度
                        if (lastHeight - newHeight> 200) {
                            if (listener != null) {
                                listener.onKeyboardShown(lastHeight - newHeight);
                            }
                            lastHeight = newHeight;
                        } else if (newHeight - lastHeight > 200) {
                            //如果新高度大于原始高度
                            if (listener != null) {
                                listener.onKeyboardHidden(newHeight - lastHeight);
                            }
                            lastHeight = newHeight;
                        }
                    }
                } else {
                    //将当前布局高度赋值给原始高度
                    lastHeight = newHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Because the setter is private, this is the only way to attach a listener. The watcher stays
     * reachable through the layout listener registered on the decor view.
     */
    public static void bind(Activity activity, OnSoftKeyBoardChangeListener listener) {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(activity);
        watcher.setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardHidden(int height);
        void onKeyboardShown(int height);
    }

}
