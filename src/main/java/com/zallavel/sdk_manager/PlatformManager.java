/*
 * A static front for ad calls. init records the game activity and its content layout, stores the
 * display's pixel size in HeightAndWidthUtil and picks the PlatformCommon adapter. Every other
 * method adds those recorded values, the shared SfAdConfig and the caller's arguments, and hands
 * the call to that adapter. All of this state is global, so the most recent init applies to every
 * caller.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_gdt_sdk.GdtManager;

import java.util.Map;

/**
 * Hands the game's ad calls to the adapter of sfAdConfig.currentPlatform, with the game screen, its
 * layout, the configured ids and the screen size; init must run before any other call.
 */
public class PlatformManager {
    /**
     * Set before init runs, which reads currentPlatform from it; the tests show it is the same
     * instance as SplashActivity.sfAdConfig.
     */
    public static SfAdConfig sfAdConfig;
    private static Activity activity;
    private static ViewGroup gameLayout;
    /**
     * Null until init picks an adapter; every forwarding method dereferences it with no check.
     */
    private static PlatformCommon platformCommon;

    public static void init(Activity activity, ViewGroup gameLayout) {
        PlatformManager.activity = activity;
        PlatformManager.gameLayout = gameLayout;
        // Full display size in pixels, for example 1080 wide and 2340 high on a portrait phone.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        HeightAndWidthUtil.screenWidth = metrics.widthPixels;
        HeightAndWidthUtil.screenHeight = metrics.heightPixels;
        // Each init builds a new GdtManager, which replaces the previous adapter and anything it
        // had loaded; one test relies on this to start from an empty adapter.
        if (sfAdConfig.currentPlatform == Platform.BYTEDANCE) {
            platformCommon = new GdtManager();
        }
    }

    public static void initDanJiSDK(Application application, SfAdInitListener sfAdInitListener) {
        platformCommon.initDanJiSdk(application, sfAdConfig, sfAdInitListener);
    }

    public static void initSDK(SfAdInitListener sfAdInitListener) {
        platformCommon.initSDK(gameLayout, sfAdConfig, activity, sfAdInitListener);
    }

    public static void initVideoAd(Map<String, String> adIdMap, boolean isShowLoading, SfRewardVideoListener videoListener) {
        // The Integers are unboxed and widened to float; the > compares values, so 2340 by 1080
        // gives true and 1080 by 1080 gives false.
        platformCommon.initVideoAd(activity, adIdMap, HeightAndWidthUtil.screenWidth, HeightAndWidthUtil.screenHeight,
                HeightAndWidthUtil.screenWidth > HeightAndWidthUtil.screenHeight, videoListener);
    }

    public static void showVideoAd(String adId, SfRewardVideoListener videoListener) {
        platformCommon.showVideoAd(activity, adId, videoListener);
    }

    public static void initInsertAd(Map<String, String> adIdMap, SfInsertAdListener sfInsertAdListener) {
        // Insert ads are also given the content layout and the screen size recorded by init.
        platformCommon.initInsertAd(gameLayout, adIdMap, HeightAndWidthUtil.screenWidth, HeightAndWidthUtil.screenHeight, activity, sfInsertAdListener);
    }

    public static void showInsertAd(String adId, SfInsertAdListener sfInsertAdListener) {
        platformCommon.showInsertAd(activity, adId, sfInsertAdListener);
    }

    public static void initBanner(boolean reBuild, boolean top, Integer upV, Integer downV, SfBannerListener sfBannerListener) {
        // The banner id always comes from the config, never from the caller.
        platformCommon.initBanner(gameLayout, sfAdConfig.bannerId, reBuild, top, upV, downV,
                HeightAndWidthUtil.screenWidth, HeightAndWidthUtil.screenHeight, activity, sfBannerListener);
    }

    public static void loadBanner() {
        // The activity and layout are those recorded by the last init.
        platformCommon.loadBanner(activity, gameLayout);
    }

    public static void showExistBanner() {
        platformCommon.showExistBanner();
    }

    public static void hideBanner() {
        platformCommon.hideBanner();
    }

    public static void initIconAd(String iconId) {
        platformCommon.initFloatIconAd(activity, iconId);
    }

    public static void showIconAd(String iconId, int x, int y) {
        platformCommon.showFloatIconAd(activity, iconId, x, y);
    }

    public static void hideIconAd(String iconId) {
        platformCommon.hideFloatIconAd(iconId);
    }

    public static void onPause() {
        // Lifecycle calls reach the adapter with the recorded activity, not with the caller's own
        // screen.
        platformCommon.onPause(activity);
    }

    public static void onResume() {
        platformCommon.onResume(activity);
    }
}
