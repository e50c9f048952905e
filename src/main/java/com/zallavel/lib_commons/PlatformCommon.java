/*
 * The ad calls come in init and show pairs per ad kind (video, insert, float icon, banner,
 * native), plus login, exit and lifecycle hooks. PlatformManager supplies the game activity, the
 * game's content layout, the configured ids and the screen size in pixels, and the adapter reports
 * results through the Sf listener types. An adapter may keep loaded ads between an init call and
 * its show call.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * What an ad platform adapter does; PlatformManager hands each call to the adapter of the configured
 * platform.
 */
public interface PlatformCommon {
    void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener sfAdInitListener);

    void initSDK(ViewGroup gameRelativeLayout, SfAdConfig sfAdConfig, Activity app, SfAdInitListener sfAdInitListener);

    void requestPermission(Activity app);

    /**
     * PlatformManager passes the screen size in pixels as width and height, and isHoritical is
     * true only when the width is larger; adIdMap maps the key that showVideoAd later gets to an
     * ad code id.
     */
    void initVideoAd(Activity activity, Map<String, String> adIdMap, float width, float height, boolean isHoritical, SfRewardVideoListener videoListener);

    void showVideoAd(Activity activity, String adId, SfRewardVideoListener videoListener);

    void initInsertAd(ViewGroup frameLayout, Map<String, String> adIdMap, float width, float height, Activity app, SfInsertAdListener sfInsertAdListener);

    void showInsertAd(Activity activity, String adId, SfInsertAdListener sfInsertAdListener);

    /**
     * Float icon ads are addressed by adId; showFloatIconAd places the icon at x, y.
     */
    void initFloatIconAd(Activity activity, String adId);

    void showFloatIconAd(Activity activity, String adId, int x, int y);

    void hideFloatIconAd(String adId);

    /**
     * PlatformManager always passes sfAdConfig.bannerId as adId and the screen size in pixels; upV
     * and downV are boxed and may be null.
     */
    void initBanner(ViewGroup gameRelativeLayout, String adId, boolean reBuild, boolean top, Integer upV, Integer downV, float width, float height, Activity app, SfBannerListener sfBannerListener);

    void loadBanner(Activity app, ViewGroup mGameRelativeLayout);

    void showExistBanner();

    void hideBanner();

    void resizeBanner(int x, int y, int xLoc, int yLoc);

    void Login(Context app);

    void exit(Activity activity);

    void destroyAd();

    void initNative(Activity activity, String adId, ViewGroup gameRelativeLayout);

    void showNative(Activity activity, SfAdInitListener sfAdInitListener);

    void hideNative(Activity activity);

    void showInterNative(Activity activity, SfAdInitListener sfAdInitListener);

    void hideInterNative(Activity activity);

    void jumpLeisureSubject();

    void GetVerifiedInfo();

    /**
     * Lifecycle hooks that receive the screen the ads run on.
     */
    void onPause(Activity activity);

    void onDestory(Activity activity);

    void onResume(Activity activity);

    void onTerminate(Application application);
}
