/*
 * Server base addresses parsed from QsSdkConfigs.json, one per service (login, log, api, pay, sms
 * and user centre). They are exposed through getters only, with no setters or checks.
 */
package com.zalneria.qssdk.manager.config;

/**
 * 描述：QsSdkConfigs.json中的服务器地址，由BaseParamsBuilder.setURL使用
 */
public class QsSdkRequestUrl {

    private String loginUrl;
    private String logUrl;
    private String apiUrl;
    private String payUrl;
    private String smsUrl;
    private String userCenterUrl;

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getSmsUrl() {
        return smsUrl;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }
}
