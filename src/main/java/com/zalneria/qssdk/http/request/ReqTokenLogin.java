/*
 * Token login request sent to the SERVER_LOGIN host at path token, carrying only the token field.
 */
package com.zalneria.qssdk.http.request;

import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.qssdk.http.BaseParamsBuilder;

/**
 * 描述：令牌登录
 */
@HttpRequest(host = BaseParamsBuilder.SERVER_LOGIN, path = "token", builder = BaseParamsBuilder.class)
public class ReqTokenLogin extends RequestParams {

    public String token;
}
