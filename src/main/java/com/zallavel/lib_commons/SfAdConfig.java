/*
 * Plain public fields with no checks: PlatformManager.init reads currentPlatform, initBanner reads
 * bannerId, and SplashActivity reads splashId.
 */
package com.zallavel.lib_commons;

/**
 * Ad configuration GameApplication fills in; PlatformManager and SplashActivity share one instance.
 */
public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String bannerId;
    public String splashId;
    public String appName;
    public boolean isDebug;
}
