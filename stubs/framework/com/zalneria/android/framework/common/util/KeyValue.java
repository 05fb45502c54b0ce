/*
 * Stand-in for the SDK's Android framework library: a named value of a request.
 */
package com.zalneria.android.framework.common.util;

public class KeyValue {

    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
