/*
 * Real-name check page shown inside ContainerActivity. It inflates qs_aas_view, fills the
 * explanation from the server config when present, and checks the name and ID number the user
 * typed. A valid form is posted as ReqAas with the user_id from the bundle's RespLoginBean while a
 * loading view shows. A success reply hands the same user info on to the child-account page and
 * finishes this one.
 */
package com.zalneria.qssdk.page.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalneria.android.framework.ToastUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.constants.QsErrorCode;
import com.zalneria.qssdk.http.HttpBackListener;
import com.zalneria.qssdk.http.QsHttpManager;
import com.zalneria.qssdk.http.request.ReqAas;
import com.zalneria.qssdk.http.response.RespDTO;
import com.zalneria.qssdk.http.response.bean.RespAasBean;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.view.widget.ZalneRiaEditText;
import com.zalneria.qssdk.page.wrapper.QSContainerViewImp;

/**
 * <pre>
 *     desc   : 实名制认证页面
 * </pre>
 */
public class ZalneRiaAasView extends QSContainerViewImp {

    /**
     * Views are looked up once in the constructor by name through ResourceIdUtil, so the layout
     * ids must match these strings.
     */
    private TextView qs_smrz_tv_msg;
    private ZalneRiaEditText qs_smrz_et_name;
    private ZalneRiaEditText qs_smrz_et_numbers;
    private Button qs_smrz_bt_confirm;

    /**
     * Host activity, used for the loading view and to start and finish pages.
     */
    private ContainerActivity mActivity;

    private RespLoginBean respLoginBean;

    public ZalneRiaAasView(ContainerActivity activity, Bundle bundle) {
        mActivity = activity;
        mActivity.setContentView(ResourceIdUtil.getLayout("qs_aas_view"));
        // "userinfo" must hold a RespLoginBean. Its user_id is sent on submit.
        respLoginBean = (RespLoginBean) bundle.getSerializable("userinfo");

        setTitleLogo(activity.findViewById(ResourceIdUtil.getId("qs_aas_logo")));
        qs_smrz_tv_msg = activity.findViewById(ResourceIdUtil.getId("qs_aas_tv_msg"));
        qs_smrz_et_name = activity.findViewById(ResourceIdUtil.getId("qs_aas_et_name"));
        qs_smrz_et_numbers = activity.findViewById(ResourceIdUtil.getId("qs_aas_et_numbers"));
        qs_smrz_bt_confirm = activity.findViewById(ResourceIdUtil.getId("qs_aas_bt_confirm"));

        // The button only starts validation; no request is sent until all three checks in
        // startAuth pass.
        qs_smrz_bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAuth();
            }
        });

        // The explanation text is optional. Any failure reading the config leaves the layout's own
        // text in place.
        try {
            String content = ConfigHandler.getInstance().getQsConfigParamsBean().getRespConfigBean().getConfig_resource().getRealname_auth_explain();
            qs_smrz_tv_msg.setText(content);
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, then empty
     * number, then length. For example, a 17-character number gets the third toast and sends no
     * request.
     */
    private void startAuth() {
        // The text is not trimmed, so a name made of spaces passes the emptiness check.
        String name = qs_smrz_et_name.getText().toString();
        String numbers = qs_smrz_et_numbers.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名！");
            return;
        }
        if (TextUtils.isEmpty(numbers)) {
            ToastUtils.showToast("请输入身份证号码！");
            return;
        }
        // Only the length is checked here: exactly 18 characters. Content and checksum are not
        // validated.
        if (numbers.length() != 18) {
            ToastUtils.showToast("身份证号码输入有误！");
            return;
        }

        ReqAas reqAas = new ReqAas();
        reqAas.idcard = numbers;
        reqAas.real_name = name;
        reqAas.user_id = respLoginBean.getUser_id();
        // onFinish dismisses this loading view after either a result or an error.
        showLoading(mActivity, ResourceIdUtil.getStringInfo("qs_str_commit_aas"));
        // The anonymous listener's type argument, RespDTO<RespAasBean>, is what QsHttpManager
        // parses the reply into.
        QsHttpManager.getInstance().sendPost(reqAas, new HttpBackListener<RespDTO<RespAasBean>>() {
            @Override
            public void onResult(RespDTO<RespAasBean> respDTO) {
                // Only code 0 moves on. Any other code or an error leaves this page open so the
                // user can resubmit.
                if (respDTO.code == QsErrorCode.QS_SUC_CODE) {
                    doActionChildView();
                }
            }

            @Override
            public void onError(RespDTO respDTO) {
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /***
     * 认证成功后，打开下一个容器页面并关闭当前页面
     */
    protected void doActionChildView() {
        // Passing respLoginBean on keeps the user_id available to the next page.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userinfo", respLoginBean);
        // FUNCTION_CODE 12 with the user info opens the next container page. The zero-length
        // transition hides the switch, and finishing this page keeps back from returning to it.
        bundle.putInt("FUNCTION_CODE", ContainerActivity.FUNCTION_CHILD_ACCOUNT);
        intent.putExtras(bundle);
        intent.setClass(mActivity, ContainerActivity.class);
        mActivity.startActivityForResult(intent, 1200);
        mActivity.overridePendingTransition(0, 0);
        mActivity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, back included, so ContainerActivity falls through to
        // Activity's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
            return false;
        }
        return false;
    }
}
