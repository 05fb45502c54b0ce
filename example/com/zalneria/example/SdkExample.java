/*
 * Drives the SDK end to end under Robolectric against a local SdkServerStandIn. It adds one
 * account, saves it as the logged-in user, then walks through auto-login, the real-name check, the
 * child-account choice, and the floating and age-rating windows, printing what each one shows.
 * Each page finishes and asks for the next page through an intent. next() waits for that request
 * and opens the page, while waitUntil and idle run the main looper so replies and posted work can
 * land. The server is stopped in finally, whatever fails.
 */
package com.zalneria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridera.az.R;
import com.zalneria.android.framework.JsonUtils;
import com.zalneria.android.framework.QS;
import com.zalneria.qssdk.http.BaseParamsBuilder;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;
import com.zalneria.qssdk.manager.ModuleManager;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.utils.QSUserInfoUtils;
import com.zalneria.qssdk.page.view.ZalneRiaAgeTipsIcon;
import com.zalneria.qssdk.page.view.ZalneRiaFloatDialog;
import com.zalneria.qssdk.platform.bean.QsAccountInfo;
import com.zalneria.server.SdkServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the SDK as a game would, with Robolectric as the Android host and the server stand-in from
 * stubs/server, and prints what each page shows. Run it with: mvn -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void runAsAGame() throws Exception {
        // Android has already created the Application from the manifest, which read QsSdkConfigs.json.
        println("application: " + QS.app().getClass().getName()
                + ", promoteId " + ConfigHandler.getInstance().getQsConfigParamsBean().getPromoteId());
        // The server listens on the login URL's port, so requests the SDK sends there reach it
        // without changing the config.
        int port = URI.create(BaseParamsBuilder.SERVER_MAP.get(BaseParamsBuilder.SERVER_LOGIN)).getPort();
        SdkServerStandIn server = SdkServerStandIn.start(port,
                ConfigHandler.getInstance().getQsConfigParamsBean().getQsSdkAppSecret());
        try {
            // The returned user_id goes into the saved user below, so the SDK and the server agree
            // on the account.
            String userId = server.addAccount("game-token", "player", 0);
            // Fires when a module reports a login result; the cast expects the data to be a
            // QsAccountInfo.
            ModuleManager.getInstance().setModuleListener((module, funType, respDTO) -> {
                QsAccountInfo account = (QsAccountInfo) respDTO.getData();
                println("login result: " + module.getSimpleName() + " fun " + funType + " code " + respDTO.code
                        + " -> QsAccountInfo{token=" + account.getToken() + ", user_id=" + account.getUser_id()
                        + ", username=" + account.getUsername() + "}");
            });
            QSUserInfoUtils.saveUserInfo(JsonUtils.fromJson(
                    "{\"user_id\":\"" + userId + "\",\"username\":\"player\",\"token\":\"game-token\"}", RespLoginBean.class));

            Activity page = open(new Intent().putExtra("FUNCTION_CODE", ContainerActivity.FUNCTION_AUTO_LOGIN)
                    .putExtra("token", "game-token"));
            println("auto-login page: " + text(page, R.id.qs_auto_login_account) + " | " + text(page, R.id.qs_auto_login_tv));
            // Moves the main looper's clock forward two seconds so delayed steps on the auto-login
            // page run; the status text is read again after each step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            println("auto-login page: " + text(page, R.id.qs_auto_login_tv));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            println("auto-login page: " + text(page, R.id.qs_auto_login_tv));
            // Opens whatever page auto-login asked for; the prints below use the real-name page's
            // ids.
            page = next(page);
            println("toast: " + ShadowToast.getTextOfLatestToast());

            println("real-name page: " + text(page, R.id.qs_aas_tv_msg));
            ((EditText) page.findViewById(R.id.qs_aas_et_name)).setText("张三");
            ((EditText) page.findViewById(R.id.qs_aas_et_numbers)).setText("110101199003071234");
            // The click runs startAuth; the 18-character number passes its length check, and a
            // success reply starts the child-account page.
            page.findViewById(R.id.qs_aas_bt_confirm).performClick();
            page = next(page);

            println("child-account page: current account " + text(page, R.id.qs_chlid_current_account));
            ListView list = page.findViewById(R.id.qs_child_lv);
            // Polls because the adapter is set by later work, not on the first idle.
            waitUntil(() -> list.getAdapter() != null);
            page.findViewById(R.id.qs_add_child).performClick();
            // Idling commits the dialog fragment's show transaction so findFragmentByTag can see
            // it.
            idle();
            // An effectively final copy for the lambda below, since page is reassigned.
            Activity childPage = page;
            DialogFragment dialog = (DialogFragment) page.getFragmentManager().findFragmentByTag("QSAddChildAccountFragment");
            ((EditText) dialog.getDialog().findViewById(R.id.qs_et_child_account_nickname)).setText("小明");
            dialog.getDialog().findViewById(R.id.qs_child_dilaog_bt_sure).performClick();
            // The fragment goes away only when the add succeeded and the dialog dismissed itself.
            waitUntil(() -> childPage.getFragmentManager().findFragmentByTag("QSAddChildAccountFragment") == null);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter build a fresh row to read from.
                View row = list.getAdapter().getView(i, null, list);
                println("child row " + i + ": " + text(row, R.id.qs_chlid_username) + " (" + text(row, R.id.qs_chlid_nickname) + ")");
            }
            list.getAdapter().getView(0, null, list).findViewById(R.id.qs_rl_item).performClick();
            println("child-account page finished with result " + shadowOf(page).getResultCode());

            // A bare Activity serves as the game's screen to host the SDK windows.
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            ZalneRiaFloatDialog floatDialog = new ZalneRiaFloatDialog(game, 0.5f, 0.25f);
            floatDialog.show();
            println("floating button at x=" + floatDialog.getWindow().getAttributes().x
                    + " y=" + floatDialog.getWindow().getAttributes().y);
            // The age detail URL points at the same local server port.
            ZalneRiaAgeTipsIcon ageIcon = new ZalneRiaAgeTipsIcon(game, "", "http://127.0.0.1:" + port + "/age", 0.9f, 0.1f);
            ageIcon.show();
            // qs_age_wv is found only if the age detail opened by itself when the icon was shown.
            println("age-rating icon at x=" + ageIcon.getWindow().getAttributes().x
                    + " y=" + ageIcon.getWindow().getAttributes().y
                    + ", detail open: " + (game.findViewById(R.id.qs_age_wv) != null));
        } finally {
            server.stop();
        }
    }

    /**
     * setup() drives the activity through create, start, resume and visible; idling afterwards
     * runs what the page posted while starting.
     */
    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Waits for the page to finish, then starts the page that it asked for, as Android would.
     */
    private static Activity next(Activity page) throws InterruptedException {
        // Pages finish after asynchronous replies, so this polls isFinishing rather than checking
        // once.
        waitUntil(page::isFinishing);
        // Robolectric records started activities instead of launching them; this takes the one the
        // page started.
        Intent intent = shadowOf(page).getNextStartedActivity();
        // -1 marks an intent without FUNCTION_CODE.
        println("-> FUNCTION_CODE " + intent.getIntExtra("FUNCTION_CODE", -1));
        return open(intent);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of idle plus a 10 ms sleep, about 10 seconds in all; on timeout
        // it returns without error and the caller carries on.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView or a subclass of it in the activity's content.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void println(String line) {
        // The prefix sets these lines apart from the test runner's output.
        System.out.println("[example] " + line);
    }
}
