/*
 * Stand-in for the SDK's Android framework library: short toasts over the Application.
 */
package com.zalneria.android.framework;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(QS.app(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg, int gravity) {
        Toast toast = Toast.makeText(QS.app(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
