/*
 * Mutable holder for device attributes with unchecked getters and setters, filled and serialized
 * to JSON by QSDeviceUtils.getDeviceInfo.
 */
package com.zalneria.qssdk.utils.bean;

/**
 * 描述: 设备信息
 */

public class DeviceInfo {
    /*UA
    * */
    private String ua;
    /*联网方式
    * */
    private String net_status;
    /*运营商
    * */
    private String net_isp;
    /*版本
    * */
    private String sys_version;
    /*设备名称
    * */
    private String device_name;
    /*ios广告标识
    * */
    private String idfa;
    /*ios供应商标识
    * */
    private String idfv;
    /*android设备唯一识别
    * */
    private String android_id;
    /*越狱检测
    * */
    private int jailbreak;
    /*分辨率
    * */
    private String resolution;

    /**
     * getDeviceInfo never sets ua, so it keeps its default null there.
     */
    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getNet_status() {
        return net_status;
    }

    public void setNet_status(String net_status) {
        this.net_status = net_status;
    }

    public String getNet_isp() {
        return net_isp;
    }

    public void setNet_isp(String net_isp) {
        this.net_isp = net_isp;
    }

    public String getSys_version() {
        return sys_version;
    }

    public void setSys_version(String sys_version) {
        this.sys_version = sys_version;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getIdfa() {
        return idfa;
    }

    /**
     * getDeviceInfo gives both iOS identifier fields empty strings.
     */
    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getIdfv() {
        return idfv;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public String getAndroid_id() {
        return android_id;
    }

    /**
     * Holds DeviceUtil.getAndroidId as returned, possibly empty; unlike the device id, no "0"
     * substitution happens here.
     */
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public int getJailbreak() {
        return jailbreak;
    }

    /**
     * Used as a flag: getDeviceInfo stores 1 when the system is detected as rooted and 0
     * otherwise.
     */
    public void setJailbreak(int jailbreak) {
        this.jailbreak = jailbreak;
    }

    public String getResolution() {
        return resolution;
    }

    /**
     * Takes whatever DeviceUtil.getResolution returns, with no format imposed here.
     */
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
