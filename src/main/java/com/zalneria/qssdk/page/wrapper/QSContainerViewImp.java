/*
 * Base class for pages shown inside ContainerActivity. It holds at most one loading dialog at a
 * time. showLoading inflates the progress layout with the given text and shows it as a
 * non-cancelable Dialog; dismissLoading closes that dialog. Key, back, result and destroy hooks do
 * nothing by default. The two boolean hooks return false, so a page that overrides none of them
 * leaves every event unhandled.
 */
package com.zalneria.qssdk.page.wrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.manager.config.ConfigHandler;

/**
 * 描述：容器页面基类，ContainerActivity把按键、返回、结果和销毁交给它
 */
public abstract class QSContainerViewImp {

    /**
     * Null whenever no loading dialog is showing; both showLoading and dismissLoading depend on
     * that.
     */
    private Dialog loadingDialog;

    /**
     * 标题设游戏logo，按配置的横竖屏选择
     */
    public void setTitleLogo(ImageView logo) {
        boolean landscape = ConfigHandler.getInstance().getQsConfigParamsBean().isQsSdkLandscape();
        logo.setImageResource(ResourceIdUtil.getDrawable(landscape ? "qs_game_logo_landscape" : "qs_game_logo_portait"));
    }

    public void showLoading(Activity activity, String text) {
        // Closes any earlier dialog first, because overwriting the field would otherwise leave
        // that dialog on screen with nothing left to dismiss it.
        dismissLoading();
        View view = activity.getLayoutInflater().inflate(ResourceIdUtil.getLayout("qs_progressbar"), null);
        ((TextView) view.findViewById(ResourceIdUtil.getId("qs_progress_text"))).setText(text);
        loadingDialog = new Dialog(activity, ResourceIdUtil.getStyle("ZalneRia_Dialog"));
        loadingDialog.setContentView(view);
        // Back presses and outside touches cannot close the dialog, so only dismissLoading removes
        // it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a later dismissLoading call do nothing, and lets
            // showLoading start again from empty.
            loadingDialog = null;
        }
    }

    /**
     * True when the page has handled the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * True when the page has handled back.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onDestory() {
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
    }
}
