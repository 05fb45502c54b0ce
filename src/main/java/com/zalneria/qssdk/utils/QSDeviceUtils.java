/*
 * Builds JSON descriptions of the device and app version, and produces a device id cached in
 * shared preferences. getDeviceId picks a storage key by whether privacy consent has been recorded
 * and reads the cached id under that key. Only when that is empty does realizeDeviceId build a new
 * id, from the Android id after consent or a random UUID otherwise, and the result is then stored.
 */
package com.zalneria.qssdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalneria.android.framework.JsonUtils;
import com.zalneria.android.framework.common.util.DeviceUtil;
import com.zalneria.android.framework.common.util.SPUtils;
import com.zalneria.qssdk.utils.bean.AppInfoVersion;
import com.zalneria.qssdk.utils.bean.DeviceInfo;

import java.util.UUID;

/**
 * 功 能: 设备相关信息
 */
public class QSDeviceUtils {
    /**
     * 获取设备信息
     */
    public static String getDeviceInfo(Context context) {        //设备信息
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevice_name(DeviceUtil.getDeviceName());                   //设备名称
        deviceInfo.setJailbreak(DeviceUtil.isRootSystem() ? 1:0);          //越狱检测
        deviceInfo.setResolution(DeviceUtil.getResolution(context));     //分辨率
        deviceInfo.setAndroid_id(DeviceUtil.getAndroidId(context));      //android设备唯一标识
        deviceInfo.setNet_isp(DeviceUtil.getNetOperator(context));         //运营商
        deviceInfo.setSys_version(DeviceUtil.getAndroidVerion());             //版本
        deviceInfo.setNet_status(DeviceUtil.getNetworkType(context));     //联网方式
        // Both iOS identifiers are left as empty strings, and ua is never set here.
        deviceInfo.setIdfa("");                     //暂无
        deviceInfo.setIdfv("");                     //暂无
        return JsonUtils.toJson(deviceInfo);
    }

    /**
     * 获取手机app版本信息
     */
    public static String getAppInfoVer(Context context,String sdk_version) {
        AppInfoVersion appInfo = new AppInfoVersion();
        appInfo.setApp_version_code(String.valueOf(DeviceUtil.getVersionCode(context)));        //包版本号
        appInfo.setApp_version_name(DeviceUtil.getVersionName(context));                            //包版本名称
        appInfo.setChannel_version(sdk_version);
        // The same sdk_version fills both the channel and qs version fields.
        appInfo.setQs_version(sdk_version);
        return JsonUtils.toJson(appInfo);
    }


    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        String spKey = "QS_device_id_no";
        //按用户是否同意隐私协议分别存储id
        if (SPUtils.getInstance().getBoolean("have_agree_privacy_1.0.0", false)) {
            // Separate keys keep the id built before consent apart from the one built after, so
            // consenting later yields a new id rather than reusing the UUID-based one.
            spKey = "QS_device_id_new";
        }
        String id = SPUtils.getInstance("OnlyId").getString(spKey, "");
        if (TextUtils.isEmpty(id)) {
            // An id is generated only on a cache miss and stored at once, so later calls return
            // the same value while the preference remains.
            id = realizeDeviceId(context, spKey);
            SPUtils.getInstance("OnlyId").put(spKey, id);
        }
        return id;
    }

    /**
     * 返回数据组装：以"0_"开头，后接以"_"拼接的五个字段，没有的字段以"0"代替
     * %1$s android设备唯一标识 || 0
     * %2$s、%3$s、%4$s 固定为 0
     * %5$s 安装唯一标识 || 0
     * @param spKey 用户是否同意隐私协议对应的存储键
     * @return 当前设备的设备唯一标识
     */
    private static String realizeDeviceId(Context context, String spKey) {
        String androidId = "0";
        String installId = "0";
        //同意隐私协议后优先使用android设备唯一标识
        if ("QS_device_id_new".equals(spKey)) {
            androidId = DeviceUtil.getAndroidId(context);
            if (TextUtils.isEmpty(androidId)) {
                androidId = "0";
            }
            //没有android设备唯一标识时使用安装唯一标识
            if ("0".equals(androidId)) {
                installId = getInstallId();
            }
        } else {
            installId = getInstallId();
        }
        //以【_】为分隔符，拼接字符串
        return String.format("0_%1$s_%2$s_%3$s_%4$s_%5$s", androidId, "0", "0", "0", installId);
    }


    private static String getInstallId() {
        //安装唯一标识码：随机UUID
        return UUID.randomUUID().toString();
    }
}
