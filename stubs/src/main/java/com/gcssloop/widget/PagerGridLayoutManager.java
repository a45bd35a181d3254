/* Stand-in for PagerGridLayoutManager (com.gcssloop.widget, not served here): lays items out in
 * pages of rows x columns cells (row by row inside a page), pages side by side along the
 * orientation, and reports the page count and the page in view. */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int onePageSize;
    private final int orientation;
    private final Rect insets = new Rect();
    private int offset;
    private int pageCount = -1;
    private int pageIndex = -1;
    private boolean changeSelectInScrolling = true;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.onePageSize = this.rows * this.columns;
        this.orientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        if (pageListener != null && pageCount >= 0) {
            pageListener.onPageSizeChanged(pageCount);
            pageListener.onPageSelect(pageIndex);
        }
    }

    /** true: the selected page is reported while scrolling; false: only once scrolling stops. */
    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        this.changeSelectInScrolling = changeSelectInScrolling;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int pageLength() {
        return orientation == HORIZONTAL ? usableWidth() : usableHeight();
    }

    int onePageSize() {
        return onePageSize;
    }

    int totalPages() {
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    int offset() {
        return offset;
    }

    int nearestPage() {
        int len = pageLength();
        return len <= 0 ? 0 : Math.round(offset / (float) len);
    }

    /** Scroll needed to bring the page holding position to the start, as {dx, dy}. */
    int[] distanceToPosition(int position) {
        int d = (position / onePageSize) * pageLength() - offset;
        return orientation == HORIZONTAL ? new int[]{d, 0} : new int[]{0, d};
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
        } else {
            offset = Math.max(0, Math.min(offset, (totalPages() - 1) * pageLength()));
            fill(recycler);
        }
        reportPages(true);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int len = pageLength();
        int cw = usableWidth() / columns;
        int ch = usableHeight() / rows;
        if (len <= 0 || cw <= 0 || ch <= 0) return;
        int first = offset / len;
        int last = Math.min(totalPages() - 1, (offset + len - 1) / len);
        for (int p = first; p <= last; p++) {
            for (int k = 0; k < onePageSize; k++) {
                int i = p * onePageSize + k;
                if (i >= getItemCount()) break;
                int left = getPaddingLeft() + (k % columns) * cw;
                int top = getPaddingTop() + (k / columns) * ch;
                if (orientation == HORIZONTAL) left += p * len - offset;
                else top += p * len - offset;
                View v = recycler.getViewForPosition(i);
                addView(v);
                calculateItemDecorationsForChild(v, insets);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cw - insets.left - insets.right
                                - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, ch - insets.top - insets.bottom
                                - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
                layoutDecoratedWithMargins(v, left, top, left + cw, top + ch);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void reportPages(boolean selection) {
        int pages = totalPages();
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) pageListener.onPageSizeChanged(pages);
        }
        int page = pages == 0 ? 0 : Math.min(nearestPage(), pages - 1);
        if (selection && page != pageIndex) {
            pageIndex = page;
            if (pageListener != null) pageListener.onPageSelect(page);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int max = Math.max(0, (totalPages() - 1) * pageLength());
        int target = Math.max(0, Math.min(offset + delta, max));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        reportPages(changeSelectInScrolling);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) reportPages(true);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int d = distanceToPosition(targetPosition)[orientation == HORIZONTAL ? 0 : 1];
        float sign = Math.signum(d);
        return orientation == HORIZONTAL ? new PointF(sign, 0) : new PointF(0, sign);
    }
}
