/*
 * A dialog with no title bar, filled from the dialog_privacy layout: a title, a message whose
 * ClickableSpans respond to taps, and two buttons. The buttons neither dismiss the dialog nor do
 * anything else by themselves; every effect of a tap is left to the ClickInterface.
 */
package com.zallavel.lib_commons;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.kcmnq.zallavel.R;

/**
 * A dialog with a title, a message whose links can be clicked, and a confirm and a cancel button
 * that report to the ClickInterface.
 */
public class PrivacyDialog extends Dialog {
    /**
     * Called with no null check, so setClickListener must run before a button can be tapped.
     */
    private ClickInterface clickListener;

    public PrivacyDialog(Context context, String title, CharSequence message, String confirm, CharSequence cancel) {
        super(context);
        // Window features must be requested before content is set, so this call has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        ((TextView) findViewById(R.id.title)).setText(title);
        TextView messageView = findViewById(R.id.message);
        messageView.setText(message);
        // Without LinkMovementMethod, taps on spans such as TextClick in the message would do
        // nothing.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        Button confirmButton = findViewById(R.id.confirm);
        confirmButton.setText(confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.doCofirm();
            }
        });
        Button cancelButton = findViewById(R.id.cancel);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.doCancel();
            }
        });
    }

    public void setClickListener(ClickInterface clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickInterface {
        void doCofirm();

        void doCancel();
    }
}
