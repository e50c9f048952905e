/*
 * Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: only the
 * members the app calls, serving plain placeholder ads (see README).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /**
     * The stand-in needs no permission, so it asks for none.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
