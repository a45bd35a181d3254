package com.pridanor.commonlib.utils;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class RecyclerViewScrollHelper$TopSmoothScroller extends LinearSmoothScroller {

    protected RecyclerViewScrollHelper$TopSmoothScroller() {
        super(null);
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
