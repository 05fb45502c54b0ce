/*
 * Stand-in for the SDK's Android framework library: posts requests over HttpURLConnection.
 */
package com.zalneria.android.framework.http;

import android.os.Handler;
import android.os.Looper;

import com.zalneria.android.framework.common.Callback;
import com.zalneria.android.framework.common.util.KeyValue;
import com.zalneria.android.framework.http.annotation.HttpRequest;
import com.zalneria.android.framework.http.app.ParamsBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpManager {

    private static final int TIMEOUT_MS = 15000;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends the request's public fields as a form-encoded POST on a background thread, after its
     * builder has added headers, the signature and the address. The reply body or the failure
     * reaches the callback on the main thread, then onFinished; nothing reaches it once the
     * returned handle is cancelled.
     */
    public Callback.Cancelable post(final RequestParams params, final Callback.CommonCallback<String> callback) {
        final Task task = new Task();
        executor.execute(() -> {
            try {
                String reply = send(params, task);
                deliver(task, () -> callback.onSuccess(reply), callback);
            } catch (Throwable e) {
                deliver(task, () -> callback.onError(e), callback);
            }
        });
        return task;
    }

    private void deliver(final Task task, final Runnable result, final Callback.CommonCallback<String> callback) {
        mainHandler.post(() -> {
            if (!task.cancelled) {
                result.run();
                callback.onFinished();
            }
        });
    }

    private String send(RequestParams params, Task task) throws Throwable {
        HttpRequest httpRequest = params.getClass().getAnnotation(HttpRequest.class);
        ParamsBuilder builder = httpRequest.builder().getDeclaredConstructor().newInstance();
        for (Field field : params.getClass().getFields()) {
            Object value = field.get(params);
            if (!Modifier.isStatic(field.getModifiers()) && value != null) {
                params.addBodyParameter(field.getName(), value);
            }
        }
        builder.buildParams(params);
        builder.buildSign(params, new String[0]);
        String uri = builder.buildUri(params, httpRequest);

        StringBuilder body = new StringBuilder();
        for (KeyValue param : params.getBodyParams()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.value), "UTF-8"));
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        task.connection = connection;
        SSLSocketFactory socketFactory = builder.getSSLSocketFactory();
        if (socketFactory != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
        }
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        for (KeyValue header : params.getHeaders()) {
            connection.addRequestProperty(header.key, header.value == null ? "" : String.valueOf(header.value));
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + uri);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static final class Task implements Callback.Cancelable {

        private volatile boolean cancelled;
        private volatile HttpURLConnection connection;

        @Override
        public void cancel() {
            cancelled = true;
            HttpURLConnection current = connection;
            if (current != null) {
                current.disconnect();
            }
        }
    }
}
