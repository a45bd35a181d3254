/*
 * Shows a date picker built from DateDialogBuilder, with one wheel for each enabled field. values
 * holds all six fields, including those without a wheel. lows holds the first value each wheel
 * shows, so a wheel position maps back to a field value. refresh recomputes each field's allowed
 * range from the fields before it and the start and end dates. It then clamps the value and
 * refills the wheel. returnData turns the six values into a Date for the listener.
 */
package unnamed;

import android.view.ViewGroup;

import com.pridanor.commonlib.ResourceIds;
import com.pridanor.commonlib.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker with one wheel per chosen field. Each wheel offers only the values that keep the
 * date inside the range; changing a wheel narrows the wheels after it (e.g. the days of the
 * chosen month).
 */
public final class DateDialog extends PickerDialog {
    /**
     * Index i in values, lows, wheels and the builder's type and labels is the field FIELDS[i].
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * A 0 marks a maximum that refresh computes: the year from the end date, and the day from the
     * month's length.
     */
    private static final int[] FIELD_MAX = {0, 11, 0, 23, 59, 59};

    private final DateDialogBuilder.OnDateSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final String[] labels;
    /**
     * Fields without a wheel keep the opening date's value, clamped into the range, and still
     * count in the result.
     */
    private final int[] values = new int[6];
    /**
     * Position p on wheel i stands for the value lows[i] + p.
     */
    private final int[] lows = new int[6];
    private final List<WheelView<String>> wheels = new ArrayList<>();

    DateDialog(DateDialogBuilder b) {
        super(b.context, b.decorView, b.layoutRes, b.customListener, b.outSideCancelable);
        listener = b.listener;
        labels = b.labels;
        // With no range given, the picker spans 1900-01-01 00:00:00 to 2100-12-31 23:59:59.
        start = b.startDate != null ? b.startDate : calendar(1900, 0, 1, 0, 0, 0);
        end = b.endDate != null ? b.endDate : calendar(2100, 11, 31, 23, 59, 59);
        Calendar date = b.date != null ? b.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        ViewGroup box = content.findViewById(ResourceIds.timepicker);
        for (int i = 0; i < 6; i++) {
            // A null entry keeps wheels aligned with field indexes for fields that have no wheel.
            WheelView<String> wheel = null;
            if (b.type[i]) {
                wheel = addWheel(box);
                final int field = i;
                wheel.setOnWheelItemSelectedListener((position, text) -> {
                    // Choosing a value can only narrow the fields after this one, so refresh
                    // starts at field + 1.
                    values[field] = lows[field] + position;
                    refresh(field + 1);
                });
            }
            wheels.add(wheel);
        }
        // Clamps the opening date into the range and fills every wheel.
        refresh(0);
    }

    private static Calendar calendar(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the fields that set() does not cover, such as milliseconds.
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    /** Recomputes the range of fields from..5 from the fields before them and refills their wheels. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            // Field i is limited by the start only while every earlier field equals the start's
            // value. With a start of 2020-03-15, day starts at 15 for March 2020 and at 1 for
            // April 2020.
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            int low = i == 0 ? start.get(Calendar.YEAR) : (i == 2 ? 1 : 0);
            int high;
            if (i == 0) {
                high = end.get(Calendar.YEAR);
            } else if (i == 2) {
                // The length of the chosen month, for example 29 for February 2024.
                high = calendar(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                high = FIELD_MAX[i];
            }
            if (atStart) low = Math.max(low, start.get(FIELDS[i]));
            if (atEnd) high = Math.min(high, end.get(FIELDS[i]));
            // A value outside the new range moves to the nearest end; day 31 becomes 30 after
            // switching to April.
            values[i] = Math.max(low, Math.min(values[i], high));
            lows[i] = low;
            WheelView<String> wheel = wheels.get(i);
            if (wheel != null) {
                List<String> texts = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    // Months are 0-based in Calendar and shown from 1.
                    texts.add((i == 1 ? v + 1 : v) + labels[i]);
                }
                wheel.setWheelData(texts);
                // The wheel selects the row of the clamped value, counted from low.
                wheel.setSelection(values[i] - low);
            }
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The Date is built from all six values, and the inflated content view is passed along
            // with it.
            listener.onDateSelect(calendar(values[0], values[1], values[2], values[3], values[4], values[5]).getTime(), content);
        }
    }
}
