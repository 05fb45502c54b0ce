/*
 * Stand-in for the SDK's Android framework library: named SharedPreferences stores.
 */
package com.zalneria.android.framework.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalneria.android.framework.QS;

public final class SPUtils {

    private static final String DEFAULT_NAME = "QsSdkSP";

    private final SharedPreferences preferences;

    private SPUtils(String name) {
        preferences = QS.app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
