/*
 * An EditText subclass that adds nothing of its own. Both constructors pass straight to EditText,
 * and the second one serves inflation from XML layouts.
 */
package com.zalneria.qssdk.page.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 描述：SDK页面的输入框
 */
public class ZalneRiaEditText extends EditText {

    public ZalneRiaEditText(Context context) {
        super(context);
    }

    public ZalneRiaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
