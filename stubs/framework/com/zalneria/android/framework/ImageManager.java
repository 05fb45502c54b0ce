/*
 * Stand-in for the SDK's Android framework library: loads an image from a URL into an ImageView.
 */
package com.zalneria.android.framework;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalneria.android.framework.common.util.LogUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageManager {

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Downloads the image on a background thread and sets it on the main thread. An empty URL or
     * a failed download leaves the view as it is.
     */
    public void bind(final ImageView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    mainHandler.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                LogUtils.d("image load failed: " + url + " " + e);
            }
        });
    }
}
