/*
 * Holds the SDK configuration. ConfigHandler creates it by parsing QsSdkConfigs.json with
 * JsonUtils.fromJson, so the field names, including their capitalisation, are the JSON keys read
 * from that file. ConfigHandler then sets promoteId, and later deviceInfo, appInfoVersion and the
 * server's config response. BaseParamsBuilder reads the package id, promote id, device info, app
 * version, box flag and app secret for every request.
 */
package com.zalneria.qssdk.manager.config;

import com.zalneria.android.framework.json.gson.JsonObject;
import com.zalneria.qssdk.http.response.bean.RespConfigBean;

/**
 * The env value 0 makes ModuleManager load the default platform implementation; other values load
 * the channel one.
 */
public class QsConfigParamsBean {
    /**
     * 启动项的packageId
     */
    private String QsSdkPackageId;
    /**
     * 启动项的QsSdkAppId
     */
    private String QsSdkAppId;
    /**
     * 启动项的QsSdkAppSecret
     */
    private String QsSdkAppSecret;
    /**
     * 游戏横屏，竖屏
     */
    private boolean QsSdkLandscape;
    /**
     * 环境变量
     */
    private int QsSdkEnv;
    /**
     * 渠道号，在初始化的时候获取
     */
    private String promoteId;
    /**
     * Set by ConfigHandler.setBcoreData and sent as the appInfoVersion header; it is null before
     * that.
     */
    private String appInfoVersion;
    /**
     * Set to an empty string while the first-open agreement flag is still true, and to collected
     * device info otherwise.
     */
    private String deviceInfo;
    /**
     * The field shares its name with its type, which is why the getter and setter below spell the
     * type with its full package name.
     */
    private QsSdkRequestUrl QsSdkRequestUrl;
    /**
     * The server's config response, stored through ConfigHandler.setInitialData; it is null until
     * then.
     */
    private RespConfigBean respConfigBean;
    /**
     * Kept as raw JSON objects, so readers must pick out their own keys.
     */
    private JsonObject QsSdkChannelConfigs;
    private JsonObject QsSdkAdConfigs;
    /**
     * 盒子用户标识
     */
    private String isBox = "0";

    public JsonObject getQsSdkChannelConfigs() {
        return QsSdkChannelConfigs;
    }

    public void setQsSdkChannelConfigs(JsonObject qsSdkChannelConfigs) {
        QsSdkChannelConfigs = qsSdkChannelConfigs;
    }

    public JsonObject getQsSdkAdConfigs() {
        return QsSdkAdConfigs;
    }

    public void setQsSdkAdConfigs(JsonObject qsSdkAdConfigs) {
        QsSdkAdConfigs = qsSdkAdConfigs;
    }

    public String getIsBox() {
        return isBox;
    }

    public void setIsBox(String isBox) {
        this.isBox = isBox;
    }

    public com.zalneria.qssdk.manager.config.QsSdkRequestUrl getQsSdkRequestUrl() {
        return QsSdkRequestUrl;
    }

    public void setQsSdkRequestUrl(com.zalneria.qssdk.manager.config.QsSdkRequestUrl qsSdkRequestUrl) {
        QsSdkRequestUrl = qsSdkRequestUrl;
    }

    public String getQsSdkPackageId() {
        return QsSdkPackageId;
    }

    public void setQsSdkPackageId(String qsSdkPackageId) {
        QsSdkPackageId = qsSdkPackageId;
    }

    public String getQsSdkAppId() {
        return QsSdkAppId;
    }

    public void setQsSdkAppId(String qsSdkAppId) {
        QsSdkAppId = qsSdkAppId;
    }

    public String getQsSdkAppSecret() {
        return QsSdkAppSecret;
    }

    public void setQsSdkAppSecret(String qsSdkAppSecret) {
        QsSdkAppSecret = qsSdkAppSecret;
    }

    public boolean isQsSdkLandscape() {
        return QsSdkLandscape;
    }

    public void setQsSdkLandscape(boolean qsSdkLandscape) {
        QsSdkLandscape = qsSdkLandscape;
    }

    public int getQsSdkEnv() {
        return QsSdkEnv;
    }

    public void setQsSdkEnv(int qsSdkEnv) {
        QsSdkEnv = qsSdkEnv;
    }

    public String getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(String promoteId) {
        this.promoteId = promoteId;
    }

    public String getAppInfoVersion() {
        return appInfoVersion;
    }

    public void setAppInfoVersion(String appInfoVersion) {
        this.appInfoVersion = appInfoVersion;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public RespConfigBean getRespConfigBean() {
        return respConfigBean;
    }

    public void setRespConfigBean(RespConfigBean respConfigBean) {
        this.respConfigBean = respConfigBean;
    }

    @Override
    public String toString() {
        return "QsConfigParamsBean{" +
                "QsSdkPackageId='" + QsSdkPackageId + '\'' +
                ", QsSdkAppId='" + QsSdkAppId + '\'' +
                ", QsSdkAppSecret='***'" +
                ", QsSdkLandscape=" + QsSdkLandscape +
                ", QsSdkEnv=" + QsSdkEnv +
                ", promoteId='" + promoteId + '\'' +
                '}';
    }

}
