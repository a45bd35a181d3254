/*
 * Extends ListView so that exactly wheelSize rows of a fixed 30 dp height are visible, and turns
 * the scroll position into a selected index. The adapter gets the data, the padding count
 * wheelSize / 2 and the selected index whenever any of them changes, and a data index is a list
 * position minus that padding. Each time scrolling goes idle, snap either scrolls to align a row,
 * which ends in another idle and a second snap, or reads the selection.
 */
package com.pridanor.commonlib.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.pridanor.commonlib.adapter.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a list showing wheelSize rows whose middle row is the selection. Scrolling
 * snaps to a row; the row that comes to rest in the middle is selected and reported to the
 * listener. With the Holo skin the middle row has a band colour and a divider line above and
 * below.
 */
public class WheelView<T> extends ListView {

    public enum WheelSkin {Common, Holo, None}

    public interface WheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Text colours and size (sp), divider colour and the dividers' side inset (dp). */
    public static class WheelStyle {
        public int textColor = 0xFF999999;
        public int selectedTextColor = 0xFF333333;
        public int textSize = 16;
        public int dividerColor = 0xFFE6E6E6;
        public int dividerSpace = 0;
    }

    private static final int ITEM_HEIGHT_DP = 30;

    private final int itemHeight;
    private final Paint paint = new Paint();
    private List<T> data = new ArrayList<>();
    private WheelTextAdapter<T> adapter;
    private WheelStyle style = new WheelStyle();
    private WheelSkin skin = WheelSkin.None;
    private int holoBg = Color.TRANSPARENT;
    private int wheelSize = 3;
    /**
     * Index into data, kept between 0 and data.size() - 1 when data is not empty, and 0 when it
     * is.
     */
    private int selected;
    private WheelItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row height in pixels, also the unit of snapping and of the band drawn in dispatchDraw.
        itemHeight = Math.round(ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setDivider(null);
        setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snap();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setWheelAdapter(WheelTextAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setTextStyle(style.textColor, style.selectedTextColor, style.textSize);
        adapter.setData(data, padding(), selected);
        setAdapter(adapter);
        // Calls ListView's own setSelection, so the clamping override and its adapter update do
        // not run again.
        super.setSelection(selected);
    }

    public void setWheelData(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        // With an empty list the clamp gives min(selected, -1) = -1 and then 0, so selected stays
        // 0 and getSelectionItem returns null.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        if (adapter != null) adapter.setData(data, padding(), selected);
        super.setSelection(selected);
    }

    public void setWheelSize(int size) {
        // Even sizes are raised by one so there is a single middle row: 4 becomes 5 and padding()
        // becomes 2; 0 becomes 1.
        wheelSize = size % 2 == 0 ? size + 1 : Math.max(1, size);
        if (adapter != null) adapter.setData(data, padding(), selected);
        requestLayout();
    }

    @Override
    public void setSelection(int index) {
        selected = Math.max(0, Math.min(index, data.size() - 1));
        if (adapter != null) adapter.setData(data, padding(), selected);
        super.setSelection(selected);
    }

    public T getSelectionItem() {
        return selected >= 0 && selected < data.size() ? data.get(selected) : null;
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** When clickable, tapping a row scrolls it to the middle. */
    public void setWheelClickable(boolean clickable) {
        setOnItemClickListener(clickable ? (parent, view, position, id) -> {
            // Clicks on padding rows give an index outside data and are ignored; a data row is
            // scrolled to the top, where snap reads its position back as the selection.
            int index = position - padding();
            if (index >= 0 && index < data.size()) smoothScrollToPositionFromTop(index, 0, 200);
        } : null);
    }

    public void setSkin(WheelSkin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelStyle style) {
        this.style = style;
        if (adapter != null) adapter.setTextStyle(style.textColor, style.selectedTextColor, style.textSize);
        invalidate();
    }

    public void setWheelBg(int color) {
        setBackgroundColor(color);
    }

    public void setWheelSkinHoloBg(int color) {
        holoBg = color;
        invalidate();
    }

    private int padding() {
        return wheelSize / 2;
    }

    /** Moves a row that stopped part-way to the nearest row; once at rest, selects the middle row. */
    private void snap() {
        if (getChildCount() == 0) return;
        int top = getChildAt(0).getTop();
        if (top != 0) {
            // top is zero or negative here; a row more than half scrolled out is finished forward,
            // otherwise pulled back. With itemHeight 90, top -60 scrolls by 30 and top -20 by -20.
            smoothScrollBy(-top > itemHeight / 2 ? itemHeight + top : top, 150);
            return;
        }
        // With the row aligned, the first visible position is taken as the data index and clamped
        // to the data.
        int index = Math.max(0, Math.min(getFirstVisiblePosition(), data.size() - 1));
        // The listener is told only when the index changes, and never for empty data.
        if (index != selected && !data.isEmpty()) {
            selected = index;
            adapter.setData(data, padding(), selected);
            if (listener != null) listener.onItemSelected(selected, data.get(selected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by exactly wheelSize rows, for example 3 × 30 dp = 90 dp,
        // whatever the parent offers; the width is measured normally.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The middle band covers row padding() from the top: with size 3 it runs from itemHeight
        // to 2 × itemHeight.
        int bandTop = itemHeight * padding();
        int bandBottom = bandTop + itemHeight;
        if (skin == WheelSkin.Holo) {
            paint.setColor(holoBg);
            canvas.drawRect(0, bandTop, getWidth(), bandBottom, paint);
        }
        // Drawing order matters: the band is painted under the rows and the divider lines over
        // them.
        super.dispatchDraw(canvas);
        if (skin == WheelSkin.Holo) {
            float inset = style.dividerSpace * getResources().getDisplayMetrics().density;
            // Lines are one dp thick but never under 1 px.
            float line = Math.max(1f, getResources().getDisplayMetrics().density);
            paint.setColor(style.dividerColor);
            canvas.drawRect(inset, bandTop, getWidth() - inset, bandTop + line, paint);
            canvas.drawRect(inset, bandBottom - line, getWidth() - inset, bandBottom, paint);
        }
    }
}
