/*
 * Asks the SERVER_API host at child/list for the child accounts of pid, with parameters built by
 * BaseParamsBuilder.
 */
package com.zalneria.qssdk.http.request;

import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.qssdk.http.BaseParamsBuilder;

/**
 * 描述：子账号列表
 */
@HttpRequest(host = BaseParamsBuilder.SERVER_API, path = "child/list", builder = BaseParamsBuilder.class)
public class ReqChildList extends RequestParams {

    public String pid;
}
