/*
 * Static bridge between the game's script layer and the native ad and analytics SDKs. The
 * script-facing methods post work to the UI thread through appActivity. Where script needs an
 * answer, they call back by evaluating funName(1) or funName(0) on the game thread. appActivity
 * and context are shared static state set from outside: appActivity must be set before any show,
 * hide, lifecycle or dialog method, and context before onEventObject runs. Each preload writes key
 * "1" into its slot map and then re-initialises that slot.
 */
package com.cocos.game;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.NetStateReceiver;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_commons.UserUtils;
import com.zallavel.lib_umeng_sdk.UmengSDKManager;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    /**
     * Every UI-posting method dereferences this directly, so it must be non-null before any of
     * them is called.
     */
    public static AppActivity appActivity;
    public static Context context;
    /**
     * Maps a slot key to an ad unit id. Only key "1" is ever written, and writing it again
     * overwrites the entry rather than adding a second one.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();
    private static boolean isInitSuccess = false;
    private static boolean isLoadBannerSuccess = false;
    /**
     * Starts true and is cleared by the first LoadOrShowBanner run on the UI thread; after that,
     * banner requests show the existing banner instead of loading a new one.
     */
    static boolean loadFirst = true;
    private static int count = 0;

    /**
     * GameApplication.onCreate calls this with device type 1 and a null push secret.
     */
    public static void initUMengSdk(Context context, String appkey, String channel, int deviceType, String pushSecret){
        UmengSDKManager.getInstance().init(context,appkey,channel,deviceType,pushSecret);
    }

    /**
     * 初始化单机sdk
     */
    public static void initDanJiSDK(Application application){
        // The init result is only written to the log; neither callback changes any state in this
        // class.
        PlatformManager.initDanJiSDK(application,new SfAdInitListener(){
            @Override
            public void onSucceed() {
                Log.d("---","---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String errorMsg) {
                Log.d("---","----------init DanJiSDK failed----------- "+errorMsg);
            }

            @Override
            public void onClose() {

            }
        });

    }

    public static void initSdk(){
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---","------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String errorMsg) {

                Log.d("---","------------init SDK failed------------ "+errorMsg);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * The key and value are sent as a single-entry map on the game thread. A null key becomes
     * "userC" and a null value becomes "1". For example, ("level", null, null) sends {userC=1},
     * while ("level", "stage", "3") sends {stage=3}.
     */
    public static void onEventObject(final String eventId, final String key, final String value){
        Log.d("---","------------onEventObject------------ "+eventId);
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<String, String>();
                // 空key按userC上报，其余key原样上报
                map.put(key!=null?key:"userC", value!=null? value:"1");
                System.out.println("---------------"+eventId+map.toString());
                // This reads the static context, so GameApplication.onCreate must have stored it
                // before any event is reported.
                UmengSDKManager.getInstance().onEventObject(context,eventId,map);
            }
        });
    }

    /**
     * 广告预加载
     */
    public static void preLoadVideoAd(){
        // Key "1" is overwritten on every call, so repeated preloads leave exactly one entry in
        // the map.
        videoMap.put("1","YOUR_VIDEO_AD_ID");
        initVideoAd(videoMap,false);
    }

    public static void preloadInsertAd(){
        insertMap.put("1","YOUR_INSERT_AD_ID");
        initInsertAd(insertMap, 300.0F, 400.0F);
    }

    public static void preloadBanner(){
        initBanner();
    }

    /**
     * isLoadBannerSuccess reflects only the latest outcome: it becomes true on a load and false on
     * a failure, and a later load overwrites an earlier failure.
     */
    public static void initBanner(){
        /**
         * 初始化banner广告
         */
        PlatformManager.initBanner(false,false,null,0,new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String errorMsg) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }

    public static  void initInsertAd(Map<String, String> pos, float w, float h){
        PlatformManager.initInsertAd(pos, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String errorMsg) {

            }

            @Override
            public void onClose() {

            }
        });
    }

    public static void initVideoAd(Map<String, String> videoAd,boolean isShowLoading){
        PlatformManager.initVideoAd(videoAd, isShowLoading, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {

            }

            @Override
            public void onVideoAdReward() {

            }

            @Override
            public void onVideoAdSkip() {

            }

            @Override
            public void onVideoAdShow() {

            }

            @Override
            public void onVideoAdFailed(String errorMsg) {
            }
        });
    }

    /**
     * Runs the three preloads on the game thread in a fixed order: video, then interstitial, then
     * banner.
     */
    public static void initAdvertising(){

        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                preLoadVideoAd();
                preloadInsertAd();
                preloadBanner();
            }
        });
    }

    /**
     * When the network is unavailable, this shows a toast and returns without ever calling
     * funName, so script gets no callback in that case. Otherwise slot "1" is shown: a reward
     * reports funName(1), and a skip or a failure reports funName(0).
     */
    public static void showVideoAd(final String funName, final String isShow){
        System.out.println("------------------展示激励广告");

        if (!NetStateReceiver.isNetworkAvailable(appActivity)){
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity,"当前网络异常",Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
                    @Override
                    public void onVideoAdLoaded() {
                    }

                    @Override
                    public void onVideoAdReward() {
                        // Slot "1" is refilled and re-initialised right after the reward and
                        // before the result is reported; the skip and failure paths below leave
                        // the slot as it is.
                        preLoadVideoAd();

                        CocosHelper.runOnGameThread(new Runnable() {
                            @Override
                            public void run() {
                                // For example, a funName of "onReward" evaluates onReward(1) in
                                // script.
                                CocosJavascriptJavaBridge.evalString(funName + "(1)");

                            }
                        });
                    }

                    @Override
                    public void onVideoAdSkip() {
                        CocosHelper.runOnGameThread(new Runnable() {
                            @Override
                            public void run() {
                                CocosJavascriptJavaBridge.evalString(funName + "(0)");
                            }
                        });
                    }

                    @Override
                    public void onVideoAdFailed(String errorMsg) {
                        CocosHelper.runOnGameThread(new Runnable() {
                            @Override
                            public void run() {
                                CocosJavascriptJavaBridge.evalString(funName + "(0)");
                            }
                        });


                    }

                    @Override
                    public void onVideoAdShow() {

                    }
                });
            }
        });
    }

    public static void initIconAd(String iconId){
        PlatformManager.initIconAd(iconId);
    }

    public static void showIconAd(String iconId,int x,int y){
        // The position comes from HeightAndWidthUtil.screenWidth rather than from the x and y
        // arguments; with a width of 1080, the icon goes to (980, 0).
        PlatformManager.showIconAd(iconId,(HeightAndWidthUtil.screenWidth-100),0);
    }

    public static void hideIconAd(String iconId){
        PlatformManager.hideIconAd(iconId);
    }

    /**
     * Forwards the pause to both the ad and the analytics SDK; the analytics call needs
     * appActivity to be set.
     */
    public static void onPause(){
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);
    }
    public static void onResume(){
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);
    }

    /**
     * The check and reset of loadFirst both happen inside LoadOrShowBanner on the UI thread, so
     * the first call loads the banner and every later call shows the existing one.
     */
    public static void showBanner() {
        appActivity.runOnUiThread(new LoadOrShowBanner());
    }

    /**
     * runOnUiThread runs the action at once when called on the UI thread, as it is from
     * LoadOrShowBanner; from any other thread the action is queued.
     */
    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void showInsertAd(final String funName, final String time){
        // InsertAdRunnable refreshes slot "1", shows the interstitial, and reports 1 or 0 to
        // funName.
        appActivity.runOnUiThread(new InsertAdRunnable(funName));
    }

    public static void hideBanner(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    /**
     * initAssets is called with the same asset file name just before showUserPrivate;
     * showUserProxy follows the same pattern with its own file and title.
     */
    public static void showKeFu(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity,"kefu.txt");
                UserUtils.showUserPrivate(appActivity,"kefu.txt","客服邮箱");
            }
        });
    }

    public static void showUserProxy(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity,"yszc.txt");
                UserUtils.showUserPrivate(appActivity,"yszc.txt","隐私政策");
            }
        });
    }
}
