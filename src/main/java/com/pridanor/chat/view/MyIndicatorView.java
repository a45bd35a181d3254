/*
 * A pager2banner IndicatorView that first runs its own page-selection handling. It then forwards
 * the selected position to a CountdownCallback when one is held.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.to.aboomy.pager2banner.IndicatorView;

import unnamed.CountdownCallback;

public class MyIndicatorView extends IndicatorView {
    private CountdownCallback pageListener;
    public MyIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public MyIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // With no listener held, the override behaves exactly like the base class.
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }
}
