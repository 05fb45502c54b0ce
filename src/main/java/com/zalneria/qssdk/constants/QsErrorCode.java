/*
 * Integer result codes: -1 for failure, 0 for success, plus fixed codes for addiction, token
 * expiry and order errors.
 */
package com.zalneria.qssdk.constants;

/**
 * 描述：错误码
 */

public class QsErrorCode {

    public static final int FAILURE = -1;

    /**
     * 成功
     */
    public static final int QS_SUC_CODE = 0;

    /**
     * 沉迷
     */
    public static final int QS_ADDICTION = 101;

    public static final int QS_TOKEN_EXPIRED = 3;

    public static final int QS_ORDER_ERROR = 1080;
}
