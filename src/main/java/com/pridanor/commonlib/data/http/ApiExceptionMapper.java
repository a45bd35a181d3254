package com.pridanor.commonlib.data.http;

/** Wraps any failure of a request into the app's ApiException, keeping the original as its cause. */
public final class ApiExceptionMapper {
    private ApiExceptionMapper() {
    }

    public static ApiException handleException(Throwable throwable) {
        if (throwable instanceof ApiException) return (ApiException) throwable;
        ApiException e = new ApiException();
        e.initCause(throwable);
        return e;
    }
}
