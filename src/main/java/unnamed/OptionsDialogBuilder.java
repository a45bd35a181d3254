package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Settings for an OptionsDialog; build() makes the dialog. */
public final class OptionsDialogBuilder {
    /** options1 is the chosen row; the single-column picker passes 0 for options2 and options3. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    int layoutRes;
    PickerDialog.CustomListener customListener;
    ViewGroup decorView;
    boolean outSideCancelable = true;

    public OptionsDialogBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The layout to inflate (it must hold a LinearLayout with id optionspicker) and its setup. */
    public OptionsDialogBuilder setLayoutRes(int layoutRes, PickerDialog.CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsDialogBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsDialogBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Accepted for the callers; WheelView rows have a fixed height, so spacing does not change. */
    public OptionsDialogBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public OptionsDialog build() {
        return new OptionsDialog(this);
    }
}
