/*
 * Sends requests through the framework's HTTP client and turns the string reply into the type each
 * listener declares. sendPost first reads T from the listener's class, then forwards success,
 * failure and completion to it. A reply that parses to null and a transport error both become a
 * RespDTO with code FAILURE and a reason. One eager shared instance serves all callers and keeps
 * no state.
 */
package com.zalneria.qssdk.http;

import com.zalneria.android.framework.JsonUtils;
import com.zalneria.android.framework.QS;
import com.zalneria.android.framework.common.Callback;
import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.qssdk.constants.QsErrorCode;
import com.zalneria.qssdk.http.response.RespDTO;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述：网络请求管理
 */
public class QsHttpManager {

    private static final QsHttpManager INSTANCE = new QsHttpManager();

    private QsHttpManager() {
    }

    public static QsHttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the request. The reply is parsed into the listener's own type argument; a network or
     * parse failure reaches onError with a FAILURE RespDTO that says why.
     */
    public <T> Callback.Cancelable sendPost(RequestParams request, final HttpBackListener<T> listener) {
        final Type resultType = resultType(listener);
        return QS.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                T parsed = JsonUtils.fromJson(result, resultType);
                if (parsed == null) {
                    listener.onError(failure("unparsable reply: " + result));
                } else {
                    listener.onResult(parsed);
                }
            }

            @Override
            public void onError(Throwable ex) {
                // String.valueOf gives a non-null message even when the throwable is null.
                listener.onError(failure(String.valueOf(ex)));
            }

            @Override
            public void onFinished() {
                listener.onFinish();
            }
        });
    }

    /**
     * Looks only at interfaces the listener's own class declares. For new
     * HttpBackListener<RespDTO<RespAasBean>>() {…} this yields RespDTO<RespAasBean>. A raw
     * implementation, or one inherited through a superclass, falls back to raw RespDTO.
     */
    private static Type resultType(HttpBackListener<?> listener) {
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == HttpBackListener.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return RespDTO.class;
    }

    private static RespDTO failure(String msg) {
        RespDTO respDTO = new RespDTO();
        respDTO.code = QsErrorCode.FAILURE;
        respDTO.msg = msg;
        return respDTO;
    }
}
