/*
 * Turns the layout into a swipe-to-dismiss card. It follows the finger and fades as it is pulled
 * down. On release it either reports a tap, flies off in one of four directions, or springs back.
 * Positions are raw screen coordinates measured from the ACTION_DOWN point in downX and downY and
 * applied as translation. Each exit animation ends by hiding the view and calling the matching
 * TouchViewListener method, and every listener call is skipped when no listener is set.
 */
package com.pridanor.commonlib.widget.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import me.goldze.mvvmhabit.utils.KLog;

public class OverlayMsgRelativeLayout extends RelativeLayout {

    /**
     * Optional receiver of gesture results, set through setOnTouchViewListener.
     */
    private TouchViewListener listener;

    /**
     * Raw screen position of ACTION_DOWN, the origin both for translation and for tap detection.
     */
    private float downX;
    private float downY;

    public OverlayMsgRelativeLayout(Context context) {
        this(context, null);
    }

    public OverlayMsgRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayMsgRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchViewListener(TouchViewListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared unmasked, so actions that carry a pointer index match no case;
        // every event is still consumed by the final return.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null)
                    listener.onViewPress();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                // Translation equals the finger's total offset from the down point, so the card
                // moves one to one with the finger.
                setTranslationY(moveY - downY);
                setTranslationX(moveX - downX);
                if (getTranslationY() > 0) {      //根据滑动的距离，改变透明度
                    // Alpha falls linearly with the downward pull: with height 300, ty 150 gives
                    // alpha 0.5 and ty 300 gives 0.
                    setAlpha(1 - (getTranslationY() / getMeasuredHeight()));
                }
                KLog.d("tx=" + getTranslationX() + ",ty=" + getTranslationY());
                break;
            case MotionEvent.ACTION_UP:
                // A release within 10 px of the down point on both axes counts as a tap; with a
                // listener set it returns before the swipe checks run.
                if (Math.abs(downX - event.getRawX()) <= 10 && Math.abs(downY - event.getRawY()) <= 10) {
                    if(listener != null) {
                        listener.onViewClick();
                        return true;
                    }
                }
                // Only the first matching check fires, in this order: up beyond a third of the
                // height, down beyond half, right beyond a quarter of the width, then left beyond
                // a quarter. With height 300, ty -120 slides out the top, while ty 120 with little
                // sideways movement springs back.
                if (getTranslationY() < 0 && Math.abs(getTranslationY()) > getMeasuredHeight() / 3) { //处理向上滑动，大于view的1/3就删除
                    slideOutTop();
                } else if (getTranslationY() > 0 && Math.abs(getTranslationY()) > getMeasuredHeight() / 2) { //处理向下滑动,大于view的1/2就删除
                    slideOutBottom();
                } else if (getTranslationX() > getMeasuredWidth() / 4) { //向右滑动，右移大于1/4就移出
                    slideOutRight();
                } else if (getTranslationX() < -getMeasuredWidth() / 4) { //向左滑动，左移大于1/4就移出
                    slideOutLeft();
                } else {        //返回到原点
                    // Opacity is restored at once, not animated.
                    setAlpha(1);
                    resetPosition();
                }
                break;
        }
        return true;
    }

    /**
     * Animates both translations back to 0 together over 100 ms, then reports onViewBack.
     */
    private void resetPosition() {
        ObjectAnimator object1 = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), 0.0f);
        object1.setInterpolator(new LinearInterpolator());
        ObjectAnimator object = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0.0f);
        object.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(object1, object);
        set.setDuration(100);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                KLog.d("tx=" + getTranslationX() + ",ty=" + getTranslationY());
                if (listener != null) {
                    listener.onViewBack();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Moves the card one full screen width to the left over 100 ms, then makes it INVISIBLE, which
     * keeps its layout space, and calls onSlideLeft.
     */
    private void slideOutLeft() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), (-getScreenWidth()));
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSlideLeft();
                }
            }
        });
    }

    /**
     * Same as slideOutLeft but toward the right, ending with onSlideRight.
     */
    private void slideOutRight() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), getScreenWidth());
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSlideRight();
                }
            }
        });
    }

    /**
     * The target translation is minus the measured height, so the card's bottom lands where its
     * top was before it is hidden and onSlideTop is called.
     */
    private void slideOutTop() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), -getMeasuredHeight());
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSlideTop();
                }
            }
        });
    }

    /**
     * The target is 2.5 times the height below the origin; the card is then hidden and
     * onSlideBottom is called.
     */
    private void slideOutBottom() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), getMeasuredHeight() * 2.5f);
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSlideBottom();
                }
            }
        });
    }

    /**
     * Reads the real display width in pixels, including system decoration areas. Below API 17 the
     * metrics are never filled, so the result is 0.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            getDisplay().getRealMetrics(dm);
        }
        KLog.d("getScreenWidth=" + dm.widthPixels + ",h==" + dm.heightPixels);
        return dm.widthPixels;
    }

    /**
     * onViewPress fires on every ACTION_DOWN, onViewClick on a tap and onViewBack after springing
     * back. Each onSlide method fires once its card has been hidden.
     */
    public interface TouchViewListener {
        void onViewClick();

        void onViewPress();

        void onViewBack();

        void onSlideLeft();

        void onSlideRight();

        void onSlideTop();

        void onSlideBottom();
    }
}
