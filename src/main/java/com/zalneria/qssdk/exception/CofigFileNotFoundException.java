/*
 * Unchecked exception with only a message; throwers need no throws clause.
 */
package com.zalneria.qssdk.exception;

/**
 * 描述：QsSdkConfigs.json缺失或为空
 */
public class CofigFileNotFoundException extends RuntimeException {

    public CofigFileNotFoundException(String message) {
        super(message);
    }
}
