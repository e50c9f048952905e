/*
 * Adapts the TTAdSdk ad library to the PlatformCommon interface, turning the game's calls into
 * rewarded video, full-screen interstitial, banner and native express ad requests, and reporting
 * results through the Sf listener callbacks. initSDK has to run before any load method, because it
 * creates the TTAdNative that every request goes through and also hands it to SplashActivity.
 * Rewarded and interstitial ads are requested per key from an id map and stored in videoAdMap and
 * insertAdMap when their callbacks fire, so the show methods only look them up by that key.
 * Banners are requested in initBanner, rendered in loadBanner and attached through a container
 * that showExistBanner and hideBanner toggle, while the dislike binders clear or hide the matching
 * containers.
 */
package com.zallavel.lib_gdt_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_gdt_sdk.dialog.DislikeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each ad type's objects and layout state in instance fields that the library's asynchronous
 * callbacks fill in after the methods that started the requests have returned, so what a show
 * method finds depends on which callbacks have already run.
 */
public class GdtManager implements PlatformCommon {
    private Context context;
    private Activity activity;
    /**
     * Created in initSDK and dereferenced by every load method, so none of them can run before
     * initSDK.
     */
    private TTAdNative mTTAdNative;
    /**
     * Game layout stored by initSDK; the default dislike handlers pass it to initNative after a
     * native ad is dismissed.
     */
    private ViewGroup viewGroup;
    /**
     * Shared by all rewarded slots, so it reflects whichever slot's load or cache callback ran
     * last.
     */
    private boolean mIsLoaded = false;
    private TTRewardVideoAd mttRewardVideoAd = null;
    private TTFullScreenVideoAd mTTAd = null;
    private TTNativeExpressAd ttBannerAd = null;
    /**
     * Reward flag for the rewarded video on screen; onVideoComplete, onRewardVerify and
     * onRewardArrived write it, and onAdClose reads it to choose between reward and skip.
     */
    private boolean isGetReward = false;
    /**
     * Filled by onRewardVideoCached under the caller's slot key; a later cached ad for the same
     * key replaces the earlier one.
     */
    private Map<String, TTRewardVideoAd> videoAdMap = new HashMap<>();
    /**
     * Filled by onFullScreenVideoAdLoad under the same kind of slot key as videoAdMap.
     */
    private Map<String, TTFullScreenVideoAd> insertAdMap = new HashMap<>();
    public Application application;

    /**
     * Set to true on the first download progress callback of a download-type banner and not reset
     * anywhere in this class.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Slot key to ad code id, replaced on each initVideoAd; loadVideoAd sends one request per
     * entry.
     */
    private Map<String, String> videoIdMap = new HashMap<>();
    /**
     * Inner holder that centres the rendered banner view horizontally; it sits inside mContainer.
     */
    private ViewGroup bannerLayout;
    /**
     * Outer banner layer added to the game layout when a render succeeds; showExistBanner and
     * hideBanner change only its visibility.
     */
    private RelativeLayout mContainer;
    private Button mCreativeButton;

    @Override
    public void initDanJiSdk(Application application, SfAdConfig sfAdConfig, final SfAdInitListener sfAdInitListener) {
        // Initialises the library synchronously (asyncInit false) with the app id and name from
        // sfAdConfig; the outcome goes to the listener as onSucceed, or onFailed with only the
        // message, since the numeric code is dropped.
        TTAdSdk.init(application,new TTAdConfig.Builder()
                .appId(sfAdConfig.appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(sfAdConfig.appName)
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(sfAdConfig.isDebug) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .asyncInit(false)//是否异步初始化sdk
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void fail(int code, String message) {
                sfAdInitListener.onFailed(message);
            }
        });
    }

    @Override
    public void initSDK(ViewGroup gameRelativeLayout,SfAdConfig sfAdConfig, Activity app,SfAdInitListener sfAdInitListener) {
        this.viewGroup =  gameRelativeLayout;
        // 动态申请权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(app);
        // The same TTAdNative instance is also stored in SplashActivity's static field, so both
        // classes send requests through one native loader.
        SplashActivity.mTTAdNative = mTTAdNative = TTAdSdk.getAdManager().createAdNative(app);
        this.activity = app;
    }

    @Override
    public void requestPermission(Activity app) {

    }

