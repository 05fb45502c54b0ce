/*
 * Singleton that loads the SDK configuration from the QsSdkConfigs.json asset into a
 * QsConfigParamsBean and keeps that bean for the rest of the SDK. initConfigFile must run first:
 * it parses the file, adds the channel's promote id and pushes the request URLs into
 * BaseParamsBuilder. Later calls fill in device info, app version info, the server's config
 * response and display cutout insets. Every method that touches the bean throws if initConfigFile
 * has not run yet.
 */
package com.zalneria.qssdk.manager.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalneria.android.framework.JsonUtils;
import com.zalneria.android.framework.common.util.AssetsUtils;
import com.zalneria.android.framework.common.util.ChannelUtils;
import com.zalneria.android.framework.common.util.LogUtils;
import com.zalneria.android.framework.common.util.SPUtils;
import com.zalneria.qssdk.constants.QSContant;
import com.zalneria.qssdk.exception.CofigFileNotFoundException;
import com.zalneria.qssdk.exception.ConfigParamsNullPointException;
import com.zalneria.qssdk.http.BaseParamsBuilder;
import com.zalneria.qssdk.http.response.bean.RespConfigBean;
import com.zalneria.qssdk.manager.ModuleManager;
import com.zalneria.qssdk.utils.QSDeviceUtils;

public class ConfigHandler {

    /**
     * Null until initConfigFile succeeds; package-private, so classes in this package can read it
     * directly.
     */
    QsConfigParamsBean qsConfigParamsBean;
    private static volatile ConfigHandler mInstance;
    /**
     * Display cutout insets; they stay 0 until setDisplayCutOut is called.
     */
    private int mLeft, mRight, mTop, mBottom;

    public int getmLeft() {
        return mLeft;
    }

    public int getmRight() {
        return mRight;
    }

    public int getmTop() {
        return mTop;
    }

    public int getmBottom() {
        return mBottom;
    }

    // 私有构造器
    private ConfigHandler() {
    }

    public static ConfigHandler getInstance() {
        if (mInstance == null) {
            synchronized (ConfigHandler.class) {
                if (mInstance == null) {
                    mInstance = new ConfigHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * Throws instead of returning null when the asset is missing, empty or unparsable, so callers
     * can use the result directly.
     */
    public QsConfigParamsBean initConfigFile(Context application) {
        String content = AssetsUtils.getAssetsFileData("QsSdkConfigs.json", application);
        if (TextUtils.isEmpty(content)) {
            throw new CofigFileNotFoundException("please add QsSdkConfigs.json file");
        }
        qsConfigParamsBean = JsonUtils.fromJson(content, QsConfigParamsBean.class);
        if (null == qsConfigParamsBean) {
            throw new ConfigParamsNullPointException("read QsSdkConfigs.json fail");
        }

        String promoteId = ChannelUtils.getAdChannelId(application);
        LogUtils.v("promoteId"+promoteId);
        qsConfigParamsBean.setPromoteId(promoteId);

        // Must run before any HTTP request, or BaseParamsBuilder falls back to using host aliases
        // as hosts.
        BaseParamsBuilder.setURL(qsConfigParamsBean.getQsSdkRequestUrl());
        LogUtils.d(qsConfigParamsBean.toString());
        return qsConfigParamsBean;
    }

    /**
     * Requires ModuleManager's platform module to exist, since the app version is built from its
     * getVersion().
     */
    public void setBcoreData(Activity activity) {

        // The flag defaults to true when absent, so device info stays an empty string until the
        // stored flag is false.
        boolean flag = SPUtils.getInstance(QSContant.QS_FIRST_OPEN_AGREEMENT).getBoolean(
                QSContant.QS_FIRST_OPEN_AGREEMENT, true);
        if (flag) {
            qsConfigParamsBean.setDeviceInfo("");
        } else {
            qsConfigParamsBean.setDeviceInfo(QSDeviceUtils
                    .getDeviceInfo(activity));
        }

        qsConfigParamsBean.setAppInfoVersion(QSDeviceUtils.getAppInfoVer(activity,
                ModuleManager.getInstance().getPlatformInstance().getVersion()));


    }

    /**
     * 设置设备信息
     */
    public void setDeviceInfo(Activity activity) {
        qsConfigParamsBean.setDeviceInfo(QSDeviceUtils
                .getDeviceInfo(activity));
    }

    public QsConfigParamsBean getQsConfigParamsBean() {
        return qsConfigParamsBean;
    }

    public void setInitialData(RespConfigBean respConfigBean) {
        qsConfigParamsBean.setRespConfigBean(respConfigBean);
    }

    /**
     * Argument order is left, top, right, bottom, which differs from the order of the assignments.
     */
    public void setDisplayCutOut(int left, int top, int right, int bottom) {
        mBottom = bottom;
        mLeft = left;
        mRight = right;
        mTop = top;
    }
}
