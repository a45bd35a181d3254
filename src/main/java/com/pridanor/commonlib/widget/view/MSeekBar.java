/*
 * Adds nothing to AppCompatSeekBar: each of its three constructors passes its arguments straight
 * to the superclass, so it behaves and is styled exactly like that widget.
 */
package com.pridanor.commonlib.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the beauty filter strengths.
 */
public class MSeekBar extends AppCompatSeekBar {

    public MSeekBar(Context context) {
        super(context);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
