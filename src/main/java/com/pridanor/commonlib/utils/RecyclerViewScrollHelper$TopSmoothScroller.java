/*
 * A LinearSmoothScroller that snaps to the start on both axes, so a smooth scroll ends with the
 * target item aligned at the top or left edge. The default behaviour would stop at whichever edge
 * comes first.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class RecyclerViewScrollHelper$TopSmoothScroller extends LinearSmoothScroller {

    protected RecyclerViewScrollHelper$TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
