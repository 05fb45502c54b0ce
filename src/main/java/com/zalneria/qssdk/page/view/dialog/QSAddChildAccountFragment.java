/*
 * Dialog that adds one child account. The caller sets pid and a result listener with setPid, then
 * shows it through the activity's fragment manager. The sure button posts the trimmed nickname as
 * ReqAddChildAccount. On success the new RespChildAccountBean goes to the listener and the dialog
 * closes, while cancel closes it without any request.
 */
package com.zalneria.qssdk.page.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalneria.android.framework.ToastUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.constants.QsErrorCode;
import com.zalneria.qssdk.http.HttpBackListener;
import com.zalneria.qssdk.http.QsHttpManager;
import com.zalneria.qssdk.http.request.ReqAddChildAccount;
import com.zalneria.qssdk.http.response.RespDTO;
import com.zalneria.qssdk.http.response.bean.RespChildAccountBean;

/**
 * 描述：添加子账号弹窗
 */
public class QSAddChildAccountFragment extends DialogFragment {

    /**
     * Receives the account the server created, including its user_child_id.
     */
    public interface ChildAccountCallBackListener {
        void childAccountInfo(RespChildAccountBean respChildAccountBean);
    }

    private String pid;
    private ChildAccountCallBackListener listener;

    /**
     * Must be called before the sure button is pressed: pid goes into the request, and listener
     * receives a success.
     */
    public void setPid(String pid, ChildAccountCallBackListener listener) {
        this.pid = pid;
        this.listener = listener;
    }

    /**
     * Shows the fragment passed in, not this instance, under tag.
     */
    public void show(Activity activity, DialogFragment fragment, String tag) {
        fragment.show(activity.getFragmentManager(), tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are found by resource name, and the nickname field is read at click time, not when
        // the view is built.
        View view = inflater.inflate(ResourceIdUtil.getLayout("qs_dialog_add_child_account"), container, false);
        final EditText nickname = view.findViewById(ResourceIdUtil.getId("qs_et_child_account_nickname"));
        view.findViewById(ResourceIdUtil.getId("qs_child_dilaog_bt_sure")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChildAccount(nickname.getText().toString().trim());
            }
        });
        view.findViewById(ResourceIdUtil.getId("qs_child_dilaog_bt_cancel")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void addChildAccount(String nickname) {
        // Trimming happens before this check, so a nickname of spaces gets the hint toast and
        // sends nothing.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(ResourceIdUtil.getStringInfo("qs_child_input_hiht"));
            return;
        }
        ReqAddChildAccount reqAddChildAccount = new ReqAddChildAccount();
        reqAddChildAccount.pid = pid;
        reqAddChildAccount.nickname = nickname;
        QsHttpManager.getInstance().sendPost(reqAddChildAccount, new HttpBackListener<RespDTO<RespChildAccountBean>>() {
            @Override
            public void onResult(RespDTO<RespChildAccountBean> respDTO) {
                // On a refusal the dialog stays open with the server's message.
                if (respDTO.code == QsErrorCode.QS_SUC_CODE) {
                    // The listener runs before dismiss, so the caller gets the new account while
                    // the dialog is still attached.
                    listener.childAccountInfo(respDTO.getData());
                    dismiss();
                } else {
                    ToastUtils.showToast(respDTO.msg);
                }
            }

            @Override
            public void onError(RespDTO respDTO) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
