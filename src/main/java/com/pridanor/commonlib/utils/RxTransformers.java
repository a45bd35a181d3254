/*
 * Supplies reusable ObservableTransformers for compose(). One rewrites every upstream error
 * through ApiExceptionMapper. The other moves subscription to the io scheduler and delivery to the
 * Android main thread.
 */
package com.pridanor.commonlib.utils;

import com.pridanor.commonlib.data.http.ApiExceptionMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {
    
    public static ObservableTransformer errorResumeTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // The stream still ends with onError, but it carries the exception returned by
                // ApiExceptionMapper.handleException instead of the original one.
                return upstream.onErrorResumeNext(new ErrorToObservable());
            }
        };
    }

    public static ObservableTransformer ioToMainTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // subscribeOn puts the upstream work on the io scheduler, and observeOn hands
                // every result and error to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private static class ErrorToObservable<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            return Observable.error(ApiExceptionMapper.handleException(throwable));
        }
    }
}
