/*
 * Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: only the
 * members the app calls, serving plain placeholder ads (see README).
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
