/*
 * Builds a bottom-sheet date picker in code. It has a dimmed full-screen layer and a white panel
 * with Cancel, title and Sure buttons above three wheels for year, month and day. Constructors
 * seed year, month and day from an optional "y-m-d" TextView (otherwise 2000-01-01), then compute
 * the year range and the month length, then build the views. Wheel selections update the label
 * strings; getDay re-parses them into the int fields, recomputes maxDay and refills the day wheel
 * when needed. Cancel or Sure slides the panel away and reports through DateSelectCallback.
 */
package com.pridanor.commonlib.widget.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridanor.commonlib.adapter.WheelTextAdapter;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.DateUtils;
import com.pridanor.commonlib.utils.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class DatePickerView extends BaseView {
    /**
     * Weak references to the sliding panel, the day wheel and the dim layer. release() clears
     * them, and dismissWithResult does nothing once the panel reference is empty.
     */
    private WeakReference<RelativeLayout> picker;
    private WeakReference<WheelView<String>> wheelView;
    private WeakReference<RelativeLayout> bg;

    /**
     * Selected date as numbers. getDay overwrites them from the label strings, and the Sure path
     * re-reads day from the day wheel's shown label.
     */
    private int year, month, day;
    /**
     * Labels of the current selection, such as "2000year"; getDay parses the part before the
     * suffix.
     */
    private String yearStr;
    private String monthStr;
    private String dayStr;

    /**
     * Today's month and day with a year 18 before today's. currentYear is the first, newest entry
     * of the year wheel and the fallback for formatDate.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * Length of the selected month. The day wheel lists maxDay down to 1, so index maxDay - day
     * shows that day.
     */
    private int maxDay;
    /**
     * Snapshot of day and maxDay taken at the start of each getDay call; the month branch compares
     * against it to decide whether to rebuild the day list.
     */
    private int preDay;
    private int preMaxDay;


    /**
     * Null until setDateCallback is called; with no callback, dismissing only plays the animation.
     */
    private DateSelectCallback che;

    public interface DateSelectCallback {
        /**
         * Receives null data with exitCode 5 (Cancel), or {year, month, day} with exitCode 4
         * (Sure).
         */
        void onDateSelected(int[] data, int exitCode);
    }

    private void setInitialDate(TextView textView) {
        String date;
        // A null TextView or null text counts as empty.
        if (textView != null) {
            CharSequence text = textView.getText();
            if (text != null) {
                date = text.toString();
            } else {
                date = "";
            }
        } else date = "";
        // Text is used only if splitting on "-" gives exactly three parts, e.g. "1995-7-04" gives
        // 1995, 7, 4. With any other part count the fields keep their previous values, which are
        // zero in a new view.
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            String[] daa = date.split("-");
            if (daa.length == 3) {
                year = AppUtils.parseIntSafe(daa[0]);
                month = AppUtils.parseIntSafe(daa[1]);
                day = AppUtils.parseIntSafe(daa[2]);
            }
        } else {
            // Empty or dash-less text falls back to 2000-01-01 through the same parsing path.
            date = "2000-01-01";
            if (date.contains("-")) {
                String[] daa = date.split("-");
                if (daa.length == 3) {
                    year = AppUtils.parseIntSafe(daa[0]);
                    month = AppUtils.parseIntSafe(daa[1]);
                    day = AppUtils.parseIntSafe(daa[2]);
                }
            }
        }
    }

    /**
     * Pads month and day to two digits, so {1999, 3, 7} becomes "1999-03-07" and {2001, 11, 25}
     * becomes "2001-11-25". A null or wrong-length array formats currentYear, currentMonth and
     * currentDay instead; the year is never padded.
     */
    public String formatDate(int[] data) {
        if (data == null || data.length != 3) {
            data = new int[]{currentYear, currentMonth, currentDay};
        }
        int yearValue = data[0];
        int monthValue = data[1];
        int dayValue = data[2];
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(yearValue).append("-");
        if (monthValue < 10) {
            stringBuilder.append("0").append(monthValue).append("-");
        } else {
            stringBuilder.append(monthValue).append("-");
        }
        if (dayValue < 10) {
            stringBuilder.append("0").append(dayValue);
        } else {
            stringBuilder.append(dayValue);
        }
        return stringBuilder.toString();
    }

    private void initCurrentDate() {
        // Drops old view references first; createLayout assigns fresh ones afterwards.
        release();
        int[] currentDate = DateUtils.getTodayParts();
        // The newest selectable year is 18 before today's, and the year wheel counts down from it.
        currentYear = currentDate[0] - 18;
        currentMonth = currentDate[1];
        currentDay = currentDate[2];

        // 初始化年份、月和日的默认值
        yearStr = year + "year";
        monthStr = month + "month";
        dayStr = day + "day";
        // maxDay is computed from the seeded year and month before createLayout builds the day
        // wheel, which depends on it.
        maxDay = DateUtils.getDaysInMonth(year, month);
    }

    public DatePickerView(Context context) {
        super(context);
        // The cast picks the TextView overload, and null yields the 2000-01-01 default.
        setInitialDate((TextView) null);
        // Order matters: seeding precedes initCurrentDate, which derives labels and maxDay from
        // year, month and day, and both precede createLayout, which reads them for the initial
        // selections.
        initCurrentDate();
        createLayout(context);
    }


    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInitialDate((TextView) null);
        initCurrentDate();
        createLayout(context);
    }

    public DatePickerView(Context context, TextView textView) {
        super(context);
        setInitialDate(textView);
        initCurrentDate();
        createLayout(context);
    }

    /**
     * Replaces any earlier callback. The field is read only when the delayed dismissal runs, so
     * setting it any time before a button tap works.
     */
    public void setDateCallback(DateSelectCallback che) {
        this.che = che;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void createLayout(final Context context) {
        // Dim layer: black at half opacity, filling the whole view.
        int reference = Color.BLACK;
        float alpha = 0.5f;

        RelativeLayout.LayoutParams background =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout scroller = new RelativeLayout(context);
        bg = new WeakReference<>(scroller);
        RelativeLayout scroll = bg.get();
        scroll.setBackgroundColor(reference);
        scroll.setAlpha(alpha);
        scroll.setLayoutParams(background);
        // Returning true consumes every touch on the dim layer, so taps outside the panel neither
        // dismiss it nor reach views below.
        scroll.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        int integer = 300;
        int options = integer;
        // Panel height is 300 converted by toPixels.
        options = toPixels(context, options);
        // Slide distance is screen height minus status bar, which starts the panel fully below the
        // visible area.
        int defOption = ScreenUtils.getScreenHeight(context) - AppUtils.getStatusBarHeight(context);
        int additionalInt = Color.WHITE;

        RelativeLayout modal = new RelativeLayout(context);
        picker = new WeakReference<>(modal);
        RelativeLayout additions = picker.get();
        additions.setBackgroundColor(additionalInt);
        RelativeLayout.LayoutParams scrollerLayout = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, options);
        scrollerLayout.addRule(12);
        additions.setLayoutParams(scrollerLayout);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor("#ffffff"));

        // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded, by 30px.
        gradientDrawable.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 0, 0});

        // This rounded drawable replaces the plain white background set just above.
        additions.setBackground(gradientDrawable);

        RelativeLayout r = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayout =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relativeLayout.leftMargin = ConvertUtils.dp2px(20);
        relativeLayout.rightMargin = ConvertUtils.dp2px(20);
        r.setLayoutParams(relativeLayout);
        additions.addView(r);

        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutLayout =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearLayoutLayout);
        r.addView(linearLayout);

        LinearLayout t = new LinearLayout(context);
        t.setOrientation(LinearLayout.HORIZONTAL);
        // Toolbar row with weight 1. Together with the wheel row (3) and the bottom spacer (1), it
        // splits the column's spare height 1:3:1.
        t.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        linearLayout.addView(t);

        TextView key1 = new TextView(context);
        float key1N = 1f;
        LinearLayout.LayoutParams key1L = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, key1N);
        key1.setText("Cancel");
        int grave = 16;
        key1.setTextSize(AppUtils.toDesignPx(context, grave));
        key1.setGravity(Gravity.CENTER | Gravity.LEFT);
        key1.setLayoutParams(key1L);
        // Cancel closes with exit code 5.
        key1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithResult(context, 5);
            }
        });
        t.addView(key1);

        TextView key2 = new TextView(context);
        float weight = 1f;
        LinearLayout.LayoutParams key2L = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, weight);
        key2.setText("Select Date");
        int DEFAULT_COLOR = Color.BLACK;
        key2.setTextColor(DEFAULT_COLOR);
        int size = 16;
        key2.setTextSize(AppUtils.toDesignPx(context, size));
        key2.setGravity(Gravity.CENTER);
        key2.setLayoutParams(key2L);
        t.addView(key2);

        TextView key3 = new TextView(context);
        float confirm = 1f;
        LinearLayout.LayoutParams key3L = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, confirm);
        key3.setText("Sure");
        String key3Color = "#4080D5";
        key3.setTextColor(Color.parseColor(key3Color));
        int key3Size = 16;
        key3.setTextSize(AppUtils.toDesignPx(context, key3Size));
        key3.setGravity(Gravity.RIGHT | Gravity.CENTER);
        key3.setLayoutParams(key3L);
        // Sure closes with exit code 4.
        key3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithResult(context, 4);
            }
        });
        t.addView(key3);

        LinearLayout dd = new LinearLayout(context);
        dd.setGravity(Gravity.CENTER_VERTICAL);
        float divider = 3f;
        LinearLayout.LayoutParams dividerLayout = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, divider);
        dd.setOrientation(LinearLayout.HORIZONTAL);
        dd.setLayoutParams(dividerLayout);
        linearLayout.addView(dd);

        WheelView<String> year = new WheelView<>(context);
        WheelView<String> month = new WheelView<>(context);
        WheelView<String> day = new WheelView<>(context);
        // Only the day wheel is kept in a field, because the shared listener must refill its data
        // when year or month changes. The local is re-read from the reference, so both name the
        // same wheel.
        this.wheelView = new WeakReference<>(day);
        day = this.wheelView.get();

        // 每次切换年或者月的时候，都会去改变当前月份的数据，当年切换的时候切换闰年的二月的时候，改变数据。
        WheelChangeListener listener = new WheelChangeListener() {
            @Override
            public void onWheelChanged(int type) {
                // getDay re-parses all three labels and recomputes maxDay before building the
                // list.
                List<String> list = getDay();
                if (wheelView != null) {
                    wheelView.get().setWheelData(list);
                    // Clamps the selection to the new month. With day 31 and a 30-day month, min
                    // gives 30 and the index is 30 - 30 = 0, which is "30day".
                    wheelView.get().setSelection(maxDay - Math.min(DatePickerView.this.day, maxDay));
                }
            }
        };

        // Lists run newest to oldest, so the index is the distance from the top. currentYear 2010
        // and year 2000 give index 10; month 3 gives 12 - 3 = 9 ("3month"); day 5 in a 31-day
        // month gives 26 ("5day").
        setupWheel(context, dd, year, getYears(), currentYear - this.year, listener, 1);
        setupWheel(context, dd, month, getMonth(), 12 - this.month, listener, 2);
        setupWheel(context, dd, day, getDay(), maxDay - this.day, listener, 3);

        // Empty white spacer below the wheels.
        LinearLayout ee = new LinearLayout(context);
        float ff = 1f;
        LinearLayout.LayoutParams eeLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, ff);
        ee.setBackgroundColor(Color.WHITE);
        ee.setLayoutParams(eeLp);
        linearLayout.addView(ee);

        // The dim layer is added before the panel so the panel draws on top.
        addView(scroll);
        addView(additions);
        // The panel slides up from below the screen to its place over one second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, defOption, 0);
        long animationDuration = 1000;
        translateAnimation.setDuration(animationDuration);
        additions.startAnimation(translateAnimation);
    }


    /**
     * Returns quietly if the panel reference has been cleared.
     */
    private void dismissWithResult(Context context, final int resultCode) {
        if (picker == null || (picker.get() == null)) return;
        RelativeLayout modal = picker.get();
        // The dim layer is removed at once. The panel stays attached while it slides down by
        // screen height minus status bar over 500 ms.
        removeView(bg.get());

        float width = 0;
        float toXValue = 0;
        float midY = 0;
        float toYValue = ScreenUtils.getScreenHeight(context) - AppUtils.getStatusBarHeight(context);
        TranslateAnimation hideAnimation = new TranslateAnimation(width, toXValue, midY, toYValue);
        long closeTime = 500;
        hideAnimation.setDuration(closeTime);
        modal.startAnimation(hideAnimation);
        // The callback runs after the same 500 ms, so the caller gets the result once the
        // slide-out ends. The Handler uses the looper of the thread that handled the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (che != null) {
                    // Cancel reports null data and does not read the wheels.
                    if (resultCode == 5) {
                        che.onDateSelected(null, 5);
                    } else {
                        // Day comes from the day wheel's shown label, e.g. "28day" gives 28, so a
                        // clamped selection after a month change is what gets reported. Year and
                        // month come from the values getDay last set.
                        if (wheelView != null) {
                            String textStr = wheelView.get().getSelectionItem();
                            if (!TextUtils.isEmpty(textStr)) {
                                String dayStr = textStr.split("day")[0];
                                day = AppUtils.parseIntSafe(dayStr);
                            }
                        }
                        // Only code 4 reports here; any other code besides 5 reads the wheel but
                        // calls nothing.
                        if (resultCode == 4) {
                            che.onDateSelected(new int[]{year, month, day}, 4);
                        }
                    }
                }
            }
        }, closeTime);
    }


    /**
     * The tag code (1 year, 2 month, 3 day) lets the shared selection listener tell the wheels
     * apart, and it is bound before data and selection are set. The wheel shows five rows with
     * white styling and a WheelTextAdapter. It is appended to agg, so call order fixes
     * left-to-right order.
     */
    private void setupWheel(Context context, LinearLayout agg, WheelView<String> wheel, List<String> s, int selection, final WheelChangeListener cah, int code) {
        wheel.setTag(code);
        bindSelectionListener(wheel, cah);
        wheel.setSkin(WheelView.WheelSkin.Holo);
        int weight = 1;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight);
        wheel.setLayoutParams(lp);
        int size = 5;
        wheel.setWheelSize(size);
        wheel.setWheelClickable(true);
        wheel.setWheelData(s);
        wheel.setSelection(selection);
        wheel.setVisibility(VISIBLE);
        WheelView.WheelStyle wheelStyle = new WheelView.WheelStyle();
        String textColor = "#333333";
        wheelStyle.textColor = Color.parseColor(textColor);
        String selectedTextColor = textColor;
        wheelStyle.selectedTextColor = Color.parseColor(selectedTextColor);
        int textSize = 16;
        wheelStyle.textSize = textSize;
        String dividerColor = "#E6E6E6";
        wheelStyle.dividerColor = Color.parseColor(dividerColor);
        int dividerSpace = 18;
        wheelStyle.dividerSpace = dividerSpace;
        String bgColor = "#ffffff";
        int bgColorVal = Color.parseColor(bgColor);
        wheel.setWheelBg(bgColorVal);
        wheel.setWheelSkinHoloBg(bgColorVal);
        wheel.setStyle(wheelStyle);
        wheel.setWheelAdapter(new WheelTextAdapter<>(context));
        agg.addView(wheel);
    }

    /**
     * Produces 63 labels, from currentYear down to currentYear - 62, newest first.
     */
    private List<String> getYears() {
        List<String> r = new ArrayList<>();
        for (int i = currentYear; i >= currentYear - 62; i--) {
            String options = i + "year";
            r.add(options);
        }
        return r;
    }

    /**
     * Produces "12month" first down to "1month", so index i holds month 12 - i.
     */
    private List<String> getMonth() {
        List<String> r = new ArrayList<>();
        for (int i = 12; i >= 1; i--) {
            String options = i + "month";
            r.add(options);
        }
        return r;
    }

    /**
     * The side effects matter. It saves the previous day and maxDay, re-parses year, month and day
     * from their labels, and recomputes maxDay before listing maxDay down to "1day".
     */
    private List<String> getDay() {
        preDay = day;  // 记录选中之前的天数
        preMaxDay = maxDay;  // 记录选中月份之前的最大天数
        List<String> days = new ArrayList<>();
        year = AppUtils.parseIntSafe(yearStr.split("year")[0]);
        month = AppUtils.parseIntSafe(monthStr.split("month")[0]);
        day = AppUtils.parseIntSafe(dayStr.split("day")[0]);
        maxDay = DateUtils.getDaysInMonth(year, month);
        // On the first call preDay is still zero, so the snapshot takes the freshly parsed values
        // instead of zeros.
        if (preDay == 0) {
            preDay = day;
            preMaxDay = maxDay;
        }
        for (int i = maxDay; i >= 1; i--) {
            String options = i + "day";
            days.add(options);
        }
        return days;
    }

    private interface WheelChangeListener {
        void onWheelChanged(int flag);
    }

    /**
     * 绑定wheel选择监听
     */
    private void bindSelectionListener(final WheelView<String> finalWheel, final WheelChangeListener cah) {
        finalWheel.setOnWheelItemSelectedListener(new WheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int p, String s) {
                // The tag set in setupWheel picks the branch. A year change always refreshes the
                // day list, since February's length depends on the year.
                int tag = (int) finalWheel.getTag();
                switch (tag) {
                    case 1:  // year
                        yearStr = s;
                        cah.onWheelChanged(1);
                        break;
                    case 2:  // month
                        monthStr = s;  // 获取当前选中的月份字符串
                        // 重新计算日期和最大天数
                        getDay();
                        // After getDay, preMaxDay holds the old month length and maxDay the new
                        // one. January to April compares 31 with 30 and refreshes; moving between
                        // two 31-day months with day 15 refreshes nothing.
                        if (day >= preMaxDay || maxDay != preMaxDay) {
                            // 当前选中的天数不小于原先月份的最大天数
                            cah.onWheelChanged(2);
                        } else if (month == 2 && day >= 28) {
                            // 月份变为2月时的特殊情况
                            cah.onWheelChanged(2);
                        } else if (maxDay < day) {
                            // 如果当前天数超过新的月份最大天数，则刷新日列表
                            cah.onWheelChanged(2);
                        }
                        break;
                    case 3:  // day
                        // A day change re-parses all labels and refills the day list at the same
                        // length.
                        dayStr = s;
                        getDay();  // 更新maxDay等记录
                        cah.onWheelChanged(3);
                        break;
                }
            }
        });
    }


    /**
     * Clears and drops the three weak references. initCurrentDate calls it before createLayout
     * sets new ones.
     */
    private void release() {
        if (this.picker != null) {
            this.picker.clear();
            this.picker = null;
        }
        if (this.bg != null) {
            this.bg.clear();
            this.bg = null;
        }
        if (this.wheelView != null) {
            this.wheelView.clear();
            this.wheelView = null;
        }
    }
}
