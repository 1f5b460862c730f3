/*
 * Updates the creative button text of a VideoAdsHolder as the ad SDK reports an app download's
 * progress. Failed and idle show the download label, finished shows the install label, and
 * installed shows the open label. Each callback first checks that this instance is the one
 * currently stored in the holder's listener map.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.annotation.SuppressLint;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class VideoAdsDownloadListener implements TTAppDownloadListener {
    final VideoAdsHolder ownerHolder;
    final VideoAdsHolder registeredHolder;

    VideoAdsDownloadListener(VideoAdsHolder ownerHolder, VideoAdsHolder registeredHolder) {
        this.ownerHolder = ownerHolder;
        this.registeredHolder = registeredHolder;
    }

    /**
     * Compares by identity, not equals. A listener whose map entry for registeredHolder now holds
     * another instance, or has no entry, returns false and leaves the text unchanged.
     */
    private boolean isRegisteredListener() {
        return this.ownerHolder.mTTAppDownloadListenerMap.get(this.registeredHolder) == this;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (isRegisteredListener()) {
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (isRegisteredListener()) {
            // A failure resets the button to the same download label that onIdle shows.
            this.ownerHolder.tvCreativeContent.setText("立即下载");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (isRegisteredListener()) {
            this.ownerHolder.tvCreativeContent.setText("立即安装");
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (isRegisteredListener()) {
        }
    }

    @Override
    public void onIdle() {
        if (isRegisteredListener()) {
            this.ownerHolder.tvCreativeContent.setText("立即下载");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (isRegisteredListener()) {
            this.ownerHolder.tvCreativeContent.setText("立即打开");
        }
    }
}
