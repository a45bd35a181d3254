/*
 * Adds scaling and an optional bold toggle to the colour blending of the MagicIndicator title it
 * extends; each hook lets the parent run first.
 */
package com.pridanor.commonlib.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that, besides blending its colour, grows to full size as its page comes in and
 * shrinks to minScale as it leaves; the selected title may be bold.
 */
public class ScaleTransitionPagerView extends ColorTransitionPagerTitleView {
    /**
     * The scale of a title that has fully left; setMinScale takes effect from the next scroll
     * callback.
     */
    private float minScale = 0.75f;
    private boolean selectedBold;

    public ScaleTransitionPagerView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The typeface changes only while selectedBold is on.
        if (selectedBold) setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (selectedBold) setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale at 0 to 1 at 1: with 0.75 and 40% entered, 0.75 + 0.25 × 0.4 =
        // 0.85.
        float scale = minScale + (1f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: with 0.75 and 60% left, 1 − 0.25 × 0.6 = 0.85.
        float scale = 1f + (minScale - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
