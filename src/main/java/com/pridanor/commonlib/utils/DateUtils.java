/*
 * Date and time helpers built on Calendar and SimpleDateFormat, with java.time used for relative
 * display. Most formatters create a new SimpleDateFormat on each call. getTodayParts formats the
 * current time as "yyyy-MM-dd HH:mm:ss" and then splits that text back into numbers.
 * formatRelativeTime picks a pattern by comparing the input's year and day-of-year with today's,
 * using daysBetween.
 */
package com.pridanor.commonlib.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static String dateFormat = "yyyy-MM-dd";
    private static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    private static String timeFormat = "mm:ss";

    private static Calendar calendar = Calendar.getInstance();
    private static java.text.SimpleDateFormat chineseFormat = new java.text.SimpleDateFormat("yyyy年MM月dd日");

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //从当天的日期字符串中取月份
    public static int getCurrentMonth() {
        // Splits today's "yyyy-MM-dd" text on '-' and parses the second part, so "03" gives 3. The
        // fallback of 12 is used only if the split yields no parts.
        int month = 12;
        String todayDate = getTodayDate();
        String[] split = todayDate.split("-");
        if (split != null && split.length > 0) {
            month = Integer.parseInt(split[1]);
        }
        return month;
    }

    public static int[] getTodayParts() {
        // Returns {year, month, day, hour, minute, second} for the current moment in the default
        // locale.
        return parseDateTimeParts(formatTimestamp(System.currentTimeMillis(), dateTimeFormat));
    }

    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar instance = Calendar.getInstance();
        // The day is set to 1 before the year and month change. Otherwise a current day of 31
        // could roll a short month over into the next month.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.YEAR, year);
        // The month argument is 1-based and Calendar's is 0-based, so getDaysInMonth(y, 2) reports
        // February: 28, or 29 in a leap year.
        instance.set(Calendar.MONTH, month - 1);
        return instance.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String formatMinuteSecond(long callTime) {
        // Zero returns null, not "00:00". The input is in milliseconds: 125000 gives 125 s, which
        // formats as "02:05".
        if (callTime == 0) {
            return null;
        }
        long totalSeconds = callTime / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 按与当前日期相差的天数格式化时间，前一天的加上"yesterday"前缀
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String formatRelativeTime(Date sourceTimestamp) {
        if (sourceTimestamp == null) {
            return "";
        }
        LocalDateTime localDateTime = sourceTimestamp.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTime(sourceTimestamp);

        int currentYear = calendar.get(Calendar.YEAR);
        int inputYear = inputCalendar.get(Calendar.YEAR);

        String format;
        int days = 0;

        if (currentYear == inputYear) {
            // The result is positive for past days, 0 for today and negative for future days.
            days = daysBetween(date, sourceTimestamp);

            switch (days) {
                // Today and yesterday show only the time. Other days in the same year, including
                // future ones, get month and day. A different year gets the full date, and days
                // stays 0 there, so no prefix is added.
                case 0:
                case 1:
                    format = "h:mm a";
                    break;
                default:

                    format = "MM/dd h:mm:ss a";
                    break;
            }
        } else {

            format = "MM/dd/yyyy h:mm:ss a";
        }

        // Uses the English locale so the AM/PM marker and the "yesterday " prefix are in the same
        // language. An input of yesterday 9:05 PM gives "yesterday 9:05 PM".
        String date1 = localDateTime.format(DateTimeFormatter.ofPattern(format, Locale.ENGLISH));
        switch (days) {
            case 1:
                return "yesterday " + date1;
        }
        return date1;
    }

    /**
     * 计算从returnDate到now相差的天数
     */
    private static int daysBetween(Date now, Date returnDate) {
        Calendar cNow = Calendar.getInstance();
        Calendar cReturnDate = Calendar.getInstance();
        cNow.setTime(now);
        cReturnDate.setTime(returnDate);
        // 日期
        int setDay = cNow.get(Calendar.DAY_OF_YEAR);
        int returnDay = cReturnDate.get(Calendar.DAY_OF_YEAR);

        int daysBetween = 0;
        int setYear = cNow.get(Calendar.YEAR);
        int returnYear = cReturnDate.get(Calendar.YEAR);

        if (setYear != returnYear) {
            // 闰年
            for (int i = returnYear; i < setYear; i++) {
                if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                    daysBetween += 366;
                } else {
                    daysBetween += 365;
                }
            }
            daysBetween += (setDay - returnDay);
        } else {
            daysBetween = (setDay - returnDay);
        }
        return daysBetween;
    }

    public static String formatTimestamp(long timestamp, String format) {
        Date date = new Date(timestamp);
        // Uses the default locale, so the digits and names follow the device settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * 输入yyyy-MM-dd HH:mm:ss格式的时间，返回 int[][年月日时分秒]
     */
    public static int[] parseDateTimeParts(String timestampStr) {
        // Null or empty text returns null. Other input must contain one space and the '-' and ':'
        // separators; otherwise indexing the split parts throws ArrayIndexOutOfBoundsException.
        if (TextUtils.isEmpty(timestampStr)) {
            return null;
        }
        String[] dateAndTime = timestampStr.split(" ");
        String dateString = dateAndTime[0];
        String timeString = dateAndTime[1];

        String[] dateParts = dateString.split("-");
        int year = AppUtils.parseIntSafe(dateParts[0]);
        int month = AppUtils.parseIntSafe(dateParts[1]);
        int day = AppUtils.parseIntSafe(dateParts[2]);

        String[] timeParts = timeString.split(":");
        int hour = AppUtils.parseIntSafe(timeParts[0]);
        int minute = AppUtils.parseIntSafe(timeParts[1]);
        int second = AppUtils.parseIntSafe(timeParts[2]);
        return new int[]{year, month, day, hour, minute, second};
    }

    public static String formatMinute(long start) {
        Date date = new Date(start);
        // Formats to the minute in the default time zone, with no seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }
}
