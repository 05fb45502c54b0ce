/*
 * Stand-in for the SDK's Android framework library: the channel the app was built for.
 */
package com.zalneria.android.framework.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ChannelUtils {

    /**
     * Name of the application meta-data that holds the channel id.
     */
    public static final String AD_CHANNEL_KEY = "QS_AD_CHANNEL_ID";

    private ChannelUtils() {
    }

    /**
     * The channel id from the app's manifest meta-data, "" when absent.
     */
    public static String getAdChannelId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(AD_CHANNEL_KEY);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
