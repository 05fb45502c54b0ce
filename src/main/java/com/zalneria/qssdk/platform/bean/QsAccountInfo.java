/*
 * Serializable holder for the token, user id and username given to the game. Because it is
 * Serializable, a picked account can travel as an Intent extra, as the child-page test shows.
 */
package com.zalneria.qssdk.platform.bean;

import java.io.Serializable;

/**
 * 描述：交给游戏的登录账号
 */
public class QsAccountInfo implements Serializable {

    private String token;
    private String user_id;
    private String username;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
