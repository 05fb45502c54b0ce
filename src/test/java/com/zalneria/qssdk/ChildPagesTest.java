/*
 * Robolectric tests for the child-account pages, run against a local server that SdkTestSupport
 * starts before each test and that is stopped after it. openChildPage opens ContainerActivity with
 * a parent login bean. addChildDialog, addChild, childList and row drive the add dialog and read
 * rows straight from the adapter. Server requests finish off the main looper, so steps that wait
 * on a reply poll with SdkTestSupport.waitUntil, while work posted to the main looper is flushed
 * with idle().
 */
package com.zalneria.qssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.zalneria.qssdk.constants.QSFunType;
import com.zalneria.qssdk.http.response.RespDTO;
import com.zalneria.qssdk.http.response.bean.RespConfigBean;
import com.zalneria.qssdk.manager.ModuleManager;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.platform.QsPlatformImp;
import com.zalneria.qssdk.platform.bean.QsAccountInfo;
import com.zalneria.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChildPagesTest {

    private SdkServerStandIn server;

    @Before
    public void startServer() throws Exception {
        // Started before every test and stopped in stopServer, so no test leaves a server running.
        server = SdkTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The user id goes into the JSON exactly as given, so a test can pass an id the server has no
     * account for. The token is always tok-p.
     */
    private ContainerActivity openChildPage(String userId) {
        return LoginPagesTest.open(ContainerActivity.FUNCTION_CHILD_ACCOUNT, "userinfo", LoginPagesTest.user(
                "{\"user_id\":\"" + userId + "\",\"username\":\"parent\",\"token\":\"tok-p\"}"));
    }

    private static View addChildDialog(Activity activity) {
        activity.findViewById(R.id.qs_add_child).performClick();
        // The click commits the DialogFragment asynchronously; idling the main looper runs that
        // commit so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag("QSAddChildAccountFragment");
        // The dialog's views live in the dialog's own window, not the activity's, so later lookups
        // go through its decor view.
        return fragment.getDialog().getWindow().getDecorView();
    }

    private static void addChild(Activity activity, String nickname) throws InterruptedException {
        View dialog = addChildDialog(activity);
        ((EditText) dialog.findViewById(R.id.qs_et_child_account_nickname)).setText(nickname);
        dialog.findViewById(R.id.qs_child_dilaog_bt_sure).performClick();
        // The fragment is removed only once the add succeeds, so waiting for it to vanish waits
        // for the server. The refusal test shows the dialog stays open on failure.
        SdkTestSupport.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("QSAddChildAccountFragment") == null);
    }

    private static ListView childList(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.qs_child_lv);
        // The adapter is set once the child list has arrived, so a null adapter means the load is
        // still running.
        SdkTestSupport.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so rows can be inspected without
        // laying out the ListView.
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowText(ListView list, int position) {
        View row = row(list, position);
        // Gives username/nickname, for example parent_17/second for a child the server created.
        return ((TextView) row.findViewById(R.id.qs_chlid_username)).getText() + "/"
                + ((TextView) row.findViewById(R.id.qs_chlid_nickname)).getText();
    }

    @Test
    public void childPageListsAddsAndPicksChildren() throws Exception {
        // addAccount returns the id the server assigned. The third argument is the age status the
        // server later reports for that account.
        String userId = server.addAccount("tok-p", "parent", 1);
        ContainerActivity activity = openChildPage(userId);
        assertEquals("parent", ((TextView) activity.findViewById(R.id.qs_chlid_current_account)).getText().toString());
        ListView list = childList(activity);
        // A new parent has no children, so the loaded list is empty.
        assertEquals(0, list.getAdapter().getCount());
        addChild(activity, "first");
        addChild(activity, "second");
        // Each add updates the open page's list with the newest child first: after adding first
        // and then second, row 0 ends in /second.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(rowText(list, 0).endsWith("/second"));

        // Reopening loads the list from the server, which shows the adds were stored. The order is
        // still newest first, and each child's username is parent_ followed by digits.
        ContainerActivity reopened = openChildPage(userId);
        ListView fromServer = childList(reopened);
        assertEquals(2, fromServer.getAdapter().getCount());
        assertTrue(rowText(fromServer, 0).matches("parent_\\d+/second"));
        assertTrue(rowText(fromServer, 1).matches("parent_\\d+/first"));
        // Row 0 gets the highlighted background and row 1 the plain one, checked through the
        // resource id each drawable was created from.
        assertEquals(R.drawable.qs_bg_child_adapter_choice,
                shadowOf(row(fromServer, 0).findViewById(R.id.rl_child_adapter_bg).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.qs_bg_child_adapter,
                shadowOf(row(fromServer, 1).findViewById(R.id.rl_child_adapter_bg).getBackground()).getCreatedFromResId());

        List<Object[]> modules = new ArrayList<>();
        // The listener goes on the ModuleManager singleton and records every module callback in
        // the order it arrives.
        ModuleManager.getInstance().setModuleListener((module, funType, respDTO) -> modules.add(new Object[]{module, funType, respDTO}));
        View picked = row(fromServer, 1);
        // Tapping the second row, the older child, must log in as that child and close the page.
        picked.findViewById(R.id.qs_rl_item).performClick();
        assertEquals(1, modules.size());
        assertEquals(QsPlatformImp.class, modules.get(0)[0]);
        assertEquals(QSFunType.FUN_LOGIN_TYPE, modules.get(0)[1]);
        // The reported account keeps the parent's token but carries the child's username and id,
        // and the username is parent_ plus that id.
        QsAccountInfo account = (QsAccountInfo) ((RespDTO) modules.get(0)[2]).getData();
        assertEquals("tok-p", account.getToken());
        assertEquals(((TextView) picked.findViewById(R.id.qs_chlid_username)).getText().toString(), account.getUsername());
        assertEquals(account.getUsername(), "parent_" + account.getUser_id());
        // The same RespDTO given to the module listener is also returned to the caller as the
        // result extra, with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(reopened).getResultCode());
        assertEquals(modules.get(0)[2], shadowOf(reopened).getResultIntent().getSerializableExtra("result"));
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void infoAndSwitchOpenTheirPages() {
        // getNextStartedActivity hands back started intents oldest first. The first read therefore
        // sees the code 13 started by the info button, and the second sees the code 1 started by
        // the switch button.
        ContainerActivity activity = openChildPage(server.addAccount("tok-p", "parent", 1));
        activity.findViewById(R.id.qs_chlid_iv_info).performClick();
        assertEquals(13, shadowOf(activity).getNextStartedActivity().getIntExtra("FUNCTION_CODE", -1));
        activity.findViewById(R.id.qs_iv_switch_account).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("FUNCTION_CODE", -1));
        // After the switch the page finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addChildDialogRefusesEmptyNicknameAndShowsServerRefusal() throws Exception {
        // The server has no account under this id, so the add request is refused.
        ContainerActivity activity = openChildPage("no-such-account");
        View dialog = addChildDialog(activity);
        // With no nickname typed, the sure button only shows the prompt toast.
        dialog.findViewById(R.id.qs_child_dilaog_bt_sure).performClick();
        assertEquals("请输入子账号昵称", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.qs_et_child_account_nickname)).setText("kid");
        dialog.findViewById(R.id.qs_child_dilaog_bt_sure).performClick();
        // The server's refusal text is shown as a toast, and the dialog stays open so the user can
        // retry or cancel.
        SdkTestSupport.waitUntil(() -> "unknown account".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShown());
        // Cancel removes the fragment; idling runs that removal before the lookup.
        dialog.findViewById(R.id.qs_child_dilaog_bt_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getFragmentManager().findFragmentByTag("QSAddChildAccountFragment"));
    }

    @Test
    public void childInfoPageShowsServerTextAndCloses() {
        // With no child_explain in the config, the info page shows its built-in text.
        ContainerActivity plain = LoginPagesTest.open(ContainerActivity.FUNCTION_CHILD_INFO, null, null);
        assertEquals("子账号与主账号共用登录，可分别进入游戏",
                ((TextView) plain.findViewById(R.id.qs_tv_child_account_info)).getText().toString());

        // setInitialData replaces the data on the ConfigHandler singleton. A child_explain under
        // config_resource then replaces the text on pages opened afterwards.
        ConfigHandler.getInstance().setInitialData(JsonUtils.fromJson(
                "{\"config_resource\":{\"child_explain\":\"explained by server\"}}", RespConfigBean.class));
        ContainerActivity activity = LoginPagesTest.open(ContainerActivity.FUNCTION_CHILD_INFO, null, null);
        assertEquals("explained by server", ((TextView) activity.findViewById(R.id.qs_tv_child_account_info)).getText().toString());
        // The acknowledge button closes the page.
        activity.findViewById(R.id.qs_child_know_bt).performClick();
        assertTrue(activity.isFinishing());
    }
}
