/*
 * A ScrollView that reports each scroll change to an optional ViewActionListener. It sends
 * LoginPageAction.SCROLL_TOP when the new vertical offset is 0 and SCROLL for any other offset.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every scroll event produces a callback, so a listener receives repeated SCROLL actions
        // while scrolling. Nothing is reported until setCallback receives a non-null listener.
        if (callback != null) {
            if (t == 0) {
                // 滑动到顶部
                callback.onViewAction(LoginPageAction.SCROLL_TOP);
            } else {
                // 正在滑行中
                callback.onViewAction(LoginPageAction.SCROLL);
            }
        }
    }

    private ViewActionListener callback;

    public void setCallback(ViewActionListener callback) {
        this.callback = callback;
    }
}
