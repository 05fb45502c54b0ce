/*
 * Process-wide singleton that forwards Application lifecycle calls to a platform module chosen at
 * startup. attachBaseContext must run first: it loads the config through ConfigHandler and
 * reflectively creates either the default or the channel platform implementation, depending on the
 * configured environment. It also tries to create an optional ad module. The lifecycle methods
 * then delegate to the platform module. The manager also holds the current Activity and two
 * listeners for other code to read.
 */
package com.zalneria.qssdk.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zalneria.android.framework.common.util.ClassUtils;
import com.zalneria.qssdk.base.QSBaseModule;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.manager.config.QsConfigParamsBean;
import com.zalneria.qssdk.wrapper.IApplicationLifeCycle;
import com.zalneria.qssdk.wrapper.ICallFunBackListener;
import com.zalneria.qssdk.wrapper.OnModuleListener;

/**
 * 描述：注册管理者
 */

public class ModuleManager implements IApplicationLifeCycle {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ModuleManager mInstance;
    private Activity mActivity;
    private QSBaseModule baseModule;
    private QSBaseModule adBaseModule;
    private OnModuleListener mModuleListener;
    private ICallFunBackListener iCallFunBackListener;

    // 私有构造器
    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        if (mInstance == null) {
            synchronized (ModuleManager.class) {
                if (mInstance == null) {
                    mInstance = new ModuleManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void attachBaseContext(Application application) {
        QsConfigParamsBean qsConfigParamsBean = ConfigHandler
                .getInstance()
                .initConfigFile(application.getBaseContext());

        // 按配置环境反射创建对应的平台实现
        if (qsConfigParamsBean.getQsSdkEnv() == 0) {
            // Env 0 selects this implementation; any other value selects the channel
            // implementation below.
            baseModule = (QSBaseModule) ClassUtils.createInstance("com.zalneria.qssdk.platform.QsPlatformImp");
        } else {
            baseModule = (QSBaseModule) ClassUtils.createInstance("com.zalneria.qssdk.platform.QsChannelPlatformImp");
        }
        // A missing platform implementation aborts startup, because every lifecycle method
        // dereferences baseModule.
        if (null == baseModule) {
            throw new NullPointerException("create platform fail");
        }
        // The ad module is optional: any exception, including a null result from createInstance,
        // is caught and printed, and adBaseModule can then be null.
        try {
            adBaseModule = (QSBaseModule) ClassUtils.createInstance("com.qs.module.ad.AdModule");
            adBaseModule.attachBaseContext(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling this before attachBaseContext throws, because baseModule is still null.
     */
    @Override
    public void appOnCreate(Context application) {
        //当Application创建时；
        baseModule.appOnCreate(application);
    }

    @Override
    public void onTerminate() {
        baseModule.onTerminate();
    }

    @Override
    public void appOnConfigurationChanged(Configuration config) {
        baseModule.appOnConfigurationChanged(config);
    }

    //暴露给外部可直接获取相关接口
    public QSBaseModule getPlatformInstance() {
        return baseModule;
    }

    /**
     * May return null when the ad module could not be created.
     */
    public QSBaseModule getAdBaseModuleInstance() {
        return adBaseModule;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Not set here by the lifecycle methods; it stays null until a caller sets it.
     */
    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setModuleListener(OnModuleListener mModuleListener) {
        this.mModuleListener = mModuleListener;
    }

    public OnModuleListener getModuleListener() {
        return mModuleListener;
    }

    public void setCallFunBackListener(ICallFunBackListener iCallFunBackListener) {
        this.iCallFunBackListener = iCallFunBackListener;
    }

    public ICallFunBackListener getCallFunBackListener() {
        return iCallFunBackListener;
    }
}
