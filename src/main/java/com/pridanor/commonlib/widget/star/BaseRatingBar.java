/*
 * Builds numStars PartialView children in a horizontal row and keeps one float rating that sets
 * how full each of them is. Both the public setRating and touch input go through the private
 * setRating, which clamps, ignores repeats, then calls fillStars and the listener. fillStars is
 * the hook a subclass overrides to change how stars update.
 */
package com.pridanor.commonlib.widget.star;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.pridanor.commonlib.StyleableIds;
import com.pridanor.commonlib.utils.RatingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of stars showing a rating; unless it is an indicator, a tap or drag sets the rating in
 * steps of stepSize and the listener is told.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    protected final List<PartialView> stars = new ArrayList<>();
    private int numStars = 5;
    private float stepSize = 1f;
    private boolean isIndicator;
    private float rating;
    private float downX, downY;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults before attributes: stars 24 dp square with 4 dp on each side, converted to
        // pixels with the screen density.
        float density = context.getResources().getDisplayMetrics().density;
        int starSize = Math.round(24 * density);
        int starPadding = Math.round(4 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.BaseRatingBar);
            // At least one star is kept, since rateAt reads stars.get(0); a non-positive stepSize
            // falls back to 1.
            numStars = Math.max(1, a.getInt(StyleableIds.BaseRatingBar_srb_numStars, numStars));
            stepSize = a.getFloat(StyleableIds.BaseRatingBar_srb_stepSize, stepSize);
            if (stepSize <= 0f) stepSize = 1f;
            isIndicator = a.getBoolean(StyleableIds.BaseRatingBar_srb_isIndicator, false);
            starSize = a.getDimensionPixelSize(StyleableIds.BaseRatingBar_srb_starWidth, starSize);
            starPadding = a.getDimensionPixelSize(StyleableIds.BaseRatingBar_srb_starPadding, starPadding);
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= numStars; i++) {
            PartialView star = new PartialView(context, i);
            LayoutParams lp = new LayoutParams(starSize, starSize);
            lp.leftMargin = starPadding;
            lp.rightMargin = starPadding;
            addView(star, lp);
            stars.add(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        newRating = Math.max(0f, Math.min(numStars, newRating));
        // Equal values return early, so the listener fires only on a real change.
        if (newRating == rating) return;
        rating = newRating;
        fillStars(rating);
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    /** Fills every star up to the rating; subclasses may animate the change. */
    protected void fillStars(float rating) {
        for (PartialView star : stars) {
            int number = (Integer) star.getTag();
            // Star n gets rating - (n - 1), which PartialView.setFilled clamps to 0..1: with
            // rating 2.5, stars 1 and 2 are full, star 3 is half filled and star 4 is empty.
            star.setFilled(rating - (number - 1));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = event.getY();
                // Claiming the down event is what lets the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once dragging, the parent may no longer intercept, so a scrolling container does
                // not take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                rateAt(x);
                return true;
            case MotionEvent.ACTION_UP:
                // A release rates only when RatingUtils.isTap accepts it; a drag has already rated
                // during its moves.
                if (RatingUtils.isTap(downX, downY, event)) rateAt(x);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void rateAt(float x) {
        if (x < stars.get(0).getLeft()) {
            setRating(0f, true);
            return;
        }
        for (PartialView star : stars) {
            if (x >= star.getLeft() && x <= star.getRight()) {
                float value = RatingUtils.calculateRating(star, stepSize, x);
                // Touching a star never gives less than stepSize, so only a touch left of the
                // first star clears the rating.
                setRating(Math.max(stepSize, value), true);
                return;
            }
        }
        // A touch in the gap between two stars matches no star and changes nothing; only one past
        // the last star's right edge sets the full rating.
        PartialView last = stars.get(stars.size() - 1);
        if (x > last.getRight()) setRating(numStars, true);
    }
}
