/*
 * Stand-in for the Cocos engine (com.cocos.lib), which cannot be had here: only the members the app
 * calls. The main looper stands for the game thread (see README).
 */
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    /**
     * There is no script engine here: the script the game would run is written to the log.
     */
    public static void evalString(String script) {
        Log.d("CocosJavascriptJavaBridge", script);
    }
}
