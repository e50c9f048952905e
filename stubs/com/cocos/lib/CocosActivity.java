/*
 * Stand-in for the Cocos engine (com.cocos.lib), which cannot be had here: only the members the app
 * calls. The main looper stands for the game thread (see README).
 */
package com.cocos.lib;

import android.app.Activity;

/**
 * The game screen's base; the engine's surface is not rebuilt, so the screen holds only what the app adds.
 */
public class CocosActivity extends Activity {
}
