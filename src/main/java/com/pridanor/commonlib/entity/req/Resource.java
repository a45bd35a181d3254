/*
 * Generic result wrapper that pairs a Status with optional data and an error code. The static
 * factories build one of three states: success, error or loading. Success and loading fix the code
 * at 0.
 */
package com.pridanor.commonlib.entity.req;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.commonlib.entity.em.Status;

public class Resource<T> {
    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    /**
     * errorCode is the only non-final instance field, so it can be changed after construction.
     */
    public int errorCode;
    @Nullable
    public static String errorMsg;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable int errorCode) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
    }


    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, 0);
    }
    /**
     * error takes the code before the data, which is the reverse of the constructor's order.
     */
    public static <T> Resource<T> error(int errorCode,@Nullable T data) {
        return new Resource<>(Status.ERROR, data, errorCode);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, 0);
    }

}
