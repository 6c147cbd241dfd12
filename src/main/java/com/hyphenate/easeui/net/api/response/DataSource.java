/*
 * Callback contracts for data requests. Callback joins success and failure so that one object
 * serves both, while error decoding needs only the failure half.
 */
package com.hyphenate.easeui.net.api.response;

public interface DataSource {

    interface SucceedCallback<T> {
        void onDataResponseSucceed(T rspModel);
    }

    interface FailedCallback {
        void onDataResponseFailed(String msg);
    }

    interface Callback<T> extends SucceedCallback<T>, FailedCallback {

    }

}
