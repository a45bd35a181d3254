/* Stand-in for Pager2Banner (not served here): a ViewPager2 that turns its pages by itself every
 * auto-turning interval (last page back to the first), with an optional indicator over it. */
package com.to.aboomy.pager2banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Unlike the real banner, there is no infinite loop of padded pages: adapter positions are the
 * page positions, and the indicator is given them unchanged.
 */
public class Banner extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager2 viewPager2;
    private final Runnable turnTask = this::turnAndReschedule;
    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            countChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            countChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            countChanged();
        }
    };
    private RecyclerView.Adapter<?> adapter;
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outerListener;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000;
    private long pagerScrollDuration = 600;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (outerListener != null) outerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                if (outerListener != null) outerListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
                if (outerListener != null) outerListener.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(countObserver);
        this.adapter = adapter;
        viewPager2.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(countObserver);
        countChanged();
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            indicator.initIndicatorCount(itemCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartTurning();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        restartTurning();
        return this;
    }

    /** How long one automatic page turn takes, in milliseconds. */
    public Banner setPagerScrollDuration(long pagerScrollDuration) {
        this.pagerScrollDuration = pagerScrollDuration;
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        outerListener = listener;
        return this;
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void countChanged() {
        if (indicator != null) indicator.initIndicatorCount(itemCount());
        restartTurning();
    }

    private void restartTurning() {
        handler.removeCallbacks(turnTask);
        if (autoPlay && itemCount() > 1 && isAttachedToWindow()) handler.postDelayed(turnTask, autoTurningTime);
    }

    private void turnAndReschedule() {
        int n = itemCount();
        if (n < 2) return;
        int next = (viewPager2.getCurrentItem() + 1) % n;
        boolean horizontal = viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        int size = horizontal ? viewPager2.getWidth() : viewPager2.getHeight();
        // Going from the last page to the first jumps without animation here, where the real
        // banner keeps scrolling forward through its looped pages. Other turns fake-drag one page
        // width over pagerScrollDuration. They fall back to setCurrentItem when the pager has no
        // size or a drag cannot begin.
        if (next == 0 || size == 0 || pagerScrollDuration <= 0 || !viewPager2.beginFakeDrag()) {
            viewPager2.setCurrentItem(next, next != 0);
        } else {
            ValueAnimator animator = ValueAnimator.ofInt(0, size);
            animator.setDuration(pagerScrollDuration);
            final int[] done = {0};
            animator.addUpdateListener(a -> {
                int v = (Integer) a.getAnimatedValue();
                if (viewPager2.isFakeDragging()) viewPager2.fakeDragBy(-(v - done[0]));
                done[0] = v;
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (viewPager2.isFakeDragging()) viewPager2.endFakeDrag();
                }
            });
            animator.start();
        }
        restartTurning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) handler.removeCallbacks(turnTask);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) restartTurning();
        return super.dispatchTouchEvent(ev);
    }
}
