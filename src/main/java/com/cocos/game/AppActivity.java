/*
 * On creation the game screen records itself for SdkManager, points PlatformManager at its content
 * view, starts the SDKs and finally opens the splash screen. Pause and resume run the engine's own
 * handling first and are then passed on to SdkManager.
 */
package com.cocos.game;

import android.content.Intent;
import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

/**
 * The game screen: joins the engine's activity to the ad and analytics SDKs and opens the splash ad.
 */
public class AppActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        // PlatformManager.init reads PlatformManager.sfAdConfig, which is set when the application
        // starts, and picks the adapter that every later PlatformManager call uses, so it comes
        // before any ad setup.
        PlatformManager.init(this, findViewById(android.R.id.content));
        SdkManager.initDanJiSDK(getApplication());
        // initSdk gives SplashActivity its TTAdNative, so it runs before the splash opens.
        SdkManager.initSdk();
        SdkManager.initAdvertising();
        // Started last, once the SplashActivity.sfAdConfig and TTAdNative that its onCreate reads
        // are in place.
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }
}
