package com.zalneria.qssdk.utils;

import android.text.TextUtils;

/**
 * Description: 工具类
 */
public class QSToolsUtils {
    /**
     * 基础数据是否存在空数据
     * True  存在空数据
     * False 没有空数据
     * @param basicsData 基础数据
     * @return 是否存在空数据
     */
    public static boolean isEmpty(String... basicsData) {
        // Returns true if any argument is null or empty. Returns false when called with no
        // arguments.
        for (String s : basicsData) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }
}
