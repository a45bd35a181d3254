/*
 * Reports every scroll position change of this ScrollView to an optional callback, telling apart
 * being exactly at the top from any other offset.
 */
package com.pridanor.commonlib.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.pridanor.commonlib.entity.em.EventType;

import unnamed.ScrollCallback2;

/**
 * @Des: ScrollView 滚动监听
 */
public class MyScrollView extends ScrollView {

    private ScrollCallback2 callback;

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
        if (callback != null) {
            // t is the new vertical scroll offset, so only a fully top-scrolled position sends
            // SCROLL_TOP.
            if (t == 0) { //滑动到顶部
                callback.onScrollEvent(EventType.SCROLL_TOP);
            } else { //未到顶部
                callback.onScrollEvent(EventType.SCROLL);
            }
        }
    }

    /**
     * Passing null stops notifications; the callback fires on every scroll change, so it should be
     * cheap.
     */
    public void setCallback(ScrollCallback2 callback) {
        this.callback = callback;
    }
}
