/* Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib, not served here): wraps an activity's
 * content; a drag from the left edge moves it right and, past 30% of the width, finishes the
 * activity. */
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Only a drag from the left edge is tracked, and nothing is drawn behind the sliding content; the
 * library's layout can track the other edges too and paints a scrim and an edge shadow while
 * swiping.
 */
public class SwipeBackLayout extends FrameLayout {
    private final int touchSlop;
    private final float edgeSize;
    private Activity activity;
    private View content;
    private boolean enableGesture = true;
    private boolean tracking;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = 20 * getResources().getDisplayMetrics().density;
        if (context instanceof Activity) activity = (Activity) context;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** Moves the activity's content into this layout, which takes its place in the decor view. */
    public void attachToActivity(Activity activity, Drawable contentBackground) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View child = decor.getChildAt(0);
        if (child == null || child == this) return;
        decor.removeView(child);
        if (child.getBackground() == null) child.setBackground(contentBackground);
        addView(child);
        content = child;
        decor.addView(this);
    }

    /** Slides the content out to the right and finishes the activity. */
    public void scrollToFinishActivity() {
        slideTo(true);
    }

    private void slideTo(final boolean finish) {
        if (content == null || getWidth() == 0) {
            if (finish) finishActivity();
            return;
        }
        content.animate().translationX(finish ? getWidth() : 0).setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (finish) finishActivity();
                    }
                }).start();
    }

    private void finishActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || content == null) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                tracking = downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && ev.getX() - downX > touchSlop) {
                    dragging = true;
                    if (activity != null) Utils.convertActivityToTranslucent(activity);
                }
                break;
            default:
                tracking = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging || content == null) return super.onTouchEvent(ev);
        float dx = Math.max(0, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                tracking = false;
                // The release is judged by distance alone, past 30% of the width; the library's
                // layout also finishes the activity on any rightward fling, however short the
                // drag.
                slideTo(ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() * 0.3f);
                break;
            default:
                break;
        }
        return true;
    }
}
