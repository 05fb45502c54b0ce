/*
 * Robolectric tests of SDK start-up. They check that the Application from the manifest loads its
 * config, fills the server address map and picks the platform by environment; that ConfigHandler
 * throws on a missing or unparsable config; that the lifecycle monitor reports the newest live
 * activity; that QSDeviceUtils builds and stores a device id depending on privacy consent and
 * ANDROID_ID; and that setBcoreData fills version info at once but device info only after the
 * agreement flag is set to false.
 */
package com.zalneria.qssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.zalneria.android.framework.QS;
import com.zalneria.android.framework.common.util.SPUtils;
import com.zalneria.qssdk.baseapp.QsSdkPlatformApplication;
import com.zalneria.qssdk.constants.QSContant;
import com.zalneria.qssdk.exception.CofigFileNotFoundException;
import com.zalneria.qssdk.exception.ConfigParamsNullPointException;
import com.zalneria.qssdk.http.BaseParamsBuilder;
import com.zalneria.qssdk.manager.ModuleManager;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.manager.config.QsConfigParamsBean;
import com.zalneria.qssdk.platform.QsChannelPlatformImp;
import com.zalneria.qssdk.platform.QsPlatformImp;
import com.zalneria.qssdk.utils.QSActivityLifecycleMonitor;
import com.zalneria.qssdk.utils.QSDeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void applicationFromManifestReadsConfigAndStartsPlatform() {
        // The runner creates the Application class named in the test manifest, so this checks both
        // its type and that QS hands out that same instance.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QsSdkPlatformApplication);
        assertEquals(RuntimeEnvironment.getApplication(), QS.app());
        QsConfigParamsBean config = ConfigHandler.getInstance().getQsConfigParamsBean();
        assertEquals("1001", config.getQsSdkPackageId());
        assertEquals("qs_channel_10001", config.getPromoteId());
        String[] keys = {BaseParamsBuilder.SERVER_LOGIN, BaseParamsBuilder.SERVER_LOG, BaseParamsBuilder.SERVER_API,
                BaseParamsBuilder.SERVER_PAY, BaseParamsBuilder.SERVER_SMS, BaseParamsBuilder.SERVER_USERCENTER};
        String[] paths = {"login", "log", "api", "pay", "sms", "usercenter"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals("http://127.0.0.1:18080/" + paths[i], BaseParamsBuilder.SERVER_MAP.get(keys[i]));
        }
        // The default test config gives QsPlatformImp, while QsSdkEnv 1 in the next test gives
        // QsChannelPlatformImp.
        assertEquals(QsPlatformImp.class, ModuleManager.getInstance().getPlatformInstance().getClass());
        // setup takes the activity through create, start and resume, which is when the monitor
        // records it as top.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(activity, QSActivityLifecycleMonitor.getTopActivity());
    }

    @Test
    public void otherEnvironmentTakesChannelPlatform() throws Exception {
        // Attaching ModuleManager again to an Application with QsSdkEnv 1 and an empty
        // QsSdkRequestUrl object replaces the platform instance.
        ModuleManager.getInstance().attachBaseContext(SdkTestSupport.withConfig(
                "{\"QsSdkEnv\": 1, \"QsSdkRequestUrl\": {}}"));
        assertEquals(QsChannelPlatformImp.class, ModuleManager.getInstance().getPlatformInstance().getClass());
    }

    @Test(expected = CofigFileNotFoundException.class)
    public void missingConfigThrows() throws Exception {
        // The assets hold no QsSdkConfigs.json, so initConfigFile must throw
        // CofigFileNotFoundException.
        ConfigHandler.getInstance().initConfigFile(SdkTestSupport.withConfig(null).getBaseContext());
    }

    @Test(expected = ConfigParamsNullPointException.class)
    public void unparsableConfigThrows() throws Exception {
        // The file is there but "[not json" cannot be parsed, which must give
        // ConfigParamsNullPointException instead of the missing-file exception.
        ConfigHandler.getInstance().initConfigFile(SdkTestSupport.withConfig("[not json").getBaseContext());
    }

    @Test
    public void topActivityIsNewestLiveOne() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(second.get(), QSActivityLifecycleMonitor.getTopActivity());
        // Destroying the newer activity must hand top back to the first, which was never
        // destroyed.
        second.pause().stop().destroy();
        assertEquals(first, QSActivityLifecycleMonitor.getTopActivity());
    }

    @Test
    public void deviceIdIsKeptPerConsentKey() {
        Context context = RuntimeEnvironment.getApplication();
        // Without consent the id is "0_0_0_0_0_" followed by 36 characters of hex digits and
        // dashes, the length of a UUID string.
        String before = QSDeviceUtils.getDeviceId(context);
        assertTrue(before, before.matches("0_0_0_0_0_[0-9a-f-]{36}"));
        // A second call must give the same id, and the id is kept under QS_device_id_no in the
        // OnlyId store.
        assertEquals(before, QSDeviceUtils.getDeviceId(context));
        assertEquals(before, SPUtils.getInstance("OnlyId").getString("QS_device_id_no", ""));

        // With consent and ANDROID_ID "abc" the id becomes "0_abc_0_0_0_0" and is stored under
        // QS_device_id_new, a different key from the one used without consent.
        SPUtils.getInstance().put("have_agree_privacy_1.0.0", true);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        assertEquals("0_abc_0_0_0_0", QSDeviceUtils.getDeviceId(context));
        assertEquals("0_abc_0_0_0_0", SPUtils.getInstance("OnlyId").getString("QS_device_id_new", ""));
    }

    @Test
    public void consentWithoutAndroidIdTakesInstallId() {
        SPUtils.getInstance().put("have_agree_privacy_1.0.0", true);
        // With consent but an empty ANDROID_ID the id falls back to the form used without consent.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        assertTrue(QSDeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()).matches("0_0_0_0_0_[0-9a-f-]{36}"));
    }

    @Test
    public void bcoreDataSendsDeviceInfoOnlyOnceAgreementFlagIsFalse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QsConfigParamsBean config = ConfigHandler.getInstance().getQsConfigParamsBean();
        // The agreement flag has not been set to false yet, so device info stays "" while the
        // version JSON is filled from the app's version code 1 and version name 1.0.0.
        ConfigHandler.getInstance().setBcoreData(activity);
        assertEquals("", config.getDeviceInfo());
        assertEquals("{\"app_version_code\":\"1\",\"app_version_name\":\"1.0.0\",\"channel_version\":\"1.0.0\",\"qs_version\":\"1.0.0\"}",
                config.getAppInfoVersion());

        // The flag lives in a store of the same name as its key; once it is false, the next
        // setBcoreData fills device info.
        SPUtils.getInstance(QSContant.QS_FIRST_OPEN_AGREEMENT).put(QSContant.QS_FIRST_OPEN_AGREEMENT, false);
        ConfigHandler.getInstance().setBcoreData(activity);
        // The expected resolution is built as width x height in pixels from the activity's display
        // metrics.
        String resolution = activity.getResources().getDisplayMetrics().widthPixels + "x"
                + activity.getResources().getDisplayMetrics().heightPixels;
        assertTrue(config.getDeviceInfo(), config.getDeviceInfo().contains("\"resolution\":\"" + resolution + "\""));
        assertTrue(config.getDeviceInfo().contains("\"sys_version\":\"" + android.os.Build.VERSION.RELEASE + "\""));
        // No su binary is expected in the test environment, so the device info must report
        // jailbreak as 0.
        assertTrue(config.getDeviceInfo().contains("\"jailbreak\":0"));
    }
}
