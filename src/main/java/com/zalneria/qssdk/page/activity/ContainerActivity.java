/*
 * One activity hosts every SDK page. onCreate reads FUNCTION_CODE from the intent extras and
 * builds the matching QSContainerViewImp with the same bundle. Key, back, activity-result and
 * destroy events go to that view first, and the activity's defaults run only when the view
 * declines or no view was built. Pages move on by starting a new ContainerActivity with another
 * code and then finishing themselves.
 */
package com.zalneria.qssdk.page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zalneria.qssdk.page.view.ZalneRiaAasView;
import com.zalneria.qssdk.page.view.ZalneRiaAgreementView;
import com.zalneria.qssdk.page.view.ZalneRiaAutoLoginView;
import com.zalneria.qssdk.page.view.ZalneRiaChildAccountView;
import com.zalneria.qssdk.page.view.ZalneRiaChildInfoView;
import com.zalneria.qssdk.page.wrapper.QSContainerViewImp;

/**
 * 描述：SDK页面容器，按intent中的FUNCTION_CODE创建页面
 */
public class ContainerActivity extends Activity {

    //自动登录
    public static final int FUNCTION_AUTO_LOGIN = 2;
    //实名认证
    public static final int FUNCTION_AAS = 8;
    //用户协议
    public static final int FUNCTION_AGREEMENT = 9;
    //子账号选择
    public static final int FUNCTION_CHILD_ACCOUNT = 12;
    //子账号说明
    public static final int FUNCTION_CHILD_INFO = 13;

    /**
     * Stays null when the code matched no page; every forwarding method checks for that.
     */
    private QSContainerViewImp containerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Missing extras and a missing key both give -1, which falls to default. For example,
        // FUNCTION_CODE 12 builds ZalneRiaChildAccountView.
        int functionCode = bundle == null ? -1 : bundle.getInt("FUNCTION_CODE", -1);
        switch (functionCode) {
            case FUNCTION_AUTO_LOGIN:
                containerView = new ZalneRiaAutoLoginView(this, bundle);
                break;
            case FUNCTION_AAS:
                containerView = new ZalneRiaAasView(this, bundle);
                break;
            case FUNCTION_AGREEMENT:
                containerView = new ZalneRiaAgreementView(this, bundle);
                break;
            case FUNCTION_CHILD_ACCOUNT:
                containerView = new ZalneRiaChildAccountView(this, bundle);
                break;
            case FUNCTION_CHILD_INFO:
                containerView = new ZalneRiaChildInfoView(this, bundle);
                break;
            default:
                // No page here for this code, such as 1 (login) or 6 (user centre).
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true from the view consumes the key; false lets Activity handle it.
        if (containerView != null && containerView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (containerView != null && containerView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (containerView != null) {
            // Passes the request and result codes to the page unchanged.
            containerView.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (containerView != null) {
            // The view's cleanup runs before super.onDestroy, while the activity is still intact.
            containerView.onDestory();
        }
        super.onDestroy();
    }
}
