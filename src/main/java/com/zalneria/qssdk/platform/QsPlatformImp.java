/*
 * Platform module used when QsSdkEnv is 0. It reports SDK_VERSION through getVersion and, when the
 * app is created, registers a QSActivityLifecycleMonitor. Its other lifecycle hooks are left
 * empty.
 */
package com.zalneria.qssdk.platform;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zalneria.qssdk.base.QSBaseModule;
import com.zalneria.qssdk.utils.QSActivityLifecycleMonitor;

/**
 * 描述：平台实现，QsSdkEnv为0时使用
 */
public class QsPlatformImp extends QSBaseModule {

    public static final String SDK_VERSION = "1.0.0";

    @Override
    public void attachBaseContext(Application application) {
    }

    /**
     * The Context passed in must really be an Application, because it is cast to one and a plain
     * Context would throw ClassCastException.
     */
    @Override
    public void appOnCreate(Context application) {
        ((Application) application).registerActivityLifecycleCallbacks(new QSActivityLifecycleMonitor());
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void appOnConfigurationChanged(Configuration config) {
    }

    @Override
    public String getVersion() {
        return SDK_VERSION;
    }
}
