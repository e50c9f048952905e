/*
 * Adds a close callback to the success and failure callbacks of an insert ad.
 */
package com.zallavel.lib_commons;

/**
 * An insert ad listener that also hears the ad close, so it can be handed to initInsertAd as it is.
 */
public interface SfAdInitListener extends SfInsertAdListener {
    void onClose();
}
