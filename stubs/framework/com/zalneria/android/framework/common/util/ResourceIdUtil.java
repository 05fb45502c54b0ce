/*
 * Stand-in for the SDK's Android framework library: looks up the app's resources by name.
 */
package com.zalneria.android.framework.common.util;

import com.zalneria.android.framework.QS;

public final class ResourceIdUtil {

    private ResourceIdUtil() {
    }

    public static int getLayout(String name) {
        return getIdentifier(name, "layout");
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getStyle(String name) {
        return getIdentifier(name, "style");
    }

    public static int getDrawable(String name) {
        return getIdentifier(name, "drawable");
    }

    public static String getStringInfo(String name) {
        return QS.app().getString(getIdentifier(name, "string"));
    }

    private static int getIdentifier(String name, String type) {
        return QS.app().getResources().getIdentifier(name, type, QS.app().getPackageName());
    }
}
