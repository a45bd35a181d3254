/*
 * Reserves a gap after every item in getItemOffsets and paints the divider into that gap in
 * onDraw, beneath the item views.
 */
package com.pridanor.commonlib.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1 px light gray line between list items, horizontal for a vertical list (orientation 1) and
 * vertical for a horizontal one (0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int VERTICAL_LIST = 1;

    private final Paint paint = new Paint();
    private final int orientation;
    private final int size;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Half a dp, truncated, with a floor of 1 px: density 1.5 gives 0, so 1; density 3 gives
        // 1; density 4 gives 2.
        this.size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(0xFFE6E6E6);
    }

    @Override
    public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last included, gets the gap; any orientation other than 1 counts as
        // horizontal.
        if (orientation == VERTICAL_LIST) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL_LIST) {
                // Adding margin and translation places the line right after the item's reserved
                // space and keeps it with the item while it animates; the line spans the parent
                // inside its padding.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
