/*
 * Stand-in for the SDK's Android framework library: the callbacks of an http request.
 */
package com.zalneria.android.framework.common;

public interface Callback {

    interface Cancelable {
        void cancel();
    }

    /**
     * Receives the reply body or the failure on the main thread, then onFinished.
     */
    interface CommonCallback<ResultType> {
        void onSuccess(ResultType result);

        void onError(Throwable ex);

        void onFinished();
    }
}
