/*
 * LiveData that forwards values from one swappable source. It stays subscribed to the source only
 * while it has active observers of its own. setSource unhooks the old source and hooks the new
 * one. The forwarding observer skips a value that is the same reference as the last one forwarded,
 * but nulls always pass.
 */
package com.pridanor.chat.vmodel.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import me.goldze.mvvmhabit.utils.KLog;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> lastSource;
    private T lastData;

    @Override
    protected void onActive() {
        super.onActive();
        // A failure in observeForever is logged rather than rethrown.
        try {
            if (lastSource!=null)
            lastSource.observeForever(observer);
        }catch (Exception e){
            KLog.d(e.getMessage());
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }


    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // Reference comparison, so a new object with equal contents is still forwarded. A null
            // is forwarded every time.
            if (t == null || t != lastData) {
                lastData = t;
                setValue(t);
            }
        }
    };
    public void setSource(LiveData<T> source) {
        LiveData<T> oldSource = lastSource;
        if (oldSource == source) {
            return;
        }
        if (oldSource != null) {
            oldSource.removeObserver(observer);
        }
        lastSource = source;
        // With no active observers, subscribing is left to onActive.
        if (hasActiveObservers()) {
            lastSource.observeForever(observer);
        }
    }

}
