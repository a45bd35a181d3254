/* Stand-in for MVVMHabit (not served here): RxSubscriptions, a shared holder of live subscriptions. */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable d) {
        if (d != null) subscriptions.add(d);
    }

    /** Removes and disposes the subscription. */
    public static void remove(Disposable d) {
        if (d != null) subscriptions.remove(d);
    }
}
