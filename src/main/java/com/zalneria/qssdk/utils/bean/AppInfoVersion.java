/*
 * Bean for the package's version code and version name plus the channel and qs version strings,
 * all stored as Strings. Only setters exist, so nothing in this class reads the values back.
 */
package com.zalneria.qssdk.utils.bean;

/**
 * 描述: app版本信息
 */
public class AppInfoVersion {
    //包版本号
    private String app_version_code;
    //包版本名称
    private String app_version_name;
    private String channel_version;
    private String qs_version;

    public void setApp_version_code(String app_version_code) {
        this.app_version_code = app_version_code;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public void setChannel_version(String channel_version) {
        this.channel_version = channel_version;
    }

    public void setQs_version(String qs_version) {
        this.qs_version = qs_version;
    }
}
