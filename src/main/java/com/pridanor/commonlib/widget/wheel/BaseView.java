/*
 * RelativeLayout base for wheel views, giving empty callback hooks for subclasses to override and
 * a dp-to-pixel helper.
 */
package com.pridanor.commonlib.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pridanor.commonlib.utils.AppUtils;

public class BaseView extends RelativeLayout {

    public interface Callback {
    }

    public interface DataCallback {
    }

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, so the callback is dropped unless a subclass overrides this.
     */
    public void setCallback(Callback callback) {
        // Empty
    }

    public void setDataCallback(DataCallback callback) {
        // Empty
    }

    public int toPixels(Context context, int dp) {
        return AppUtils.dpToScaledPx(context, dp);
    }
}
