/*
 * Callback interfaces for data requests: success receives data of type T, failure a message
 * string, and Callback combines both.
 */
package com.bellanor.yishun.mvp.api.response;

public interface DataSource {
    interface SucceedCallback<T> {
        void onDataResponseSucceed(T data);
    }

    interface FailedCallback {
        void onDataResponseFailed(String failResult);
    }

    interface Callback<T> extends SucceedCallback<T>, FailedCallback {
    }
}
