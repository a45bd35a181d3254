/*
 * Arbitrates drags between this list and its parent through requestDisallowInterceptTouchEvent,
 * deciding in dispatchTouchEvent before the list's own touch handling runs. The down position is
 * kept in startX and startY, and each later move compares the total distance from that point, not
 * the step since the last move.
 */
package com.pridanor.commonlib.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a ViewPager: while a drag is more vertical than horizontal the list
 * keeps the gesture; a mainly horizontal drag is left to the pager.
 */
public class RecyclerViewAtViewPager extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Blocking the parent at first stops it from taking the gesture before any
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Ties go to the list: a drag of 10 px across and 10 px down keeps the parent
                // blocked.
                getParent().requestDisallowInterceptTouchEvent(dy >= dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives interception back, so the next gesture starts with the parent free again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
