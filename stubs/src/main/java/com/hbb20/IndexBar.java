/* Stand-in for the CountryCodePicker fork's IndexBar (com.hbb20, not served here): a column of
 * index letters; touching one shows it in the hint view and scrolls the list to the first country
 * listed under it. */
package com.hbb20;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndexBar extends View {
    private static final List<String> ALL_LETTERS = Arrays.asList(
            "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z,#".split(","));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = ALL_LETTERS;
    private List<CCPCountry> data = Collections.emptyList();
    private TextView hintView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private int pressed = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The view that shows the letter being touched. */
    public IndexBar setHintTextView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    /** true: only the letters the data has; false: A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateLetters();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setSourceData(List<CCPCountry> data) {
        this.data = data == null ? Collections.<CCPCountry>emptyList() : data;
        updateLetters();
        return this;
    }

    private void updateLetters() {
        if (!needRealIndex) {
            letters = ALL_LETTERS;
        } else {
            List<String> real = new ArrayList<>();
            for (CCPCountry c : data) {
                if (!real.contains(c.getIndexTag())) real.add(c.getIndexTag());
            }
            Collections.sort(real, (a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            letters = real;
        }
        pressed = -1;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == pressed ? Color.BLACK : Color.GRAY);
            float y = getPaddingTop() + cell * i + (cell - fm.descent - fm.ascent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
                int index = cell <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(index, letters.size() - 1));
                if (index != pressed) {
                    pressed = index;
                    select(letters.get(index));
                    invalidate();
                }
                return true;
            default:
                pressed = -1;
                if (hintView != null) hintView.setVisibility(GONE);
                invalidate();
                return true;
        }
    }

    private void select(String letter) {
        if (hintView != null) {
            hintView.setText(letter);
            hintView.setVisibility(VISIBLE);
        }
        if (layoutManager == null) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIndexTag().equals(letter)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
