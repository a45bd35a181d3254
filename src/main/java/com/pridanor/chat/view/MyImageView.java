/*
 * An AppCompatImageView that carries one extra int, set with setMyViewTag and read with
 * getMyViewTag. It is kept apart from View's own tag, defaults to 0, and the view itself never
 * reads it.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {
    private int viewTag;
    public int getMyViewTag() {
        return viewTag;
    }
    public void setMyViewTag(int viewTag) {
        this.viewTag = viewTag;
    }
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
