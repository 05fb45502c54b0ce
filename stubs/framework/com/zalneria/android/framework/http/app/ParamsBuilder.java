/*
 * Stand-in for the SDK's Android framework library: fills a request's address, headers and
 * signature before it is sent.
 */
package com.zalneria.android.framework.http.app;

import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;

import javax.net.ssl.SSLSocketFactory;

public interface ParamsBuilder {

    String buildUri(RequestParams params, HttpRequest httpRequest) throws Throwable;

    String buildCacheKey(RequestParams params, String[] cacheKeys);

    SSLSocketFactory getSSLSocketFactory() throws Throwable;

    void buildParams(RequestParams params) throws Throwable;

    void buildSign(RequestParams params, String[] signs) throws Throwable;
}
