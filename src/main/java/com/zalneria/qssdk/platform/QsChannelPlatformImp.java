package com.zalneria.qssdk.platform;

/**
 * 描述：渠道平台实现，QsSdkEnv不为0时使用
 */
public class QsChannelPlatformImp extends QsPlatformImp {
}
