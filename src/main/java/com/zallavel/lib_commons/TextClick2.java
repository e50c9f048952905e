/*
 * Each tap reads "yhxy.txt" from the assets again and then shows it in a dialog titled "用户协议".
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The 《用户协议》 link: shows the user agreement over the activity MainActivity sets.
 */
public class TextClick2 extends ClickableSpan {
    /**
     * Must be set before a tap, since onClick uses it as the context for both the asset read and
     * the dialog.
     */
    public static Activity activity;

    @Override
    public void onClick(View widget) {
        UserUtils.initAssets(activity, "yhxy.txt");
        UserUtils.showUserPrivate(activity, "yhxy.txt", "用户协议");
    }
}
