/*
 * Shows a fixed explanation of child accounts. It sets the layout and title logo, fills the text
 * from the config's child_explain, and finishes the host activity when the confirm button is
 * pressed.
 */
package com.zalneria.qssdk.page.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.wrapper.QSContainerViewImp;

public class ZalneRiaChildInfoView extends QSContainerViewImp {

    private ContainerActivity mActivity;

    public ZalneRiaChildInfoView(final ContainerActivity activity, Bundle bundle) {

        this.mActivity = activity;

        activity.setContentView(ResourceIdUtil.getLayout("qs_child_account_info_view"));

        this.setTitleLogo(activity.findViewById(ResourceIdUtil.getId("qs_phone_login_logo")));//标题设logo

        //我知道了按钮
        activity.findViewById(ResourceIdUtil.getId("qs_child_know_bt")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        TextView tvChildAccountInfo = activity.findViewById(ResourceIdUtil.getId("qs_tv_child_account_info"));
        // Any failure along the config chain, such as a part not loaded yet, is swallowed, and the
        // text keeps the layout's default.
        try {
            String childInfo = ConfigHandler.getInstance().getQsConfigParamsBean().getRespConfigBean().getConfig_resource().getChild_explain();
            tvChildAccountInfo.setText(childInfo);
        }catch (Exception e) {

        }
    }

    /**
     * Key events and back are reported as handled, so the confirm button is the way out of this
     * screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * This screen starts no activities for a result, so there is nothing to handle here.
     */
    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {

    }
}
