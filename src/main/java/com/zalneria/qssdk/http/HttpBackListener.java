/*
 * QsHttpManager reads T from an implementing class's generic interface, so give T concretely.
 */
package com.zalneria.qssdk.http;

import com.zalneria.qssdk.http.response.RespDTO;

/**
 * 描述：请求回调，T为回复解析成的类型；都在主线程，最后调用onFinish
 */
public interface HttpBackListener<T> {

    void onResult(T result);

    void onError(RespDTO respDTO);

    void onFinish();
}
