/*
 * Adds a child account under pid at SERVER_API path child/add; QSAddChildAccountFragment sets pid
 * and a trimmed, non-empty nickname.
 */
package com.zalneria.qssdk.http.request;

import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.qssdk.http.BaseParamsBuilder;

/**
 * 描述：添加子账号
 */
@HttpRequest(host = BaseParamsBuilder.SERVER_API, path = "child/add", builder = BaseParamsBuilder.class)
public class ReqAddChildAccount extends RequestParams {

    public String pid;
    public String nickname;
}
