/*
 * Robolectric tests of QsHttpManager.sendPost and BaseParamsBuilder.buildSign against the local
 * server. Every listener appends to events, so a test can check both which callbacks ran and in
 * what order; each request ends in onFinish after either onResult or onError. Replies that parse,
 * including the server's own error codes, reach onResult. A missing server, or a reply that does
 * not fit the listener's type, reaches onError with QsErrorCode.FAILURE. post sends one request
 * and waits for its finish.
 */
package com.zalneria.qssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zalneria.android.framework.common.Callback;
import com.zalneria.android.framework.common.util.KeyValue;
import com.zalneria.android.framework.common.util.MD5;
import com.zalneria.android.framework.http.RequestParams;
import com.zalneria.qssdk.constants.QsErrorCode;
import com.zalneria.qssdk.http.BaseParamsBuilder;
import com.zalneria.qssdk.http.HttpBackListener;
import com.zalneria.qssdk.http.QsHttpManager;
import com.zalneria.qssdk.http.request.ReqChildList;
import com.zalneria.qssdk.http.request.ReqTokenLogin;
import com.zalneria.qssdk.http.response.RespDTO;
import com.zalneria.qssdk.http.response.bean.RespChildAccountBean;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    private SdkServerStandIn server;
    /**
     * Shared by all callbacks in one test. Because post stops at the first finish it sees, post
     * works only while no finish has been recorded yet.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void tokenLoginReachesServerAndParsesReplyOnMainThread() throws Exception {
        server = SdkTestSupport.startServer();
        String userId = server.addAccount("tok-1", "player1", 1);
        ReqTokenLogin request = new ReqTokenLogin();
        request.token = "tok-1";
        final RespDTO<RespLoginBean>[] reply = new RespDTO[1];
        QsHttpManager.getInstance().sendPost(request, new HttpBackListener<RespDTO<RespLoginBean>>() {
            @Override
            public void onResult(RespDTO<RespLoginBean> respDTO) {
                reply[0] = respDTO;
                // Records whether the callback ran on the main looper; the assertion below expects
                // that it did.
                events.add("result on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(RespDTO respDTO) {
                events.add("error " + respDTO.msg);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        SdkTestSupport.waitUntil(() -> events.contains("finish"));

        // Exactly one result followed by one finish, with no error in between.
        assertEquals(List.of("result on main true", "finish"), events);
        // Code 0 marks success, and the bean carries the server's user id, name and age status.
        assertEquals(0, reply[0].code);
        assertEquals(userId, reply[0].getData().getUser_id());
        assertEquals("player1", reply[0].getData().getUsername());
        assertEquals(1, reply[0].getData().getAge_status());
        // These headers go with the request and come from the SDK's test configuration; deviceid
        // starts with 0_.
        assertEquals("1001", server.lastHeaders.get("packageid"));
        assertEquals("qs_channel_10001", server.lastHeaders.get("promoteid"));
        assertEquals("2", server.lastHeaders.get("platform"));
        assertEquals("0", server.lastHeaders.get("isbox"));
        assertTrue(server.lastHeaders.get("deviceid").startsWith("0_"));
    }

    @Test
    public void replyIsParsedIntoListenersListType() throws Exception {
        server = SdkTestSupport.startServer();
        ReqChildList request = new ReqChildList();
        request.pid = server.addAccount("tok-2", "player2", 1);
        final List<RespChildAccountBean>[] children = new List[1];
        // The listener asks for a list of children, and the reply is parsed into that list type. A
        // new account has no children, so the list is empty rather than null.
        QsHttpManager.getInstance().sendPost(request, new HttpBackListener<RespDTO<List<RespChildAccountBean>>>() {
            @Override
            public void onResult(RespDTO<List<RespChildAccountBean>> respDTO) {
                children[0] = respDTO.getData();
            }

            @Override
            public void onError(RespDTO respDTO) {
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        SdkTestSupport.waitUntil(() -> events.contains("finish"));
        assertTrue(children[0].isEmpty());
    }

    @Test
    public void wrongSecretGetsServersRefusal() throws Exception {
        server = SdkTestSupport.startServer();
        // Changing the secret on the config singleton makes the sign wrong. The server's
        // SIGN_ERROR then arrives through onResult, not onError.
        ConfigHandler.getInstance().getQsConfigParamsBean().setQsSdkAppSecret("wrong");
        // An anonymous subclass whose instance initialiser sets the token in place.
        RespDTO reply = post(new ReqTokenLogin() {{ token = "tok"; }});
        assertEquals(SdkServerStandIn.SIGN_ERROR, reply.code);
        assertEquals(List.of("result", "finish"), events);
    }

    @Test
    public void absentServerEndsInErrorThenFinish() throws Exception {
        // No server is started, so the connection fails: onError gets QsErrorCode.FAILURE, and
        // then onFinish runs.
        RespDTO reply = post(new ReqTokenLogin() {{ token = "tok"; }});
        assertEquals(QsErrorCode.FAILURE, reply.code);
        assertEquals(List.of("error", "finish"), events);
    }

    @Test
    public void replyOfAnotherShapeEndsInError() throws Exception {
        server = SdkTestSupport.startServer();
        ReqChildList request = new ReqChildList();
        request.pid = server.addAccount("tok-3", "player3", 1);
        // The child-list reply does not fit the RespLoginBean type that post's listener expects,
        // so parsing fails with the same FAILURE error.
        RespDTO reply = post(request);
        assertEquals(QsErrorCode.FAILURE, reply.code);
        assertEquals(List.of("error", "finish"), events);
    }

    @Test
    public void cancelStopsTheCallback() throws Exception {
        server = SdkTestSupport.startServer();
        // Cancelled right after sending, this request's listener stays silent; by the time the
        // second request finishes, only that request's result and finish are in events.
        Callback.Cancelable cancelable = QsHttpManager.getInstance().sendPost(new ReqTokenLogin(), listener(new RespDTO[1]));
        cancelable.cancel();
        ReqTokenLogin after = new ReqTokenLogin();
        post(after);
        assertEquals(List.of("result", "finish"), events);
    }

    private RespDTO post(RequestParams request) throws InterruptedException {
        // A one-element array lets the anonymous listener hand its reply back to this method.
        RespDTO[] reply = new RespDTO[1];
        QsHttpManager.getInstance().sendPost(request, listener(reply));
        // Blocks until onFinish, so the reply from onResult or onError is set before it is
        // returned.
        SdkTestSupport.waitUntil(() -> events.contains("finish"));
        return reply[0];
    }

    private HttpBackListener<RespDTO<RespLoginBean>> listener(final RespDTO[] reply) {
        return new HttpBackListener<RespDTO<RespLoginBean>>() {
            @Override
            public void onResult(RespDTO<RespLoginBean> respDTO) {
                reply[0] = respDTO;
                events.add("result");
            }

            @Override
            public void onError(RespDTO respDTO) {
                reply[0] = respDTO;
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
    }

    @Test
    public void signJoinsValuesInChineseCollationOrderThenSecret() throws Throwable {
        RequestParams params = new RequestParams();
        params.addBodyParameter("B", "2");
        params.addBodyParameter("a", "1");
        params.addBodyParameter("中", "3");
        // buildSign joins the body values in the key order a, B, 中, giving 123, appends the
        // configured app secret and adds the MD5 of that string. The null second argument is
        // accepted.
        new BaseParamsBuilder().buildSign(params, null);
        // md5_sign is appended after the existing parameters, so it is the last entry and the
        // count goes from 3 to 4.
        KeyValue sign = params.getBodyParams().get(params.getBodyParams().size() - 1);
        assertEquals("md5_sign", sign.key);
        assertEquals(MD5.md5("123qs_sample_secret"), sign.value);
        assertEquals(4, params.getBodyParams().size());
    }

    @Test
    public void noBodyNoSign() throws Throwable {
        RequestParams params = new RequestParams();
        // With no body parameters, buildSign adds no md5_sign at all.
        new BaseParamsBuilder().buildSign(params, null);
        assertTrue(params.getBodyParams().isEmpty());
    }
}
