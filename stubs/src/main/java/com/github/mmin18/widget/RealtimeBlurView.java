/* Stand-in for RealtimeBlurView (com.github.mmin18.widget, not served here): no blur is computed;
 * the view covers what lies under it with its translucent overlay colour (a layout may give it as
 * realtimeOverlayColor="#AARRGGBB"). */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            if ("realtimeOverlayColor".equals(attrs.getAttributeName(i)) && value != null && value.startsWith("#")) {
                overlayColor = Color.parseColor(value);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(overlayColor);
    }
}
