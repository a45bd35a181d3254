/* Stand-in for MVVMHabit (not served here): the view click binding adapter. */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class ViewAdapter {
    /** Clicks within this time of the last accepted one are dropped when throttling. */
    private static final long CLICK_INTERVAL_MS = 1000;

    private ViewAdapter() {
    }

    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        long[] last = {-CLICK_INTERVAL_MS};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && now - last[0] < CLICK_INTERVAL_MS) return;
            last[0] = now;
            clickCommand.execute();
        });
    }
}
