/*
 * Keeps one logged-in user in shared preferences as JSON under a single key, and each save
 * replaces the last. getUserInfo parses the stored JSON back, reading an empty string when nothing
 * has been saved.
 */
package com.zalneria.qssdk.page.utils;

import com.zalneria.android.framework.JsonUtils;
import com.zalneria.android.framework.common.util.SPUtils;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;

/**
 * 描述：保存最近登录的用户信息
 */
public class QSUserInfoUtils {

    private static final String KEY_USER_INFO = "qs_user_info";

    public static void saveUserInfo(RespLoginBean respLoginBean) {
        SPUtils.getInstance().put(KEY_USER_INFO, JsonUtils.toJson(respLoginBean));
    }

    /**
     * Null while no user is saved.
     */
    public static RespLoginBean getUserInfo() {
        return JsonUtils.fromJson(SPUtils.getInstance().getString(KEY_USER_INFO, ""), RespLoginBean.class);
    }
}
