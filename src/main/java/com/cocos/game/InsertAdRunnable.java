/*
 * Refreshes and shows the interstitial in slot "1", then reports the outcome to a script function.
 * SdkManager.showInsertAd posts this runnable to the UI thread. Both listener callbacks move to
 * the game thread before they evaluate the script call.
 */
package com.cocos.game;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.sdk_manager.PlatformManager;

/**
 * Shows an interstitial and reports the result to the JS function named by funName with 1 or 0.
 */
class InsertAdRunnable implements Runnable {
    /**
     * This is joined with the literal text "(1)" or "(0)" and evaluated as script code, so it must
     * name a callable global function.
     */
    final String funName;

    InsertAdRunnable(String funName) {
        this.funName = funName;
    }

    @Override
    public void run() {

        // This writes key "1" into insertMap and re-initialises the interstitial before each show,
        // so the slot passed to showInsertAd below is registered first.
        SdkManager.preloadInsertAd();

        PlatformManager.showInsertAd("1", new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a funName of "onInsert" evaluates onInsert(1) on the game
                        // thread.
                        CocosJavascriptJavaBridge.evalString(funName+"(1)");
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString(funName+"(0)");
                    }
                });
            }
        });
    }
}
