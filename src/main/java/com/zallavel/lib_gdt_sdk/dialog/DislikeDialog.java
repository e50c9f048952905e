/*
 * The dialog lists, in one vertical column, a row for each of the ad's filter words followed by a
 * row for its personalization prompt when there is one. Tapping a row dismisses the dialog first
 * and then reports the chosen word or prompt to the matching listener. The two listeners are set
 * after construction and must be in place before any row can be tapped. For example, two filter
 * words and a prompt give three rows, with the prompt last.
 */
package com.zallavel.lib_gdt_sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

/**
 * Custom dislike dialog for an express ad: lists the ad's filter words, and its personalization
 * prompt when it has one.
 */
public class DislikeDialog extends Dialog {
    /**
     * Neither listener is checked for null when a row is tapped.
     */
    private OnDislikeItemClick onDislikeItemClick;
    private OnPersonalizationPromptClick onPersonalizationPromptClick;

    public DislikeDialog(Activity activity, final DislikeInfo dislikeInfo) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // Rows follow the order of getFilterWords, and each captures its own word for its click.
        for (final FilterWord filterWord : dislikeInfo.getFilterWords()) {
            addItem(list, filterWord.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the dialog is already gone when the listener runs,
                    // even if the listener opens something else.
                    dismiss();
                    onDislikeItemClick.onItemClick(filterWord);
                }
            });
        }
        // Only a non-null prompt adds a row, so an ad without one shows filter words only.
        final PersonalizationPrompt prompt = dislikeInfo.getPersonalizationPrompt();
        if (prompt != null) {
            addItem(list, prompt.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onPersonalizationPromptClick.onClick(prompt);
                }
            });
        }
        setContentView(list);
    }

    private void addItem(LinearLayout list, String text, View.OnClickListener listener) {
        // getContext works here because super(activity) has already run, even though addItem is
        // called from the constructor.
        TextView item = new TextView(getContext());
        item.setText(text);
        // Padding is in pixels: 40 left and right, 30 top and bottom.
        item.setPadding(40, 30, 40, 30);
        item.setOnClickListener(listener);
        list.addView(item);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.onPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
