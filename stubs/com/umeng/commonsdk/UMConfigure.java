/*
 * Stand-in for the Umeng analytics SDK, whose server cannot be had here: each call is written to the
 * log (see README).
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + appkey + " " + channel + " " + deviceType);
    }
}
