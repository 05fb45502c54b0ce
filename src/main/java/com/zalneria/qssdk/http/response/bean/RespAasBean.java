package com.zalneria.qssdk.http.response.bean;

import java.io.Serializable;

/**
 * 描述：实名认证返回
 */
public class RespAasBean implements Serializable {
}
