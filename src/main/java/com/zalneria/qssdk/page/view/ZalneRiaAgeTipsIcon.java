/*
 * Shows a small floating age-rating icon in a dialog over the host activity, placed at a fraction
 * of the display width and height. Tapping the icon opens a full-screen detail panel that loads
 * the content URL in a WebView. The panel is added to the activity's own content, not to the
 * dialog, and its cancel button removes it. On the first open for the configured package id, the
 * panel also opens on its own if the SDK allows it; a stored flag then stops it opening on its own
 * again.
 */
package com.zalneria.qssdk.page.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalneria.android.framework.QS;
import com.zalneria.android.framework.common.util.LogUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.android.framework.common.util.SPUtils;
import com.zalneria.qssdk.constants.QSContant;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.openapi.QsSdkHandler;

public class ZalneRiaAgeTipsIcon extends Dialog {
    private Activity activity;
    //适龄提示图标地址
    private String jh_image_url;
    //适龄提示内容URL
    private String jh_content_url;

    /**
     * Fractions of the display size, not pixels: they are multiplied by the display width and
     * height in onCreate to get the window offset.
     */
    private float jh_x;
    private float jh_y;

    /**
     * Holds the detail panel while it is attached. Null means no panel is shown, which is what
     * stops showQsDialogAge from adding a second copy.
     */
    private View viewAge;

    public ZalneRiaAgeTipsIcon(Activity activity, String jh_image_url, String jh_content_url, float jh_x, float jh_y) {
        super(activity, ResourceIdUtil.getStyle("ZalneRia_AgeTips_Dialog"));
        this.activity = activity;
        this.jh_image_url = jh_image_url;
        this.jh_content_url = jh_content_url;
        this.jh_x = jh_x;
        this.jh_y = jh_y;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the navigation and status bars for the dialog window.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        View view = LayoutInflater.from(activity).inflate(ResourceIdUtil.getLayout("qs_age_tips_dialog"), null);
        this.setContentView(view);

        LogUtils.d("jh_image_url = " + jh_image_url);

        //初始化view
        ImageView qs_age_tips_iv = findViewById(ResourceIdUtil.getId("qs_age_tips_iv"));
        QS.image().bind(qs_age_tips_iv, jh_image_url);
        qs_age_tips_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(jh_content_url)) {
                    showQsDialogAge();
                }
            }
        });

        // Back presses and outside touches do not dismiss the icon.
        setCancelable(false);

        Window window = getWindow();
        params = window.getAttributes();
        params.format = PixelFormat.RGBA_8888;
        // Not focusable plus not touch-modal lets key focus and touches outside the icon's window
        // go to the activity beneath. The assignment replaces any flags set earlier on these
        // attributes.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // With LEFT|TOP gravity, params.x and params.y are offsets from the top-left corner.
        params.gravity = Gravity.LEFT | Gravity.TOP;

        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        windowSize.x = defaultDisplay.getWidth();
        windowSize.y = defaultDisplay.getHeight();
        LogUtils.d("windowSize.x = " + windowSize.x);
        LogUtils.d("windowSize.y = " + windowSize.y);

        // Example: a 1080x2400 display with jh_x 0.9 and jh_y 0.2 gives x=972, y=480; the cast
        // truncates any fraction.
        params.x = (int) (windowSize.x * jh_x);
        params.y = (int) (windowSize.y * jh_y);
        window.setAttributes(params);

        String qsSdkPackageId = ConfigHandler.getInstance().getQsConfigParamsBean().getQsSdkPackageId();
        // An unset flag reads as true, so a fresh install counts as a first open.
        boolean jh_first_open = SPUtils.getInstance(qsSdkPackageId).getBoolean(QSContant.QS_FIRST_OPEN_AGE_KEY, true);
        // Opens on its own only when all three hold: first open, a non-empty content URL, and
        // showAgreementAndAgeTip() returning 0.
        if (jh_first_open && !TextUtils.isEmpty(jh_content_url) && QsSdkHandler.getInstance().showAgreementAndAgeTip() == 0) { //如果是第一次打开
            showQsDialogAge();
            // Cleared only after an automatic open, so later opens wait for a tap.
            SPUtils.getInstance(qsSdkPackageId).put(QSContant.QS_FIRST_OPEN_AGE_KEY, false);
        }
    }

    /**
     * Instance initializers run before the constructor body, so this Point already exists when
     * onCreate fills it.
     */
    private Point windowSize = new Point();

    private WindowManager.LayoutParams params;

    /**
     * 显示适龄提示详情弹窗
     */
    private void showQsDialogAge() {
        if (viewAge == null) {
            viewAge = LayoutInflater.from(activity).inflate(ResourceIdUtil.getLayout("qs_dialog_age"), null);
            // MATCH_PARENT in both directions makes the panel cover the activity's content area.
            activity.addContentView(viewAge, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            WebView qs_age_wv = viewAge.findViewById(ResourceIdUtil.getId("qs_age_wv"));
            qs_age_wv.loadUrl(jh_content_url);
            //初始化viewage
            View qs_age_bt_cancel = viewAge.findViewById(ResourceIdUtil.getId("qs_age_bt_cancel"));
            qs_age_bt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Detaching the panel and resetting the field lets the next tap inflate a
                    // fresh panel and reload the URL.
                    ViewGroup viewParent = (ViewGroup) viewAge.getParent();
                    viewParent.removeView(viewAge);
                    viewAge = null;
                }
            });
        }
    }
}
