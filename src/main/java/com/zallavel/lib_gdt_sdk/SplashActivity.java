/*
 * The screen is opened by AppActivity over the game. It reads two static fields that must be set
 * before it starts: the shared ad config, for the splash code id, and the TTAdNative that loads
 * the ad. Loading is asynchronous, and the screen finishes itself on a load error, on skip or when
 * the ad's time runs out. The tests expect a loaded ad to close after its time ends and an empty
 * splashId to close the screen at once.
 */
package com.zallavel.lib_gdt_sdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zallavel.lib_commons.SfAdConfig;

/**
 * The splash-ad screen: shows the ad of sfAdConfig.splashId full screen and closes back to the game
 * when the ad is skipped, its time is over or it fails to load.
 */
public class SplashActivity extends Activity {
    /**
     * Both are dereferenced in onCreate with no check; sfAdConfig is the same instance as
     * PlatformManager.sfAdConfig.
     */
    public static SfAdConfig sfAdConfig;
    public static TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(sfAdConfig.splashId).build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Finishing uncovers the game screen below, so a failed load costs the player only
                // a blank moment.
                finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // The ad view replaces the content only once the ad has loaded; until then the
                // screen stays empty.
                setContentView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        finish();
                    }
                });
            }
        });
    }
}
