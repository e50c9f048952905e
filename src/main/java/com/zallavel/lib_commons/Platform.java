/*
 * Only BYTEDANCE exists, so PlatformManager.init has one adapter to choose.
 */
package com.zallavel.lib_commons;

/**
 * The ad platforms PlatformManager can hand its calls to.
 */
public enum Platform {
    BYTEDANCE
}
