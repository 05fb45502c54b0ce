/*
 * Full-screen page hosted in ContainerActivity that shows an agreement web page, taking its
 * address from the bundle key "SJXY_URL". The constructor starts notch detection, and the callback
 * builds the layout. It makes the top spacer as tall as the status bar only on a notched screen in
 * portrait, then wires the close button and the WebView. onDestory resets the NotchUtils state set
 * up by initNotch.
 */
package com.zalneria.qssdk.page.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalneria.android.framework.common.util.NotchUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.wrapper.QSContainerViewImp;

public class ZalneRiaAgreementView extends QSContainerViewImp {

    private ContainerActivity activity;

    private Button qs_agreement_bt_close;

    private WebView qs_agreement_webView;

    private String url;

    public ZalneRiaAgreementView(ContainerActivity activity, Bundle bundle) {
        this.activity = activity;
        this.url = bundle.getString("SJXY_URL");

        NotchUtils.initNotch(activity);
        // The layout is built inside this callback, so the page's views exist only after
        // NotchUtils reports back.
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
        activity.setContentView(ResourceIdUtil.getLayout("qs_agreement_view"));
        View topView = activity.findViewById(ResourceIdUtil.getId("qs_top_view"));
        // A height of 0 collapses the spacer when the screen has no notch or is in landscape.
        int statusBarHeight = is_notch ? NotchUtils.getStatusBarHeight() : 0;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        topView.setLayoutParams(linearParams);

        // Closing finishes the host activity without setting a result.
        qs_agreement_bt_close = activity.findViewById(ResourceIdUtil.getId("qs_argeement_close"));
        qs_agreement_bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //用户点击了关闭按钮
                //关闭activity容器页面，不做任何处理
                activity.finish();
            }
        });

        qs_agreement_webView = activity.findViewById(ResourceIdUtil.getId("qs_argeement_webview"));
        // JavaScript plus automatic and multiple-window support let the page's scripts run and
        // open windows. The plain WebViewClient keeps link navigation inside this WebView instead
        // of handing it to another app.
        qs_agreement_webView.getSettings().setJavaScriptEnabled(true);
        qs_agreement_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        qs_agreement_webView.getSettings().setSupportMultipleWindows(true);
        qs_agreement_webView.setWebViewClient(new WebViewClient());
        qs_agreement_webView.setWebChromeClient(new WebChromeClient());

        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            qs_agreement_webView.loadUrl(url);
        }
    }

    @Override
    public void onDestory() {
        //reset notch
        NotchUtils.setDestory();
    }
}
