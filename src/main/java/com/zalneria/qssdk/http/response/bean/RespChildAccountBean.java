/*
 * Read-only child account from the server. QSAddChildAccountFragment passes it to its listener
 * after a successful add.
 */
package com.zalneria.qssdk.http.response.bean;

import java.io.Serializable;

/**
 * 描述：子账号
 */
public class RespChildAccountBean implements Serializable {

    private String user_child_id;
    private String username;
    private String nickname;

    public String getUser_child_id() {
        return user_child_id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }
}
