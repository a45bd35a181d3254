/*
 * Lets the user drag this frame around inside its parent and, on release, slides it to the nearer
 * side edge. ACTION_DOWN caches the parent size and the raw touch point. ACTION_MOVE shifts the
 * view by the raw delta, clamped to the parent. ACTION_UP hands the release point to
 * animateSettle. The dragging flag and isAtEdge decide whether an event is consumed here or passed
 * to FrameLayout's own touch handling.
 */
package com.pridanor.commonlib.widget.layout;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DragFrameLayout extends FrameLayout {

    public DragFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parent size is captured at each ACTION_DOWN. lastRawX and lastRawY hold the screen point of
     * the last applied move, so each move adds only the new delta.
     */
    private ViewGroup parentView;
    private int lastRawX, lastRawY, parentHeight, parentWidth;
    private boolean dragging;

    //是否已经靠左侧或右侧边缘停留
    private boolean isAtEdge() {
        // True only when not mid-drag and x is 0 or the right side touches the parent's right
        // side; with parent width 1080 and view width 200 that right-edge x is 880.
        return !dragging && (getX() == 0 || getX() == (parentWidth - getWidth()));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                setPressed(true);
                dragging = false;
                // Asks ancestors not to intercept the rest of this gesture, so a scrolling parent
                // does not take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A view already parked at an edge is not animated again.
                if (!isAtEdge()) {
                    setPressed(false);
                    animateSettle(rawX);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A parent size of zero, as before layout, disables dragging for this event.
                if (parentHeight <= 0.2 || parentWidth <= 0.2) {
                    dragging = false;
                    break;
                }
                dragging = true;
                int iDx = rawX - lastRawX;
                int iDy = rawY - lastRawY;
                // Raw coordinates are truncated to int, so a move smaller than one pixel on both
                // axes gives distance 0 and is dropped as jitter.
                int sqrt = (int) Math.sqrt(iDx * iDx + iDy * iDy);
                //移动像素太小不移动 剔除抖动
                if (sqrt == 0) {
                    dragging = false;
                    break;
                }
                float fDx = getX() + iDx;
                float fDy = getY() + iDy;
                // Keeps the whole view inside the parent: x within 0 to parentWidth minus width,
                // and y within 0 to parentHeight minus height.
                if (fDx < 0) {
                    fDx = 0;
                } else if (fDx > parentWidth - getWidth()) {
                    fDx = parentWidth - getWidth();
                }
                if (fDy < 0) {
                    fDy = 0;
                } else if (fDy + getHeight() > parentHeight) {
                    fDy = parentHeight - getHeight();
                }
                setX(fDx);
                setY(fDy);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            }
            default: {
                break;
            }
        }
        // Consumes the event unless the view rests at an edge and is not dragging; in that case
        // FrameLayout's default handling, such as clicks and pressed state, decides.
        return !isAtEdge() || super.onTouchEvent(event);
    }

    private void animateSettle(int rawX) {
        // The release's raw screen x against half the parent width picks the side: with width
        // 1080, a release at 600 settles right and one at 400 settles left. Both sides animate
        // over 500 ms with deceleration.
        if (rawX >= parentWidth / 2) {
            animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX())
                    .start();
        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }
}
