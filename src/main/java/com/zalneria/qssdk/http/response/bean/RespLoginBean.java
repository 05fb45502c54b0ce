/*
 * Logged-in user returned by login and kept in preferences by QSUserInfoUtils. It is also passed
 * between container pages under the "userinfo" key, which is why it must be Serializable.
 */
package com.zalneria.qssdk.http.response.bean;

import java.io.Serializable;

/**
 * 描述：登录返回的用户信息
 */
public class RespLoginBean implements Serializable {

    private String user_id;
    private String username;
    private String token;
    /**
     * 0 while the account has no real-name check.
     */
    private int age_status;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public int getAge_status() {
        return age_status;
    }
}
