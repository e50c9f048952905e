/*
 * Stages of a rewarded video as an adapter reports them: loaded, shown, reward earned, skipped or
 * failed with a message.
 */
package com.zallavel.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdReward();

    void onVideoAdSkip();

    void onVideoAdShow();

    void onVideoAdFailed(String errorMsg);
}
