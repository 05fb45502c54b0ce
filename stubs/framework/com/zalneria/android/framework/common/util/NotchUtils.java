/*
 * Stand-in for the SDK's Android framework library: tells whether the screen of the
 * current activity has a display cutout.
 */
package com.zalneria.android.framework.common.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowInsets;

public final class NotchUtils {

    public interface NotchCallback {
        void isNotch(boolean is_notch);
    }

    private static Activity activity;

    private NotchUtils() {
    }

    public static void initNotch(Activity notchActivity) {
        activity = notchActivity;
    }

    /**
     * Answers once the activity's window is attached, since the cutout is known only then.
     */
    public static void isNotch(final NotchCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            WindowInsets insets = decorView.getRootWindowInsets();
            callback.isNotch(insets != null && insets.getDisplayCutout() != null);
        });
    }

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The status bar height in pixels, 0 when unknown.
     */
    public static int getStatusBarHeight() {
        if (activity == null) {
            return 0;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    public static void setDestory() {
        activity = null;
    }
}
