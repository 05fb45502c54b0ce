package com.zalneria.qssdk.baseapp;

import com.zalneria.qssdk.base.QsSdkApplication;

/**
 * 描述：平台的Application基类
 */

public class QsSdkPlatformApplication extends QsSdkApplication {

}
