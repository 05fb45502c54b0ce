/*
 * Stand-in for the SDK's Android framework library: reads asset files.
 */
package com.zalneria.android.framework.common.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetsUtils {

    private AssetsUtils() {
    }

    /**
     * The file's text, or "" when it cannot be read.
     */
    public static String getAssetsFileData(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
