/*
 * Robolectric tests for the auto-login page, the real-name page and function codes that have no
 * page. open builds the ContainerActivity intent and takes the activity to resumed, autoLogin
 * saves a stored user and opens the auto-login page, and countDown lets the countdown run out. A
 * test starts the local server only when it needs replies; without one, requests fail, and
 * stopServer skips the stop when nothing was started. Each page's next step is read from the
 * FUNCTION_CODE of the activity it starts.
 */
package com.zalneria.qssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pridera.az.R;
import com.zalneria.android.framework.JsonUtils;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.db.DBHandler;
import com.zalneria.qssdk.page.utils.QSUserInfoUtils;
import com.zalneria.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginPagesTest {

    private SdkServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    static ContainerActivity open(int functionCode, String key, Object value) {
        // FUNCTION_CODE picks which page the container shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("FUNCTION_CODE", functionCode);
        // A String goes in as is, and any other non-null value must be Serializable or the cast
        // throws. A null value adds no extra at all, so the key may then be null too.
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value != null) {
            intent.putExtra(key, (java.io.Serializable) value);
        }
        // setup() takes the activity through create, start and resume; idling then runs whatever
        // those steps posted to the main looper.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RespLoginBean user(String json) {
        return JsonUtils.fromJson(json, RespLoginBean.class);
    }

    private ContainerActivity autoLogin(String token) {
        // The page shows the stored user's name, so a user named player is saved first. The first
        // test shows that its token is replaced by the one from the login reply.
        QSUserInfoUtils.saveUserInfo(user("{\"username\":\"player\"}"));
        return open(ContainerActivity.FUNCTION_AUTO_LOGIN, "token", token);
    }

    private static void countDown() {
        // Four seconds covers the whole countdown: the first test sees the label go from 2 to 1
        // after two seconds, and the login start one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static int nextCode(Activity activity) {
        // Takes the oldest started intent and reads its code, or -1 when that intent has no code.
        return shadowOf(activity).getNextStartedActivity().getIntExtra("FUNCTION_CODE", -1);
    }

    @Test
    public void autoLoginCountsDownLogsInAndOpensRealNamePage() throws Exception {
        server = SdkTestSupport.startServer();
        String userId = server.addAccount("tok-a", "player", 0);
        ContainerActivity activity = autoLogin("tok-a");
        TextView countdown = activity.findViewById(R.id.qs_auto_login_tv);
        assertEquals("player", ((TextView) activity.findViewById(R.id.qs_auto_login_account)).getText().toString());
        // The label starts at 2 seconds, and idling the looper for that time advances the page's
        // timer.
        assertEquals("2秒后自动登录", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1秒后自动登录", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The login reply arrives off the main looper, so the test polls until the page finishes.
        SdkTestSupport.waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // An account with age status 0 leads to code 8, and the started intent carries the login
        // reply, with the server's user id, under userinfo.
        assertEquals(8, next.getIntExtra("FUNCTION_CODE", -1));
        assertEquals(userId, ((RespLoginBean) next.getSerializableExtra("userinfo")).getUser_id());
        // A successful login shows a welcome toast with the username, stores the reply's token and
        // writes a non-zero login_time into the user's qs_user row.
        assertEquals("欢迎回来，player", ShadowToast.getTextOfLatestToast());
        assertEquals("tok-a", QSUserInfoUtils.getUserInfo().getToken());
        try (Cursor cursor = DBHandler.getInstance().getReadableDatabase().rawQuery(
                "SELECT login_time FROM qs_user WHERE username = ?", new String[]{"player"})) {
            assertTrue(cursor.moveToFirst());
            assertTrue(cursor.getLong(0) > 0);
        }
    }

    @Test
    public void autoLoginRoutesByAgeStatusAndReply() throws Exception {
        server = SdkTestSupport.startServer();
        // With age status 1 the next code is 12, not the 8 seen for status 0.
        server.addAccount("tok-b", "adult", 1);
        ContainerActivity verified = autoLogin("tok-b");
        countDown();
        SdkTestSupport.waitUntil(verified::isFinishing);
        assertEquals(12, nextCode(verified));

        // A token the server does not know leads to code 1, the same code the switch-user button
        // starts.
        ContainerActivity unknown = autoLogin("no-such-token");
        countDown();
        SdkTestSupport.waitUntil(unknown::isFinishing);
        assertEquals(1, nextCode(unknown));
    }

    @Test
    public void autoLoginWithoutServerFinishes() throws Exception {
        // No server is started, so the request fails and the page finishes without starting
        // another one.
        ContainerActivity activity = autoLogin("tok-c");
        countDown();
        SdkTestSupport.waitUntil(activity::isFinishing);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void switchUserCancelsCountdownAndOpensLogin() throws Exception {
        server = SdkTestSupport.startServer();
        ContainerActivity activity = autoLogin("tok-d");
        // Switch user finishes the page at once and starts code 1.
        activity.findViewById(R.id.qs_auto_login_iv_switchuser).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, nextCode(activity));
        countDown();
        // After the countdown time and a short extra wait for any request sent in the background,
        // the server has still recorded no headers, so the countdown never fired.
        Thread.sleep(200);
        assertNull(server.lastHeaders);
    }

    @Test
    public void codesWithoutPageFinishAtOnce() {
        // None of these codes has a page, so the container finishes as soon as it is set up.
        for (int code : new int[]{1, 6, 99}) {
            assertTrue(open(code, null, null).isFinishing());
        }
    }

    @Test
    public void realNamePageChecksInputThenVerifiesAndOpensChildPage() throws Exception {
        server = SdkTestSupport.startServer();
        String userId = server.addAccount("tok-e", "player", 0);
        ContainerActivity activity = open(ContainerActivity.FUNCTION_AAS, "userinfo",
                user("{\"user_id\":\"" + userId + "\",\"username\":\"player\"}"));
        EditText name = activity.findViewById(R.id.qs_aas_et_name);
        EditText number = activity.findViewById(R.id.qs_aas_et_numbers);
        // Each row holds a name, a number and the toast expected: an empty name, then an empty
        // number, then a 14-digit number that fails the check.
        String[][] cases = {{"", "", "请输入姓名！"}, {"张三", "", "请输入身份证号码！"}, {"张三", "11010119900307", "身份证号码输入有误！"}};
        for (String[] input : cases) {
            name.setText(input[0]);
            number.setText(input[1]);
            activity.findViewById(R.id.qs_aas_bt_confirm).performClick();
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
        }
        // No request reached the server for any of these inputs.
        assertNull(server.lastHeaders);

        // An 18-character number passes the local check and sends the verification.
        number.setText("110101199003071234");
        activity.findViewById(R.id.qs_aas_bt_confirm).performClick();
        // The latest dialog right after the click is the loading dialog. The final wait checks
        // that it is dismissed once the request completes.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        SdkTestSupport.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Verification leads to code 12, the code status-1 accounts reach from auto-login, and the
        // user info is passed on.
        assertEquals(12, next.getIntExtra("FUNCTION_CODE", -1));
        assertEquals(userId, ((RespLoginBean) next.getSerializableExtra("userinfo")).getUser_id());
        SdkTestSupport.waitUntil(() -> !loading.isShowing());
    }
}
