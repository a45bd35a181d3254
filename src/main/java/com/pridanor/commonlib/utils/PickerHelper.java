/*
 * Shows picker dialogs from one shared instance: a list picker that reports the first-column
 * index, and a year-month-day picker limited to dates from 55 years ago to 18 years ago. Each show
 * call builds a fresh dialog, stores it in a field, and wires the custom layout's done and cancel
 * buttons to that field. Done returns the selection to the caller's listener and then dismisses
 * the dialog.
 */
package com.pridanor.commonlib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridanor.commonlib.LayoutRes;
import com.pridanor.commonlib.ResourceIds;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateDialog;
import unnamed.DateDialogBuilder;
import unnamed.OptionsDialog;
import unnamed.OptionsDialogBuilder;

public class PickerHelper<T> {
    private OptionsDialog optionsPicker;
    /**
     * Raw-typed, so the single instance serves every element type T.
     */
    private static PickerHelper instance;

    private DateDialog datePicker;

    /**
     * Creation happens under the class lock, so concurrent first calls still produce a single
     * instance.
     */
    public static PickerHelper getInstance() {
        synchronized (PickerHelper.class) {
            if (instance == null) {
                instance = new PickerHelper();
            }
        }
        return instance;
    }

    public void showOptionsPicker(Activity activity, List<T> data, OptionSelectListener listener) {
        // Only the first-column index reaches the listener; the other column indices are ignored.
        OptionsDialogBuilder pvCustomOptions = new OptionsDialogBuilder(activity, (options1, option2, options3, v) -> {
            if (listener != null) {
                listener.onOptionSelected(options1);
            }
        });
        pvCustomOptions.setLayoutRes(LayoutRes.pickerview_custom_options, v -> {
            final TextView btn_done = v.findViewById(ResourceIds.tv_done);
            final TextView btn_cancel = v.findViewById(ResourceIds.tv_cancel);
            // The click lambdas read optionsPicker when clicked, so they act on the dialog
            // assigned from build below.
            btn_done.setOnClickListener(view -> {
                optionsPicker.returnData();
                optionsPicker.dismiss();
            });
            btn_cancel.setOnClickListener(view -> optionsPicker.dismiss());
        });
        pvCustomOptions.setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
        pvCustomOptions.setOutSideCancelable(true);
        pvCustomOptions.setLineSpacingMultiplier(2.5F);

        optionsPicker = pvCustomOptions.build();
        optionsPicker.setPicker(data);
        optionsPicker.show();
    }

    public void showDatePicker(Activity activity, DateSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range starts on 1 January, 55 years back, and
        // ends on today's month and day 18 years back; for year Y that is Y-55 to Y-18.
        startDate.set(selectedDate.get(Calendar.YEAR) - 55, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR) - 18, DateUtils.getCurrentMonth() - 1, DateUtils.getDayOfMonth());

        DateDialogBuilder pvCustomDate = new DateDialogBuilder(activity, (date, v) -> {
            if (listener != null) {
                listener.onDateSelected(date, v);
            }
        });

        // The picker opens on the latest allowed date.
        pvCustomDate.setDate(endDate);
        pvCustomDate.setRangeDate(startDate, endDate);
        pvCustomDate.setLayoutRes(LayoutRes.pickerview_custom_date, v -> {
            final TextView btn_done = v.findViewById(ResourceIds.tv_done);
            final TextView btn_cancel = v.findViewById(ResourceIds.tv_cancel);
            btn_done.setOnClickListener(view -> {
                datePicker.returnData();
                datePicker.dismiss();
            });
            btn_cancel.setOnClickListener(view -> datePicker.dismiss());
        });

        pvCustomDate.setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
        pvCustomDate.setOutSideCancelable(true);
        pvCustomDate.setLineSpacingMultiplier(2.5F);
        pvCustomDate.setCyclic(false);
        //只显示年月日
        pvCustomDate.setType(new boolean[]{true, true, true, false, false, false});
        pvCustomDate.setLabel("", "", "", "", "", "");
        datePicker = pvCustomDate.build();
        datePicker.show();
    }

    public interface OptionSelectListener {
        void onOptionSelected(int options);
    }

    public interface DateSelectListener {
        void onDateSelected(Date date, View v);
    }
}
