/* Stand-in for the IMKit-bundled io.rong.imkit.dialog.AlertDialog (not served here): a Dialog showing one layout,
 * with view lookups, text and click setters, placed and sized by its Builder. */
package io.rong.imkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.TextView;

public class AlertDialog extends Dialog {
    private View content;

    AlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) { return content == null ? null : (T) content.findViewById(id); }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View v = getView(id);
        if (v != null) v.setOnClickListener(listener);
    }

    public static class Builder {
        private final AlertDialog dialog;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) { dialog = new AlertDialog(context); }

        public Builder setContentView(int layoutId) {
            // inflated against a parent, so that the layout's own width and height stay
            dialog.content = LayoutInflater.from(dialog.getContext()).inflate(layoutId, new android.widget.FrameLayout(dialog.getContext()), false);
            dialog.setContentView(dialog.content, dialog.content.getLayoutParams());
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setText(int id, CharSequence text) {
            TextView tv = dialog.getView(id);
            if (tv != null) tv.setText(text);
            return this;
        }

        public Builder setOnClickListener(int id, View.OnClickListener listener) {
            dialog.setOnClickListener(id, listener);
            return this;
        }

        /** Sits at the bottom of the screen. */
        public Builder fromBottom(boolean bottom) {
            gravity = bottom ? Gravity.BOTTOM : Gravity.CENTER;
            return this;
        }

        public Builder fullWidth() {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fullWidth2(int widthPx) {
            width = widthPx;
            return this;
        }

        public Builder wrapHeight(int heightPx) {
            height = heightPx;
            return this;
        }

        /** Pins the window to the bottom edge with no offset. */
        public Builder location() {
            gravity = Gravity.BOTTOM;
            return this;
        }

        public AlertDialog show() {
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.getDecorView().setPadding(0, 0, 0, 0);
                w.setGravity(gravity);
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.x = 0;
                lp.y = 0;
                w.setAttributes(lp);
                w.setLayout(width, height);
            }
            dialog.show();
            return dialog;
        }
    }
}
