/*
 * The first run loads the banner and clears SdkManager.loadFirst; every later run shows the
 * existing banner again.
 */
package com.cocos.game;

import com.zallavel.sdk_manager.PlatformManager;

class LoadOrShowBanner implements Runnable {

    @Override
    public void run() {
        if(SdkManager.loadFirst){
            SdkManager.loadFirst = false;
            PlatformManager.loadBanner();
        }else{
            SdkManager.showExistBanner();
        }
    }
}
