/*
 * Supplies the HTTP framework with each SDK request's URL, common headers and an MD5 body
 * signature. URLs come from SERVER_MAP, a static map that ConfigHandler.initConfigFile fills
 * through setURL. Until then a request's host alias is used as the host itself. buildParams reads
 * header values from ConfigHandler's config bean, and buildSign appends the app secret from that
 * same bean, so the config file must be loaded before any request is built.
 */
package com.zalneria.qssdk.http;

import android.text.TextUtils;

import com.zalneria.android.framework.QS;
import com.zalneria.android.framework.common.util.KeyValue;
import com.zalneria.android.framework.common.util.MD5;
import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.android.framework.http.app.ParamsBuilder;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.manager.config.QsSdkRequestUrl;
import com.zalneria.qssdk.utils.QSDeviceUtils;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

/**
 * 描述：BaseParamsBuilder
 */

public class BaseParamsBuilder implements ParamsBuilder {

    public final static String SERVER_LOGIN = "qs_url_login";
    public final static String SERVER_LOG = "qs_url_log";
    public final static String SERVER_API = "qs_url_api";
    public final static String SERVER_PAY = "qs_url_pay";
    public final static String SERVER_SMS = "qs_url_sms";
    public final static String SERVER_USERCENTER = "qs_url_usercenter";
    /**
     * Maps each host alias above to a base URL; shared by every builder instance and written only
     * by setURL.
     */
    public static HashMap<String, String> SERVER_MAP = new HashMap<>();

    /**
     * Overwrites all six entries, so calling it again replaces the earlier URLs; a null URL leaves
     * its alias falling back to itself in getHost.
     */
    public static void setURL(QsSdkRequestUrl qsSdkRequestUrl) {
        SERVER_MAP.put(SERVER_LOGIN, qsSdkRequestUrl.getLoginUrl());
        SERVER_MAP.put(SERVER_LOG, qsSdkRequestUrl.getLogUrl());
        SERVER_MAP.put(SERVER_API, qsSdkRequestUrl.getApiUrl());
        SERVER_MAP.put(SERVER_PAY, qsSdkRequestUrl.getPayUrl());
        SERVER_MAP.put(SERVER_SMS, qsSdkRequestUrl.getSmsUrl());
        SERVER_MAP.put(SERVER_USERCENTER, qsSdkRequestUrl.getUserCenterUrl());
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }

    @Override
    public String buildUri(RequestParams params, HttpRequest httpRequest) {

        // The request's host annotation holds an alias, e.g. host "qs_url_api" with path
        // "user/info" gives the configured API URL + "/user/info".
        String host = getHost(httpRequest.host());
        return host + "/" + httpRequest.path();
    }

    @Override
    public String buildCacheKey(RequestParams params, String[] cacheKeys) {
        return null;
    }

    @Override
    public void buildParams(RequestParams params) throws Throwable {

        // setHeader replaces any existing Content-Type, while the headers below are added with
        // addHeader.
        params.setHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("packageId", ConfigHandler.getInstance().getQsConfigParamsBean().getQsSdkPackageId());
        params.addHeader("packageName", QS.app().getPackageName());
        params.addHeader("promoteId", ConfigHandler.getInstance().getQsConfigParamsBean().getPromoteId());
        params.addHeader("deviceId", QSDeviceUtils.getDeviceId(params.getContext()));
        // The platform code is fixed at "2" for every request.
        params.addHeader("platform", "2");
        params.addHeader("appInfoVersion", ConfigHandler
                .getInstance().getQsConfigParamsBean().getAppInfoVersion());
        params.addHeader("deviceInfo", ConfigHandler
                .getInstance().getQsConfigParamsBean().getDeviceInfo());
        params.addHeader("isBox", ConfigHandler
                .getInstance().getQsConfigParamsBean().getIsBox());
    }

    @Override
    public void buildSign(RequestParams params, String[] signs) {
        // A request with no body parameters is sent without a md5_sign parameter.
        if (params == null || params.getBodyParams().isEmpty()) {
            return;
        }
        final List<KeyValue> bodyParams = params.getBodyParams();
        // 按参数名排序后拼接参数值，再追加AppSecret做MD5签名
        Collections.sort(bodyParams, new Comparator<KeyValue>() {

            // Keys are ordered by Chinese-locale collation, not by plain String.compareTo, and the
            // server must use the same order to verify the signature.
            Collator collator = Collator.getInstance(Locale.CHINESE);

            @Override
            public int compare(KeyValue o1, KeyValue o2) {
                return collator.getCollationKey(o1.key).compareTo(
                        collator.getCollationKey(o2.key));
            }
        });
        // Only the values are joined, with no keys or separators, e.g. {b=2, a=1} plus secret S
        // signs "12S".
        StringBuffer signStrb = new StringBuffer();
        for (KeyValue value : bodyParams) {
            signStrb.append(value.value);
        }
        signStrb.append(ConfigHandler.getInstance().getQsConfigParamsBean().getQsSdkAppSecret());

        // The sign is added after sorting, so it is not part of its own input; the body list stays
        // in its sorted order.
        params.addBodyParameter("md5_sign", MD5.md5(signStrb.toString()));
    }

    /**
     * Returns the mapped URL, or the alias itself when the map has no entry or an empty one.
     */
    private String getHost(String common) {
        String requestUrl = SERVER_MAP.get(common);
        requestUrl = TextUtils.isEmpty(requestUrl) ? common : requestUrl;
        return requestUrl;
    }
}
