/* Stand-in for PagerGridSnapHelper (com.gcssloop.widget, not served here): snaps a
 * PagerGridLayoutManager to whole pages, a fling moving one page in its direction. */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return new int[2];
        return ((PagerGridLayoutManager) layoutManager).distanceToPosition(layoutManager.getPosition(targetView));
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager grid = (PagerGridLayoutManager) layoutManager;
        return grid.findViewByPosition(grid.nearestPage() * grid.onePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager grid = (PagerGridLayoutManager) layoutManager;
        int len = grid.pageLength();
        int pages = grid.totalPages();
        if (len <= 0 || pages == 0) return RecyclerView.NO_POSITION;
        int velocity = grid.canScrollHorizontally() ? velocityX : velocityY;
        int page = grid.offset() / len;
        if (velocity > 0) page++;
        else if (velocity == 0) page = grid.nearestPage();
        page = Math.max(0, Math.min(page, pages - 1));
        return page * grid.onePageSize();
    }
}
