package com.zalneria.qssdk.constants;

/**
 * 描述：存储键
 */
public final class QSContant {

    //首次打开协议
    public static final String QS_FIRST_OPEN_AGREEMENT = "qs_first_open_agreement";

    //首次打开适龄提示
    public static final String QS_FIRST_OPEN_AGE_KEY = "qs_first_open_age";
}
