package com.zalneria.qssdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import com.zalneria.qssdk.http.BaseParamsBuilder;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.server.SdkServerStandIn;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Shared by the tests: the server stand-in on the configured port, waiting for the main thread,
 * and an Application whose assets hold a given QsSdkConfigs.json.
 */
final class SdkTestSupport {

    private SdkTestSupport() {
    }

    static SdkServerStandIn startServer() throws Exception {
        int port = URI.create(BaseParamsBuilder.SERVER_MAP.get(BaseParamsBuilder.SERVER_LOGIN)).getPort();
        return SdkServerStandIn.start(port, ConfigHandler.getInstance().getQsConfigParamsBean().getQsSdkAppSecret());
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds with a 10 ms sleep make up the ten seconds; each round first runs whatever
        // is queued on the main looper, so results posted from background threads are handled
        // before the condition is read.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives background threads time to post their work before the next idle.
            Thread.sleep(10);
        }
        // fail throws an AssertionError, so a condition that never holds fails the test instead of
        // returning quietly.
        fail("condition not reached");
    }

    /**
     * An Application over the running one whose assets hold only QsSdkConfigs.json with this
     * text, or nothing when it is null.
     */
    static Application withConfig(String json) throws Exception {
        // The temporary zip serves as an apk; only entries under assets/ matter to the
        // AssetManager built below.
        File apk = File.createTempFile("config", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // With null text the entry gets another name, so the apk holds no QsSdkConfigs.json;
            // the "null" that String.valueOf writes into it is never read.
            zip.putNextEntry(new ZipEntry(json == null ? "assets/other.txt" : "assets/QsSdkConfigs.json"));
            zip.write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }
        // A fresh AssetManager over only this apk, so no asset of the running application shows
        // through.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Everything except getAssets still goes to the running application, so resources, package
        // name and preferences stay the usual ones.
        ContextWrapper base = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // attachBaseContext is protected, so an anonymous subclass calls it from its initializer;
        // getBaseContext on the result then gives the wrapper above.
        return new Application() {
            {
                attachBaseContext(base);
            }
        };
    }
}
