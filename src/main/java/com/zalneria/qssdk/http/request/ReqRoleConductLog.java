package com.zalneria.qssdk.http.request;

import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.qssdk.http.BaseParamsBuilder;

/**
 * 描述：角色行为日志
 */
@HttpRequest(host = BaseParamsBuilder.SERVER_LOG, path = "role_conduct", builder = BaseParamsBuilder.class)
public class ReqRoleConductLog extends RequestParams {
}
