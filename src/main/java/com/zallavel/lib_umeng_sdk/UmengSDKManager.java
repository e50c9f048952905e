/*
 * One shared instance forwards analytics calls to Umeng: UMConfigure.init with the key, channel,
 * device type and push secret as given, named events with their parameters, and the pause and
 * resume of each screen. The tests expect init at application start and onResume and onPause for
 * AppActivity.
 */
package com.zallavel.lib_umeng_sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the game's analytics calls to the Umeng SDK.
 */
public class UmengSDKManager {
    private static final UmengSDKManager instance = new UmengSDKManager();

    public static UmengSDKManager getInstance() {
        return instance;
    }

    public void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appkey, channel, deviceType, pushSecret);
    }

    public void onEventObject(Context context, String eventId, Map<String, String> map) {
        // MobclickAgent takes a Map of String to Object, and a Map of String to String is not one
        // in Java generics, so the entries are copied into a new map of that type.
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(map));
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
