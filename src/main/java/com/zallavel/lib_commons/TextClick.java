/*
 * Each tap reads "yszc.txt" from the assets again and then shows it in a dialog titled "隐私政策".
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The 《隐私政策》 link: shows the privacy policy over the activity MainActivity sets.
 */
public class TextClick extends ClickableSpan {
    /**
     * Must be set before a tap, since onClick uses it as the context for both the asset read and
     * the dialog.
     */
    public static Activity activity;

    @Override
    public void onClick(View widget) {
        UserUtils.initAssets(activity, "yszc.txt");
        UserUtils.showUserPrivate(activity, "yszc.txt", "隐私政策");
    }
}
