/*
 * A RecyclerView whose height can be capped by a layout attribute. The first attribute of
 * StyleableIds.MaxHeightRecyclerView is read at inflation. A positive value then replaces the
 * parent's height spec with an AT_MOST spec of that size during measure.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.StyleableIds;

public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private int maxHeight;

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.MaxHeightRecyclerView);
        // maxHeight is still 0 here, so an absent attribute leaves the cap off. The one-argument
        // constructor never reads attributes at all.
        maxHeight = ta.getLayoutDimension(0, maxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Zero or negative values, such as the -2 that getLayoutDimension returns for
        // wrap_content, fall back to the parent's own spec.
        if (maxHeight > 0) {
            int maxHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, maxHeightSpec);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
