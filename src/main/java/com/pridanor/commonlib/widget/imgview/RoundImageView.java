package com.pridanor.commonlib.widget.imgview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round avatar (the match screen's centre image): the image inside a circle.
 */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
