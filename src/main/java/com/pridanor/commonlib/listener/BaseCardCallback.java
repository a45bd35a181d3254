/*
 * Turns a RecyclerView into a swipeable card stack. A swiped card is not deleted: it is moved from
 * its position to the front of cardList and the adapter redraws every row. While a card is being
 * dragged, the cards beneath it grow and slide toward the pose of the card above them, in
 * proportion to how far the drag has gone. The sizes come from CardConstants. The protected
 * recyclerView, adapter and cardList fields must be set before the callback runs, because the
 * methods use them without null checks.
 */
package com.pridanor.commonlib.listener;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.commonlib.utils.CardConstants;

import java.util.List;

public class BaseCardCallback extends ItemTouchHelper.SimpleCallback {
    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter adapter;
    protected List cardList;

    /**
     * Passes zero drag directions and zero swipe directions to SimpleCallback, so unless
     * directions are supplied elsewhere no gesture is reported to this callback.
     */
    protected BaseCardCallback() {
        super(0, 0);
    }

    // 滑动距离达到该值时，层叠效果完全展开
    public float getSwipeDistance(RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * 0.5f;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means no drag-to-reorder move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The swiped item is removed and put back at index 0, so the list size stays the same and
        // the cards cycle. notifyDataSetChanged then rebinds every visible row.
        Object remove = cardList.remove(viewHolder.getLayoutPosition());
        cardList.add(0, remove);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // The superclass call applies the dX/dY translation to the dragged view itself; the loop
        // below only adjusts the cards underneath it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // The straight-line drag length is divided by the full distance and capped at 1. For
        // example, dX 300 and dY 400 give 500; with a distance of 540 the fraction is about 0.93.
        double swipeValue = Math.sqrt(dX * dX + dY * dY);
        double fraction = swipeValue / getSwipeDistance(viewHolder);
        if (fraction > 1) {
            fraction = 1;
        }

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            // Levels count back from the last child. The last child is level 0 and is left
            // untouched, the one before it is level 1, and so on.
            int level = childCount - i - 1;
            if (level > 0) {
                // Each card moves toward the size of the card one level up. With a step of 0.1, a
                // level-2 card goes from 0.8 at rest to 0.9 at fraction 1. Cards at level
                // visibleCardCount-1 or deeper change width only.
                child.setScaleX((float) (1 - CardConstants.cardScaleStep * level + CardConstants.cardScaleStep * fraction));
                if (level < CardConstants.visibleCardCount - 1) {
                    child.setScaleY((float) (1 - CardConstants.cardScaleStep * level + CardConstants.cardScaleStep * fraction));
                    // The vertical offset shrinks from offset×level toward offset×(level−1). With
                    // an offset of 20, level 2 moves from 40 to 20.
                    child.setTranslationY((float) (CardConstants.cardOffsetY * level - CardConstants.cardOffsetY * fraction));
                }
            }
        }
    }
}
