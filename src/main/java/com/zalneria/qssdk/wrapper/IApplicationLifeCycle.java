/*
 * Callbacks that follow an Application's lifecycle: base-context attach, creation, termination and
 * configuration change.
 */
package com.zalneria.qssdk.wrapper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 描述：Application生命周期
 */
public interface IApplicationLifeCycle {

    void attachBaseContext(Application application);

    void appOnCreate(Context application);

    void onTerminate();

    void appOnConfigurationChanged(Configuration config);
}
