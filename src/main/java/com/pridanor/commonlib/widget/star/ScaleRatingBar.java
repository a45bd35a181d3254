/*
 * Keeps BaseRatingBar's behaviour and overrides only fillStars, adding a short scale animation to
 * stars that were empty before the update.
 */
package com.pridanor.commonlib.widget.star;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A rating bar whose stars pop (grow and settle back) when they become filled.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void fillStars(float rating) {
        for (PartialView star : stars) {
            boolean wasEmpty = star.getFilled() == 0f;
            int number = (Integer) star.getTag();
            star.setFilled(rating - (number - 1));
            // Only a change from empty to filled pops a star; stars already partly filled, and
            // ratings set before the view is attached, update without animation.
            if (wasEmpty && star.getFilled() > 0f && isAttachedToWindow()) {
                star.setScaleX(1.3f);
                star.setScaleY(1.3f);
                star.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
    }
}
