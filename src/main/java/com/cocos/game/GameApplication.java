/*
 * Sets up app-wide SDK state once, when the process starts. onCreate stores the application as
 * SdkManager's shared context and starts analytics with a channel tag. It then builds one ad
 * configuration object that PlatformManager and SplashActivity both refer to.
 */
package com.cocos.game;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This is stored before anything else because SdkManager.onEventObject later reads this
        // static context when it reports events.
        SdkManager.context = this;
        // 初始化友盟
        SdkManager.initUMengSdk(this,"YOUR_UMENG_APP_KEY","android_douYin",1, null);
        /**
         * 初始化dj聚合平台广告配置
         */
        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = Platform.BYTEDANCE; // 渠道
        PlatformManager.sfAdConfig.appId = "YOUR_AD_APP_ID"; // 广告appid
        PlatformManager.sfAdConfig.bannerId = "YOUR_BANNER_AD_ID"; // 横幅广告id
        PlatformManager.sfAdConfig.isDebug = false; // 日志开关
        PlatformManager.sfAdConfig.splashId = "YOUR_SPLASH_AD_ID"; // 开屏广告id
        PlatformManager.sfAdConfig.appName = "卡车驾驶模拟"; // 运营推广名称
        // This is a reference assignment, not a copy, so any later change to a
        // PlatformManager.sfAdConfig field is also seen by SplashActivity.
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the multidex install is done before the SDK
        // setup in onCreate loads its classes.
        MultiDex.install(this);
    }
}
