/*
 * Banner events an adapter reports: loaded, failed with a message, and closed.
 */
package com.zallavel.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String errorMsg);

    void onBannerClosed();
}
