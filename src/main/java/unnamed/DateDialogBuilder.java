package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

/** Settings for a DateDialog; build() makes the dialog. */
public final class DateDialogBuilder {
    public interface OnDateSelectListener {
        void onDateSelect(Date date, View v);
    }

    final Context context;
    final OnDateSelectListener listener;
    int layoutRes;
    PickerDialog.CustomListener customListener;
    ViewGroup decorView;
    boolean outSideCancelable = true;
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    boolean[] type = {true, true, true, false, false, false};
    String[] labels = {"", "", "", "", "", ""};

    public DateDialogBuilder(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The layout to inflate (it must hold a LinearLayout with id timepicker) and its setup. */
    public DateDialogBuilder setLayoutRes(int layoutRes, PickerDialog.CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public DateDialogBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public DateDialogBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Accepted for the callers; WheelView rows have a fixed height, so spacing does not change. */
    public DateDialogBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** Accepted for the callers; the wheels stop at their ends and never wrap round. */
    public DateDialogBuilder setCyclic(boolean cyclic) {
        return this;
    }

    /** The date selected when the picker opens (kept inside the range). */
    public DateDialogBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DateDialogBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Six flags: year, month, day, hour, minute, second. */
    public DateDialogBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Text put after the numbers of each wheel, in the order of setType. */
    public DateDialogBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public DateDialog build() {
        return new DateDialog(this);
    }
}
