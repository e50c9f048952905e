/*
 * Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: only the
 * members the app calls, serving plain placeholder ads (see README).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A splash ad: a blue placeholder that ends after DURATION_MS, or at once when it is tapped (a skip).
 */
public class TTSplashAd {
    static final long DURATION_MS = 3000;
    private final View view;

    TTSplashAd(Context context) {
        view = TTAdNative.placeholder(context, Color.rgb(40, 90, 200));
    }

    public View getSplashView() {
        return view;
    }

    /**
     * The timer starts here, not when the view is shown; a tap skips, whereas in the SDK a tap is
     * an ad click.
     */
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeOver = new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        };
        handler.postDelayed(timeOver, DURATION_MS);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
