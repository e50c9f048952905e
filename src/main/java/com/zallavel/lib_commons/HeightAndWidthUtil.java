/*
 * Holds boxed Integers, so both stay null until PlatformManager.init fills them from the display
 * metrics.
 */
package com.zallavel.lib_commons;

/**
 * Screen size in pixels, set by PlatformManager when the game screen hands it the activity.
 */
public class HeightAndWidthUtil {
    public static Integer screenWidth;
    public static Integer screenHeight;
}
