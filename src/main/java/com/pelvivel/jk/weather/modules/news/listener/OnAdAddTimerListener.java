/*
 * Callbacks for TTFeedAd ads keyed by an int code; showAdMore also hands over an
 * OnAdPauseCancleListener.
 */
package com.pelvivel.jk.weather.modules.news.listener;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public interface OnAdAddTimerListener {
    void showAdMore(int convertViewId, TTFeedAd data, OnAdPauseCancleListener onAdPauseCancleListener);

    void showAd(int requestCode, TTFeedAd data);

    void hideAd(int requestCode);

    void clickTime(int requestCode, TTFeedAd adData);
}
