/*
 * Holds weak static references to the current activity and the application, and a Handler shared
 * by callers that runs on the main thread. getApplication uses the stored application when one is
 * still reachable, and otherwise asks the current activity for it. Both getters return null once
 * the referent has been garbage-collected.
 */
package com.pridanor.commonlib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class ActivityHolder {
    private static WeakReference<AppCompatActivity> activityRef;
    private static WeakReference<Application> appRef;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The old reference is cleared and dropped before the new one is stored, so only one activity
     * is tracked at a time.
     */
    public static void setCurrentActivity(AppCompatActivity activity) {
        //释放旧的引用
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        activityRef = new WeakReference<>(activity);
    }

    public static Application getApplication() {
        if (appRef != null) {
            Application app = appRef.get();
            if (app != null) {
                return app;
            }
        }

        Activity activity = getCurrentActivity();
        return activity != null ? activity.getApplication() : null;
    }

    public static FragmentActivity getCurrentActivity() {
        if (activityRef != null) {
            AppCompatActivity activity = activityRef.get();
            // An activity that is finishing is treated as absent, so callers get null while it is
            // being torn down.
            return activity != null && !activity.isFinishing() ? activity : null;
        }
        return null;
    }
}
