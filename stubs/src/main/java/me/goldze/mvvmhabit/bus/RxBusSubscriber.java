/* Stand-in for MVVMHabit (not served here): RxBusSubscriber, an observer handing each item to onEvent. */
package me.goldze.mvvmhabit.bus;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

public abstract class RxBusSubscriber<T> extends DisposableObserver<T> {
    protected abstract void onEvent(T t);

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBusSubscriber", "stream failed", e);
    }

    @Override
    public void onComplete() {
    }
}
