/*
 * Reply envelope, which QsHttpManager also builds itself with code FAILURE for local failures.
 */
package com.zalneria.qssdk.http.response;

import java.io.Serializable;

/**
 * 描述：服务器回复 {code, msg, data}
 */
public class RespDTO<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
