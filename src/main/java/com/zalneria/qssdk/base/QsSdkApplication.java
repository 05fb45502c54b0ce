/*
 * Starts the framework and passes each Application lifecycle step on to ModuleManager.
 * attachBaseContext runs before onCreate, so QS.init and the module attach step happen first;
 * every override calls super before delegating.
 */
package com.zalneria.qssdk.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zalneria.android.framework.QS;
import com.zalneria.qssdk.manager.ModuleManager;

/**
 * 描述：SDK的Application，启动框架并把生命周期交给ModuleManager
 */
public class QsSdkApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // QS.init runs first so the framework is ready before any module is attached.
        QS.init(this);
        ModuleManager.getInstance().attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleManager.getInstance().appOnCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ModuleManager.getInstance().onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ModuleManager.getInstance().appOnConfigurationChanged(newConfig);
    }
}
