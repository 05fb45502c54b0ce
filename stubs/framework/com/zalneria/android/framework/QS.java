/*
 * Stand-in for the SDK's Android framework library: the entry point that hands out the
 * Application, the image loader and the http client.
 */
package com.zalneria.android.framework;

import android.app.Application;

import com.zalneria.android.framework.http.HttpManager;

public final class QS {

    private static Application app;
    private static final ImageManager IMAGE_MANAGER = new ImageManager();
    private static final HttpManager HTTP_MANAGER = new HttpManager();

    private QS() {
    }

    /**
     * Called once by the Application when it starts.
     */
    public static void init(Application application) {
        app = application;
    }

    public static Application app() {
        return app;
    }

    public static ImageManager image() {
        return IMAGE_MANAGER;
    }

    public static HttpManager http() {
        return HTTP_MANAGER;
    }
}
