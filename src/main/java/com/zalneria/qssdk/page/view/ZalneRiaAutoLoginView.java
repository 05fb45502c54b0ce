/*
 * Auto-login page: shows the saved user's name and a spinning loader, counts down through Handler
 * messages, and then posts a token login. On success it saves the user, records the login time,
 * and opens either real-name verification or the child-account page. A non-success code falls back
 * to normal login, while a transport error just closes the page. Switching user cancels both the
 * countdown and any request before opening normal login. Each route starts a new ContainerActivity
 * and finishes this one, and back and key presses are swallowed.
 */
package com.zalneria.qssdk.page.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalneria.android.framework.ToastUtils;
import com.zalneria.android.framework.common.Callback.Cancelable;
import com.zalneria.android.framework.common.util.NotchUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.constants.QsErrorCode;
import com.zalneria.qssdk.http.HttpBackListener;
import com.zalneria.qssdk.http.QsHttpManager;
import com.zalneria.qssdk.http.request.ReqTokenLogin;
import com.zalneria.qssdk.http.response.RespDTO;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.db.DBHandler;
import com.zalneria.qssdk.page.utils.QSUserInfoUtils;
import com.zalneria.qssdk.page.wrapper.QSContainerViewImp;

/**
 * <pre>
 *     desc   : 自动登录容器
 * </pre>
 */
public class ZalneRiaAutoLoginView extends QSContainerViewImp {

    private TextView qs_auto_login_account;
    private TextView qs_auto_login_tv;

    private ImageView qs_auto_login_iv_loading;
    private ImageView qs_auto_login_iv_switchuser;

    private RotateAnimation rotate;

    private ContainerActivity mActivity;
    /**
     * Read from the bundle's "token" key and sent unchanged as the login credential.
     */
    private String token;
    private RespLoginBean respLoginBean;
    /**
     * Handle to the in-flight login request. It stays null until doLoginAction runs, hence the
     * null checks before cancel.
     */
    private Cancelable cancelable;

    public ZalneRiaAutoLoginView(ContainerActivity activity, Bundle bundle) {

        this.token = bundle.getString("token");

        mActivity = activity;

        NotchUtils.initNotch(activity);

        NotchUtils.isNotch(new NotchUtils.NotchCallback() {
            @Override
            public void isNotch(boolean is_notch) {
                boolean isPortrait = NotchUtils.isPortrait(activity);
                if (is_notch && isPortrait) {
                    setContentView(true);
                } else {
                    setContentView(false);
                }
            }
        });
    }

