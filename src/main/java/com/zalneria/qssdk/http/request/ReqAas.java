/*
 * Real-name check request sent to the SERVER_API host at path aas; ZalneRiaAasView.startAuth fills
 * all three fields before posting it.
 */
package com.zalneria.qssdk.http.request;

import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.qssdk.http.BaseParamsBuilder;

/**
 * 描述：实名认证
 */
@HttpRequest(host = BaseParamsBuilder.SERVER_API, path = "aas", builder = BaseParamsBuilder.class)
public class ReqAas extends RequestParams {

    public String user_id;
    public String real_name;
    public String idcard;
}
