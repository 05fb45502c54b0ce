/*
 * Tracks live activities through lifecycle callbacks. Each created activity is pushed onto a
 * static stack that all instances share, and destroyed activities are removed from it.
 * getTopActivity returns the newest activity that has not been destroyed. A per-instance counter
 * follows started minus stopped activities.
 */
package com.zalneria.qssdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalneria.android.framework.common.util.LogUtils;

import java.util.Stack;

/**
 * Description: 监听Activity的生命周期，管理Activity的操作栈
 */
public class QSActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily on the first onActivityCreated and null until then; being static,
     * getTopActivity can read it without an instance.
     */
    private static Stack<Activity> activityStack;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.v("onActivityCreated");
        if (activityStack==null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * Rises on each start and falls on each stop, so it holds how many activities this instance
     * saw started and not yet stopped.
     */
    private int mCount = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.v("onActivityStarted");
        mCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.v("onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 获取当前Activity
     * @return 当前Activity
     */
    public static Activity getTopActivity(){
        if (activityStack != null && !activityStack.isEmpty()){
            // The last pushed element is the newest activity not yet destroyed; for example, if A
            // then B are created and B is destroyed, A is returned.
            return activityStack.lastElement();
        }else {
            return null;
        }
    }
}
