/*
 * Stand-in for the Cocos engine (com.cocos.lib), which cannot be had here: only the members the app
 * calls. The main looper stands for the game thread (see README).
 */
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
