/*
 * Stand-in for the SDK's Android framework library: logging.
 */
package com.zalneria.android.framework.common.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "QsSdk";

    private LogUtils() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
