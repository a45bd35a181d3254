/*
 * Static helpers for the chat views: two click throttles, a gradient-text painter, string and
 * media-path utilities, the logout path and a same-day check. The two throttles share nothing, and
 * each keeps its own last-accepted timestamp in a static field. Logout first compares the stored
 * base server with App.instance.getVideoCache(). Then resetServiceState overwrites that server and
 * clears the network singletons, and only after that are the other activities finished and the
 * login screen started.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.TextView;

import com.pridanor.chat.activity.user.UserLoginActivity;
import com.pridanor.chat.app.App;
import com.pridanor.chat.app.AppViewModelFactory;
import com.pridanor.commonlib.data.http.ApiClient;
import com.pridanor.commonlib.data.http.HttpDataModel;
import com.pridanor.commonlib.utils.ActivityHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import unnamed.UserPrefs;

public class AppUtils {
    /**
     * Returns true and records the current time when more than limit ms have passed since the last
     * accepted call; rejected calls leave the timestamp alone. The field starts at 0, so the first
     * call passes. Example with limit 500: a call accepted at t makes t+300 return false and t+600
     * return true.
     */
    public static boolean isIntervalPassed(int limit) {
        if (System.currentTimeMillis() - lastThrottledTimeA > limit) {
            lastThrottledTimeA = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Same rule as isIntervalPassed but with its own timestamp, so the two throttles never block
     * each other.
     */
    public static boolean isSecondIntervalPassed(int limit) {
        if (System.currentTimeMillis() - lastThrottledTimeB > limit) {
            lastThrottledTimeB = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Truncates the view's text, then paints it with a horizontal two-colour shader. Both colours
     * must be strings that Color.parseColor accepts, or it throws.
     */
    private static void applyGradientText(TextView textView, String colorStart, String colorEnd, int maxLength) {
        int[] colors = new int[]{Color.parseColor(colorStart), Color.parseColor(colorEnd)};
        float[] positions = new float[]{0.0F, 1.0F};
        String content = getTextOrEmpty(textView);
        content = ellipsize(content, maxLength);
        textView.setText(content);
        // The gradient width is estimated as text size times character count, not measured.
        // Example: text size 40 px and 18 characters (15 kept plus "...") give 720 px.
        float totalWidth = textView.getPaint().getTextSize() * (float) textView.getText().length();
        // CLAMP keeps the end colour for any glyphs that reach past the estimated width.
        LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, totalWidth, 0.0F, colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    public static void applyGoldGradient(TextView textView) {
        applyGradientText(textView, "#AA6311", "#FEEBC0", 15);
    }

    /**
     * A null view or null text both give an empty string, so callers never receive null.
     */
    public static String getTextOrEmpty(TextView textView) {
        if (textView != null && textView.getText() != null) {
            return textView.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Keeps the first maxChars characters and appends "...", so the result can be maxChars + 3
     * long: 17 characters with maxChars 15 give 18. Null or empty input gives "". A negative
     * maxChars makes substring throw, which also yields "".
     */
    public static String ellipsize(String value, int maxChars) {
        if (android.text.TextUtils.isEmpty(value)) {
            return "";
        } else {
            try {
                return value.length() > maxChars ? value.substring(0, maxChars) + "..." : value;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Converts using the application's display density and rounds half up: 16 dp at density 3.0
     * gives 48.5, cast to 48. Without an application context, or on error, the dp value is
     * returned unscaled.
     */
    public static int dpToPx(float dp) {
        Context context = ActivityHolder.getApplication();
        if (context != null) {
            try {
                float scale = context.getResources().getDisplayMetrics().density;
                return (int) (dp * scale + 0.5F);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (int) dp;
    }

    /**
     * True for null, for empty, or for the exact strings "null", "NULL" and "Null"; other casings
     * such as "nUll" return false.
     */
    public static boolean isNullString(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        } else if ("null".equals(text)) {
            return true;
        } else if ("NULL".equals(text)) {
            return true;
        } else {
            return "Null".equals(text);
        }
    }

    /**
     * Picks one path per item in priority order: real, Android Q copy, compressed, original,
     * cropped. Items with none of these are skipped, so the list can be shorter than the input.
     * Null or empty input returns null, not an empty list.
     */
    public static List<String> collectMediaPaths(List<LocalMedia> mediaList) {
        if (mediaList != null && mediaList.size() != 0) {
            List<String> paths = new ArrayList<>();
            for (LocalMedia item : mediaList) {
                if (!TextUtils.isEmpty(item.getRealPath())) {
                    paths.add(item.getRealPath());
                } else if (!TextUtils.isEmpty(item.getAndroidQToPath())) {
                    paths.add(item.getAndroidQToPath());
                } else if (!TextUtils.isEmpty(item.getCompressPath())) {
                    paths.add(item.getCompressPath());
                } else if (!TextUtils.isEmpty(item.getPath())) {
                    paths.add(item.getPath());
                } else if (!TextUtils.isEmpty(item.getCutPath())) {
                    paths.add(item.getCutPath());
                }
            }
            return paths;
        } else {
            return null;
        }
    }

    /**
     * Points the stored base server at App.instance.getVideoCache() and clears the view-model
     * factory, API client and HTTP data model singletons.
     */
    public static void resetServiceState() {
        KLog.d("reset init baseUrl-->" + App.instance.getVideoCache());
        UserPrefs.INSTANCE.setBaseServer(App.instance.getVideoCache());
        AppViewModelFactory.Companion.setInstance(null);
        ApiClient.instance.reset();
        HttpDataModel.instance = null;
    }

    /**
     * A null context does nothing, and calls inside the shared 2000 ms click interval are ignored.
     */
    public static void logoutWithThrottle(Context context, boolean newTask) {
        if (context == null) {
            return;
        }
        if (com.pridanor.commonlib.utils.AppUtils.checkClickInterval(2000)) {
            // This comparison must run before resetServiceState, which sets the base server to
            // this same value and would make the two always equal.
            if (!UserPrefs.INSTANCE.getBaseServer().equals(App.instance.getVideoCache())) {
                UserPrefs.INSTANCE.setOutlogin(false);
            }
            resetServiceState();
            com.pridanor.commonlib.utils.AppUtils.finishOtherActivities(UserLoginActivity.class);
            Intent intent = new Intent(context, UserLoginActivity.class);
            // NEW_TASK is needed when context is not an Activity, since Android refuses to start
            // an activity from such a context without it.
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Unthrottled variant that also zeroes the stored user id. It never sets NEW_TASK, so context
     * should be an Activity, and a null context throws at startActivity.
     */
    public static void logoutToLogin(Context context) {
        if (!UserPrefs.INSTANCE.getBaseServer().equals(App.instance.getVideoCache())) {
            UserPrefs.INSTANCE.setOutlogin(false);
        }
        resetServiceState();
        UserPrefs.INSTANCE.setMUserId(0L);
        com.pridanor.commonlib.utils.AppUtils.finishOtherActivities(UserLoginActivity.class);
        context.startActivity(new Intent(context, UserLoginActivity.class));
    }

    /**
     * Both strings must be epoch milliseconds. Formatting to seconds precision and parsing back
     * drops the milliseconds before the calendars are compared. A non-numeric string throws inside
     * the try and returns false.
     */
    public static boolean isSameDayByTimestamp(String thenStr, String nowStr) {
        try {
            Calendar thenCal = Calendar.getInstance();
            Calendar nowCal = Calendar.getInstance();
            SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Long nowTime = new Long(nowStr);
            Long thenTime = new Long(thenStr);
            String nowDate = fmt1.format(nowTime);
            String thenDate = fmt2.format(thenTime);
            Date nowDt = fmt1.parse(nowDate);
            Date thenDt = fmt2.parse(thenDate);
            nowCal.setTime(nowDt);
            thenCal.setTime(thenDt);
            return isSameDay(nowCal, thenCal);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // Calendar fields 0, 1 and 6 are ERA, YEAR and DAY_OF_YEAR, so two times match only on the
        // same calendar day in the default time zone. Null on either side gives false.
        return a != null && b != null && a.get(0) == b.get(0) && a.get(1) == b.get(1) && a.get(6) == b.get(6);
    }

    /**
     * These hold the last accepted time for isIntervalPassed and isSecondIntervalPassed
     * respectively, and are 0 until the first accepted call.
     */
    private static long lastThrottledTimeA;
    private static long lastThrottledTimeB;
}
