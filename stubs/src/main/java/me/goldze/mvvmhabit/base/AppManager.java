/* Stand-in for MVVMHabit (not served here): AppManager, the stack of open BaseActivity pages. */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The most recently opened page still on the stack, or null. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The oldest open page of exactly this class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (Activity a : activityStack) {
            if (a.getClass().equals(cls)) return a;
        }
        return null;
    }

    /** Finishes the page; it leaves the stack when it is destroyed. */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    public void finishAllActivity() {
        for (Activity a : new ArrayList<>(activityStack)) finishActivity(a);
        activityStack.clear();
    }

    public void AppExit() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