    /**
     * Size of the rewarded express view, kept so the reloads in showVideoAd and onAdClose reuse
     * the values passed to initVideoAd.
     */
    private float width,height;
    /**
     * Orientation from initVideoAd; initInsertAd reads it too, so interstitials are requested as
     * vertical unless initVideoAd has already run with true.
     */
    private boolean isHoritical;
    @Override
    public void initVideoAd(Activity activity, Map<String,String> adIdMap, float width, float height, boolean isHoritical, SfRewardVideoListener videoListener) {
        System.out.println("-------初始化激励广告--------");
        // The caller's map is stored by reference and becomes the set of slots for every later
        // reload.
        this.videoIdMap = adIdMap;
        this.width = width;
        this.height = height;
        this.isHoritical = isHoritical;
        loadVideoAd(videoListener);
    }

    String nativeId;
    /**
     * Sends one asynchronous request per entry and returns before any ad is stored. Each callback
     * captures its own entry, so for {"a":"id1","b":"id2"} two requests go out, and once both
     * videos are cached videoAdMap holds keys a and b; each failing slot calls onVideoAdFailed
     * once.
     */
    private void loadVideoAd(SfRewardVideoListener videoListener) {
        for (Map.Entry<String, String> entry : videoIdMap.entrySet()) {
            System.out.println("-------videoIdMap--------");
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(entry.getValue())
                    //模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
                    .setExpressViewAcceptedSize(width, height)
                    .setOrientation(isHoritical?TTAdConstant.HORIZONTAL:TTAdConstant.VERTICAL)
                    .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，更有利于广告填充。
                    .build();
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    System.out.println("-------i------"+code);
                    System.out.println("-------s------"+message);
                    videoListener.onVideoAdFailed(message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    // A loaded ad whose video is not cached yet is not ready to play, so the flag
                    // stays false until a cached callback arrives.
                    mIsLoaded = false;
                    System.out.println("-------onRewardVideoAdLoad--------");
                }

                @Override
                public void onRewardVideoCached() {
                    mIsLoaded = true;
                    System.out.println("-------视频加载--------");
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                    System.out.println("-------视频加载2--------");
                    mIsLoaded = true;
                    // Only this cached callback stores the ad, so a slot becomes showable only
                    // once its video is cached, not when it first loads.
                    videoAdMap.put(entry.getKey(), ttRewardVideoAd);
                }
            });
        }
    }


    @Override
    public void showVideoAd(Activity activity, String adId, SfRewardVideoListener videoListener) {
        System.out.println("--------onVideoAdShow----------"+adId);
        // With no ad for the key, fresh requests for all slots are started and the map is checked
        // again at once; because the requests finish asynchronously, that second lookup finds only
        // an ad that was already cached, and otherwise the caller gets onVideoAdFailed("error").
        TTRewardVideoAd videoAd = videoAdMap.get(adId);
        if(videoAd==null){
            loadVideoAd(videoListener);
            videoAd = videoAdMap.get(adId);
            if(videoAd == null){
                videoListener.onVideoAdFailed("error");
                return;
            }
        }

        System.out.println("--------videoAd----------"+activity);
        // The interaction listener is set again on every show, so callbacks reach the
        // videoListener of the latest call.
        videoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                System.out.println("--------1111111----------");
                videoListener.onVideoAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                // 激励视频广告关闭回调
                System.out.println("---------isGetReward-------"+isGetReward);
                // The flag is cleared only on the reward path; a skip leaves it false, so the next
                // show starts without a reward.
                if(isGetReward){
                    isGetReward = false;
                    videoListener.onVideoAdReward();
                }else {
                    videoListener.onVideoAdSkip();
                }
                // After each close every slot is requested again; the closed ad stays in the map
                // until a newly cached ad for its key replaces it.
                loadVideoAd(videoListener);
            }

            @Override
            public void onVideoComplete() {
                // 激励视频广告完成回调
                isGetReward = true;
            }

            @Override
            public void onVideoError() {
                videoListener.onVideoAdFailed("error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // 激励视频广告奖励回调
                System.out.println("--------是否给奖励-----------"+rewardVerify);
                // A failed verification sets the flag to false, so onAdClose reports a skip even
                // after the video has completed.
                isGetReward = rewardVerify;
            }

            @Override
            public void onSkippedVideo() {
                // 跳过激励视频的回调
            }
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                System.out.println("--------onRewardArrived-----------"+isRewardValid);
                isGetReward = isRewardValid;
            }
        });
        // The ad is shown with a custom scene tag and is not removed from videoAdMap here.
        videoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
    }

    @Override
    public void initInsertAd(ViewGroup frameLayout,Map<String,String> adIdMap,float width,float height,Activity app,SfInsertAdListener sfInsertAdListener) {
        // Sends one full-screen video request per entry at a fixed 500 by 500 accepted size, not
        // at the width and height passed in; each failing slot reports through onFailed.
        for (Map.Entry<String, String> entry : adIdMap.entrySet()) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(entry.getValue())
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setOrientation(isHoritical?TTAdConstant.HORIZONTAL:TTAdConstant.VERTICAL)
                    .build();
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    System.out.println("--------------------------"+message+" "+code);
                    sfInsertAdListener.onFailed(message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // A null ad is ignored, so any earlier ad stored for that key stays in place.
                    if (ad == null) {
                        return;
                    }
                    // The entry captured by this callback supplies the key, matching the adId that
                    // showInsertAd later receives.
                    insertAdMap.put(entry.getKey(),ad);
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                }
            });
        }
    }

    @Override
    public void showInsertAd(Activity activity, String adId, final SfInsertAdListener sfInsertAdListener) {
        // With no ad for the key nothing is shown and no listener is called; mTTAd keeps the last
        // ad looked up so destroyAd can clear it.
        TTFullScreenVideoAd ad = insertAdMap.get(adId);
        mTTAd = ad;
        if(ad!=null){
            //设置广告互动监听回调
            mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdClose() {
                    // Closing the interstitial is what the caller receives as success; showing it
                    // reports nothing.
                    sfInsertAdListener.onSucceed();
                }

                @Override
                public void onVideoComplete() {
                }
                @Override
                public void onSkippedVideo() {
                }
            });
            // The ad stays in insertAdMap, so a later call with the same key looks up the same
            // object again.
            mTTAd.showFullScreenVideoAd(activity);
        }


    }

    @Override
    public void initFloatIconAd(Activity activity, String adId) {
    }

    @Override
    public void showFloatIconAd(Activity activity, String adId,int x, int y){

    }

    @Override
    public void hideFloatIconAd(String adId) {
    }

    private RelativeLayout.LayoutParams fLayout;
    private RelativeLayout.LayoutParams bannerLayoutParam;
    @Override
    public void initBanner(ViewGroup gameRelativeLayout, String adId, boolean reBuild, boolean top, Integer upV, Integer downV, float width, float height, Activity app, SfBannerListener sfBannerListener) {
        // Requests one express banner sized to the full screen width by a twenty-second of the
        // screen height from HeightAndWidthUtil; for example a 1080 by 2200 screen gives 1080 by
        // 100.
        AdSlot adSlot = new AdSlot.Builder()
                 .setCodeId(adId)
                 .setSupportDeepLink(true)
                 .setAdCount(1)
                 .setExpressViewAcceptedSize(HeightAndWidthUtil.screenWidth, HeightAndWidthUtil.screenHeight/22)
                 .build();
         //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
             @Override
             public void onError(int code, String message) {
                 sfBannerListener.onBannerFailed(message);
             }

             @Override
             public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                 // An empty result returns without calling onBannerFailed, leaving any earlier
                 // ttBannerAd in place.
                 if (ads == null || ads.size() == 0) {
                     return;
                 }
                 // Only the first ad is kept and given its dislike and download listeners;
                 // loadBanner renders it later.
                 ttBannerAd = ads.get(0);
                 bindAdListener(ttBannerAd,app);
             }
         });
        // The layouts are built right after the request is sent and before its callback, so they
        // exist when a render succeeds. Each call makes new objects, so a container already in the
        // game layout is not the one that later calls refer to.
        mContainer = new RelativeLayout(app);
        fLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top or bottom rule and the margins below position bannerLayout inside mContainer,
        // because fLayout is the params bannerLayout is added with.
        fLayout.addRule(top? RelativeLayout.ALIGN_PARENT_TOP:RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bannerLayout = new RelativeLayout(app);
        bannerLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A null margin leaves the default of zero.
        if(downV!=null){
            fLayout.bottomMargin = downV;
        }
        if(upV!=null){
            fLayout.topMargin = upV;
        }
    }

    @Override
    public void loadBanner(Activity app,ViewGroup mGameRelativeLayout) {
        // Rendering is asynchronous, and the views are attached only once render succeeds; a later
        // render takes the banner out of its old parents first.
        if(ttBannerAd!=null){
            //设置广告互动监听回调
            ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) { }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if(view!=null){
                        bannerLayout.removeAllViews();
                        mContainer.removeAllViews();
                        mGameRelativeLayout.removeView(mContainer);
                        // bannerLayoutParam centres the rendered view in bannerLayout, which is
                        // added to mContainer with the top or bottom rule from fLayout.
                        bannerLayout.addView(view, bannerLayoutParam);
                        mContainer.addView(bannerLayout, fLayout);
                        // mContainer is added without explicit layout params.
                        mGameRelativeLayout.addView(mContainer);
                    }
                }
            });
            //调用render开始渲染广告
            ttBannerAd.render();
        }
    }

    @Override
    public void showExistBanner() {
        // Only visibility changes; before initBanner has created the container this does nothing.
        if(mContainer!=null)
            mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanner() {
        // GONE also frees the banner's space in the layout, and the ad stays attached for
        // showExistBanner.
        if(mContainer!=null)
            mContainer.setVisibility(View.GONE);
    }

    @Override
    public void resizeBanner(int x, int y, int xLoc, int yLoc) {
    }

    @Override
    public void Login(Context app) {

    }

    @Override
    public void exit(Activity activity) {

    }


    @Override
    public void destroyAd() {
        // The reward and interstitial fields are only set to null while the ads cached in
        // videoAdMap and insertAdMap stay; only the banner is passed to the library's destroy().
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
        if (mTTAd != null) {
            mTTAd = null;
        }
        if(ttBannerAd!=null){
            ttBannerAd.destroy();
            ttBannerAd = null;
        }
    }

    /**
     * Express ad that showNative renders; showNative does nothing while this is null.
     */
    TTNativeExpressAd nativeAd;
    private View nativeParentView;
    @Override
    public void initNative(Activity activity, String adId, ViewGroup gameRelativeLayout){
    }

    private RelativeLayout container;
    @Override
    public void showNative(Activity activity, SfAdInitListener sfAdInitListener){
        if(nativeAd!=null){
            // Success reaches the caller only after render succeeds, which also shows
            // nativeParentView if it is set; a render failure hides the view without notifying the
            // caller.
            nativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }
                @Override
                public void onRenderFail(View view, String msg, int code) {
                    hideNative(activity);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if(nativeParentView != null){
                        nativeParentView.setVisibility(View.VISIBLE);
                    }
                    sfAdInitListener.onSucceed();
                }
            });
            // Uses the default dislike popup; the wrapper listener hides the native view and
            // passes onClose on to the caller.
            bindNativeAdDislike2(nativeAd, false,activity,new SfAdInitListener(){

                @Override
                public void onClose() {
                    hideNative(activity);
                    sfAdInitListener.onClose();
                }

                @Override
                public void onFailed(String msg) {

                }

                @Override
                public void onSucceed() {

                }
            });
            // Rendering is asynchronous, so the caller's onSucceed comes later from
            // onRenderSuccess, not from this call.
            nativeAd.render();
        }
    }

    @Override
    public void hideNative(Activity activity) {
        if(nativeParentView!=null){
            nativeParentView.setVisibility(View.GONE);
        }
    }

    private RelativeLayout container2;
    String nativeId2 = "YOUR_NATIVE_CODE_ID";
    TTNativeExpressAd nativeAd2;
    private View nativeParentView2;
    @Override
    public void showInterNative(Activity activity, SfAdInitListener sfAdInitListener){
        // Works like showNative for nativeAd2, but a successful render also replaces the contents
        // of container2 with the rendered view when container2 exists.
        if(nativeAd2!=null){
            nativeAd2.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }
                @Override
                public void onRenderFail(View view, String msg, int code) {
                    hideInterNative(activity);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    if(nativeParentView2!=null){
                        nativeParentView2.setVisibility(View.VISIBLE);
                    }
                    if(container2!=null){
                        container2.removeAllViews();
                        container2.addView(view);
                    }
                    sfAdInitListener.onSucceed();
                }
            });
            // Uses bindNativeAdDislike, which targets container2 and nativeAd2 instead of the
            // fields used by showNative.
            bindNativeAdDislike(nativeAd2, false,activity,new SfAdInitListener(){

                @Override
                public void onFailed(String msg) {

                }

                @Override
                public void onSucceed() {

                }

                @Override
                public void onClose() {
                    hideInterNative(activity);
                    sfAdInitListener.onClose();
                }
            });
            nativeAd2.render();
        }
    }

    @Override
    public void hideInterNative(Activity activity) {
        if(nativeParentView2!=null){
            nativeParentView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestory(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onTerminate(Application application) {

    }



    /**
     * Every banner gets the default dislike popup; only download-type ads also get a download
     * listener.
     */
    private void bindAdListener(TTNativeExpressAd ad,final Activity app) {
        bindDislike(ad,false,app);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is only ever set, never cleared, so it records that some download
                // became active.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * 设置广告的不喜欢, 注意：强烈建议设置该逻辑，可以提升广告投放的精准度，提升用户体验
     * @param customStyle 是否自定义样式，false的话使用默认的dislike弹出样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle,final Activity app) {

        // With customStyle true, a DislikeDialog is bound only when the ad supplies at least one
        // filter word; otherwise the method returns without binding anything. On both paths a
        // chosen reason empties mContainer, which removes bannerLayout but leaves mContainer in
        // the game layout.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                final DislikeDialog mDislikeDialog = new DislikeDialog(app, dislikeInfo);
                mDislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        //用户选择不喜欢原因后，移除广告展示
                        mContainer.removeAllViews();
                    }
                });
                mDislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                    @Override
                    public void onClick(PersonalizationPrompt personalizationPrompt) {
                    }
                });
                ad.setDislikeDialog(mDislikeDialog);
            }
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(app, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Same two paths as bindDislike, aimed at container2 and hideInterNative. The default path
     * also clears nativeAd2, calls initNative with nativeId and the stored viewGroup, and reports
     * onClose, while the custom path only clears and hides.
     */
    public void bindNativeAdDislike(TTNativeExpressAd ad, boolean customStyle,final Activity app,final SfAdInitListener sfAdInitListener) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                final DislikeDialog mDislikeDialog = new DislikeDialog(app, dislikeInfo);
                mDislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        //用户选择不喜欢原因后，移除广告展示
                        if(container2!=null) container2.removeAllViews();
                        hideInterNative(app);
                    }
                });
                mDislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                    @Override
                    public void onClick(PersonalizationPrompt personalizationPrompt) {
                    }
                });
                ad.setDislikeDialog(mDislikeDialog);
            }
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(app, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                if(container2!=null) container2.removeAllViews();
                hideInterNative(app);
                // With nativeAd2 null, later showInterNative calls do nothing until it is set
                // again.
                nativeAd2 = null;
                initNative(app, nativeId,viewGroup);
                // The caller's onClose runs after the view is hidden, so a listener that shows a
                // new ad starts from a hidden container.
                sfAdInitListener.onClose();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Mirror of bindNativeAdDislike for showNative's ad, clearing container and nativeAd and
     * hiding through hideNative.
     */
    public void bindNativeAdDislike2(TTNativeExpressAd ad, boolean customStyle,final Activity app,final SfAdInitListener sfAdInitListener) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                final DislikeDialog mDislikeDialog = new DislikeDialog(app, dislikeInfo);
                mDislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        //用户选择不喜欢原因后，移除广告展示
                        if(container!=null) container.removeAllViews();
                        hideNative(app);
                    }
                });
                mDislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                    @Override
                    public void onClick(PersonalizationPrompt personalizationPrompt) {
                    }
                });
                ad.setDislikeDialog(mDislikeDialog);
            }
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(app, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                if(container!=null) container.removeAllViews();
                hideNative(app);
                // With nativeAd null, later showNative calls do nothing until it is set again.
                nativeAd = null;
                initNative(app, nativeId,viewGroup);
                // showNative's wrapper listener receives this, hides the view a second time and
                // forwards onClose once to the original caller.
                sfAdInitListener.onClose();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }
}
