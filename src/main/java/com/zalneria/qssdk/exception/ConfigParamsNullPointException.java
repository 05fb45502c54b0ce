/*
 * Unchecked exception carrying just a message, so callers need not declare it.
 */
package com.zalneria.qssdk.exception;

/**
 * 描述：QsSdkConfigs.json无法解析
 */
public class ConfigParamsNullPointException extends RuntimeException {

    public ConfigParamsNullPointException(String message) {
        super(message);
    }
}
