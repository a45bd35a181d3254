/*
 * Fires a long-click listener after the caller's delay of holding a finger on a view, using a
 * delayed Runnable on the given Handler instead of the system long-press timing.
 */
package com.pridanor.commonlib.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * View的长按事件
 */
public class LongClickUtils {
    /**
     * 绑定长按事件的方法
     *
     * @param delay    触发时间
     * @param listener 事件监听器
     */
    public static void bindLongClick(final Handler handler, final View view, final long delay, final View.OnLongClickListener listener) {
        // This replaces any touch listener already set on the view; the listener runs on the
        // Handler's thread.
        view.setOnTouchListener(new View.OnTouchListener() {
            // 按下的坐标
            private int downX, downY;
            // 判断是否移动的阈值
            private int touchSlop = 50;

            // The same Runnable instance is posted and removed, so removeCallbacks cancels exactly
            // the pending long click.
            private Runnable longClickRunnable = () -> {
                if (listener != null) {
                    listener.onLongClick(view);
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 当前触摸的坐标
                int curX = (int) event.getX();
                int curY = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下的时候,先remove消息,然后重新添加一个延时触发的消息
                        handler.removeCallbacks(longClickRunnable);
                        downX = curX;
                        downY = curY;
                        handler.postDelayed(longClickRunnable, delay);
                        break;
                    // Moving more than 50 px on either axis from the down point cancels; for
                    // example, a down at x=100 and a move to x=151 cancels, while a move to x=150
                    // does not.
                    case MotionEvent.ACTION_MOVE:
                        // 手指移动了,那么就不认为是长按事件,比如滑动列表等场景
                        if (Math.abs(downX - curX) > touchSlop || Math.abs(downY - curY) > touchSlop) {
                            // 判断移动阈值,如果超过指定阈值视为移动了,
                            // 则视为放弃长按事件
                            handler.removeCallbacks(longClickRunnable);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(longClickRunnable);
                        break;
                }
                // Returning false leaves the events to the view's own handling, and the return
                // value of onLongClick is ignored.
                return false;
            }
        });
    }
}