    private void setContentView(boolean is_notch) {
        mActivity.setContentView(ResourceIdUtil.getLayout("qs_auto_login_view"));
        View topView = mActivity.findViewById(ResourceIdUtil.getId("qs_top_view"));
        int statusBarHeight = is_notch ? NotchUtils.getStatusBarHeight() : 0;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        topView.setLayoutParams(linearParams);

        qs_auto_login_account = mActivity.findViewById(ResourceIdUtil.getId("qs_auto_login_account"));

        // The name shown comes from the saved user info, not from the token, so it can differ from
        // the account the server returns.
        RespLoginBean user = QSUserInfoUtils.getUserInfo();
        qs_auto_login_account.setText(user.getUsername());

        qs_auto_login_tv = mActivity.findViewById(ResourceIdUtil.getId("qs_auto_login_tv"));

        qs_auto_login_iv_loading = mActivity.findViewById(ResourceIdUtil.getId("qs_auto_login_iv_loading"));
        String info = ResourceIdUtil.getStringInfo("qs_auto_login_countdown");
        // The countdown text starts at "2"; the Handler later changes it to "1" and then to the
        // login message.
        info = String.format(info, "2");
        qs_auto_login_tv.setText(info);

        // Spins around its own centre once every 2 seconds, repeating until onDestory cancels it.
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(2000);//设置动画持续时间
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        rotate.setStartOffset(10);//执行前的等待时间
        qs_auto_login_iv_loading.setAnimation(rotate);

        qs_auto_login_iv_switchuser = mActivity.findViewById(ResourceIdUtil.getId("qs_auto_login_iv_switchuser"));
        qs_auto_login_iv_switchuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the request and every queued countdown message first, so a late login
                // result cannot open a second page after normal login starts.
                if (cancelable != null) {
                    cancelable.cancel();
                }
                handler.removeCallbacksAndMessages(null);
                goToNormalLogin();
            }
        });
        // Starts the countdown. Message 1 arrives at about 1s, message 2 at about 2s, and message
        // 3 at about 3s, and message 3 triggers the login request.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * this view. Message 1 only schedules message 2, which holds the "2" text for one more second.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    handler.sendEmptyMessageDelayed(2, 1000);
                    break;
                case 2:
                    String info = ResourceIdUtil.getStringInfo("qs_auto_login_countdown");
                    info = String.format(info, "1");
                    qs_auto_login_tv.setText(info);
                    handler.sendEmptyMessageDelayed(3, 1000);
                    break;
                case 3:
                    String info2 = ResourceIdUtil.getStringInfo("qs_auto_login_msg");
                    qs_auto_login_tv.setText(info2);
                    doLoginAction();
                    break;
            }
        }
    };

    /**
     * 请求登录接口
     */
    private void doLoginAction() {
        ReqTokenLogin reqTokenLogin = new ReqTokenLogin();
        reqTokenLogin.token = this.token;
        cancelable = QsHttpManager.getInstance().sendPost(reqTokenLogin, new HttpBackListener<RespDTO<RespLoginBean>>() {
            @Override
            public void onResult(RespDTO<RespLoginBean> respDTO) {
                // Only QS_SUC_CODE counts as success; any other code in a delivered response goes
                // to normal login rather than finishing.
                if (respDTO.code == QsErrorCode.QS_SUC_CODE) {
                    respLoginBean = respDTO.getData();
                    String info = respDTO.getData().getUsername();
                    info = String.format(ResourceIdUtil.getStringInfo("qs_welcome_back"), info);
                    ToastUtils.showToast(info, Gravity.TOP);

                    //保存用户信息
                    QSUserInfoUtils.saveUserInfo(respLoginBean);
                    //更新最近登录时间
                    DBHandler.getInstance().updateUserLoginTimeWhere(respLoginBean.getUsername(), System.currentTimeMillis());

                    // An age_status of 0 means no real-name age is on file and opens verification;
                    // any other value opens the child-account page.
                    if (respLoginBean.getAge_status() == 0) { //未填实名年龄
                        doAasAction(respDTO.getData());
                    } else {
                        doActionChildView();
                    }
                } else {
                    goToNormalLogin();
                }
            }

            @Override
            public void onError(RespDTO respDTO) {
                //关闭activity容器页面，不做任何处理
                mActivity.finish();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 登录成功后，打开下一个容器页面并关闭当前页面
     */
    protected void doActionChildView() {
        // Passes the logged-in bean under "userinfo" with FUNCTION_CHILD_ACCOUNT, so the next
        // ContainerActivity knows which page to show. The zero transition removes the animation,
        // and finishing keeps this page out of the back stack.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userinfo", respLoginBean);
        bundle.putInt("FUNCTION_CODE", ContainerActivity.FUNCTION_CHILD_ACCOUNT);
        intent.putExtras(bundle);
        intent.setClass(mActivity, ContainerActivity.class);
        mActivity.startActivityForResult(intent, 1200);
        mActivity.overridePendingTransition(0, 0);
        mActivity.finish();
    }

    private void doAasAction(RespLoginBean respLoginBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userinfo", respLoginBean);
        bundle.putInt("FUNCTION_CODE", ContainerActivity.FUNCTION_AAS); //唤起实名认证窗口
        intent.putExtras(bundle);
        intent.setClass(mActivity, ContainerActivity.class);
        mActivity.startActivityForResult(intent, 1200);
        mActivity.overridePendingTransition(0, 0);
        // Only this route sets RESULT_OK before finishing; the child-account and normal-login
        // routes leave the result unset.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    private void goToNormalLogin() {
        // Passes no user info, so the login page starts without a preselected account.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("FUNCTION_CODE", 1); //唤起登录窗口
        intent.putExtras(bundle);
        intent.setClass(mActivity, ContainerActivity.class);
        mActivity.startActivityForResult(intent, 1200);
        mActivity.overridePendingTransition(0, 0);
        mActivity.finish();
    }

    @Override
    public void onDestory() {
        //reset notch
        NotchUtils.setDestory();

        if (rotate != null) {
            rotate.cancel();
        }
        // Drops the pending countdown and a login already in flight, so neither goes on from
        // this destroyed page.
        handler.removeCallbacksAndMessages(null);
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    @Override
    public boolean onBackPressed() { //自动登录页面，返回键禁用
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //自动登录页面，返回键禁用
        return true;
    }
}
