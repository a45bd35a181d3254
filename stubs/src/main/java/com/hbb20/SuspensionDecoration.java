/* Stand-in for the CountryCodePicker fork's SuspensionDecoration (com.hbb20, not served here): a
 * letter header above the first country of each letter, and the current letter's header pinned at
 * the top of the list. */
package com.hbb20;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int textPadding;
    private List<CCPCountry> data;

    public SuspensionDecoration(Context context, List<CCPCountry> data) {
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (30 * density);
        textPadding = (int) (16 * density);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        setData(data);
    }

    public SuspensionDecoration setData(List<CCPCountry> data) {
        this.data = data == null ? Collections.<CCPCountry>emptyList() : data;
        return this;
    }

    private String tag(int position) {
        return position >= 0 && position < data.size() ? data.get(position).getIndexTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = tag(position);
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawHeader(c, parent, tag(position), bottom - headerHeight);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String tag = tag(position);
        if (tag == null) return;
        int top = parent.getPaddingTop();
        if (startsGroup(position + 1) && first.getBottom() < top + headerHeight) {
            top = first.getBottom() - headerHeight;
        }
        drawHeader(c, parent, tag, top);
    }

    private void drawHeader(Canvas c, RecyclerView parent, String tag, int top) {
        paint.setColor(0xFFF2F2F2);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, paint);
        paint.setColor(0xFF666666);
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(tag, parent.getPaddingLeft() + textPadding, top + (headerHeight - fm.descent - fm.ascent) / 2, paint);
    }
}
