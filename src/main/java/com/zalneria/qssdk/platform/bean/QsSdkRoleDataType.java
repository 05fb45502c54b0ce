package com.zalneria.qssdk.platform.bean;

/**
 * 描述：上报的角色数据类型
 */
public class QsSdkRoleDataType {
}
