/*
 * Stand-in for the SDK's Android framework library: creates classes by name.
 */
package com.zalneria.android.framework.common.util;

public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * Null when the class is absent or cannot be created.
     */
    public static Object createInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            LogUtils.d("createInstance " + className + " failed: " + e);
            return null;
        }
    }
}
