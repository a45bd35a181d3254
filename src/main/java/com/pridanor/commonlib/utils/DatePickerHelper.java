/*
 * Shows a full-screen DatePickerView over an activity and waits for the picker's result. When the
 * picker reports type 4, the formatted date is written into the given TextView and passed to the
 * callback. The picker is removed from the window on every report. A one-second countdown runnable
 * on ActivityHolder's main handler decreases remainingSeconds and reports each value to
 * countdownCallback until it reaches zero.
 */
package com.pridanor.commonlib.utils;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridanor.commonlib.widget.wheel.DatePickerView;

import unnamed.CountdownCallback;
import unnamed.DateSelectCallback;

public class DatePickerHelper {


    private static DatePickerHelper instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static DatePickerHelper getInstance() {
        if (instance == null) {
            synchronized (DatePickerHelper.class) {
                instance = new DatePickerHelper();
            }
        }
        return instance;
    }

    public void showDatePicker(Activity context, TextView textView, DateSelectCallback callback) {
        DatePickerView datePickerView = new DatePickerView(context, textView);
        datePickerView.setDateCallback((int[] result, int type) -> {
            // Only type 4 applies the date; any other type just closes the picker.
            if (type == 4) {
                String format = datePickerView.formatDate(result);
                textView.setText(format);
                callback.onDateSelected(format);
            }
            AppUtils.removeView(context, datePickerView, null);
        });
        // The picker is added as an extra content view filling the window, so it sits on top of
        // the activity's existing layout.
        context.addContentView(datePickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    private int remainingSeconds = 0;

    private CountdownCallback countdownCallback;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The count drops before it is reported, so starting from 3 reports 2, 1 and 0, then
            // stops. With no callback set, the runnable removes itself and stops without
            // reporting.
            --remainingSeconds;
            if (countdownCallback == null) {
                ActivityHolder.mainHandler.removeCallbacks(this);
                return;
            }
            countdownCallback.onCountdown(remainingSeconds);
            if (remainingSeconds > 0) {
                // Reschedules itself every 1000 ms while the count is still positive.
                ActivityHolder.mainHandler.postDelayed(this, 1000);
            } else {
                ActivityHolder.mainHandler.removeCallbacks(this);
            }
        }
    };
}
