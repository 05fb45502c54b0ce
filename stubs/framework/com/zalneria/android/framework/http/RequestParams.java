/*
 * Stand-in for the SDK's Android framework library: a request's headers and body.
 * A request class extends it, carries @HttpRequest and keeps its values in public fields.
 */
package com.zalneria.android.framework.http;

import android.content.Context;

import com.zalneria.android.framework.QS;
import com.zalneria.android.framework.common.util.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<KeyValue> headers = new ArrayList<>();
    private final List<KeyValue> bodyParams = new ArrayList<>();

    /**
     * Replaces any header of that name.
     */
    public void setHeader(String name, String value) {
        headers.removeIf(header -> header.key.equals(name));
        addHeader(name, value);
    }

    public void addHeader(String name, String value) {
        headers.add(new KeyValue(name, value));
    }

    public void addBodyParameter(String name, Object value) {
        bodyParams.add(new KeyValue(name, value));
    }

    public List<KeyValue> getHeaders() {
        return headers;
    }

    /**
     * The live list, in the order the parameters were added.
     */
    public List<KeyValue> getBodyParams() {
        return bodyParams;
    }

    public Context getContext() {
        return QS.app();
    }
}
