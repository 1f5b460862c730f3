/*
 * Keeps the creative button text of an AdsThreePicHolder in step with the SDK's app download
 * state. Each callback first calls isRegistered to check that the owner's
 * mTTAppDownloadListenerMap still maps the holder to this exact listener. Only then does it change
 * the text. Failed and idle states show the download label, a finished download shows the install
 * label, and an installed app shows the open label.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.annotation.SuppressLint;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class ThreePicDownloadListener implements TTAppDownloadListener {
    final AdsThreePicHolder owner;
    final AdsThreePicHolder holder;

    ThreePicDownloadListener(AdsThreePicHolder owner, AdsThreePicHolder adsThreePicHolder) {
        this.owner = owner;
        this.holder = adsThreePicHolder;
    }

    // Only the listener currently mapped to the holder may update its button text
    private boolean isRegistered() {
        // Compares by identity, so an absent key gives null and false, and so does a different
        // listener instance.
        return this.owner.mTTAppDownloadListenerMap.get(this.holder) == this;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isRegistered()) {
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isRegistered()) {
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isRegistered()) {
            return;
        }
        this.owner.tvCreativeContent.setText("立即下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (!isRegistered()) {
            return;
        }
        this.owner.tvCreativeContent.setText("立即安装");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (!isRegistered()) {
            return;
        }
        this.owner.tvCreativeContent.setText("立即打开");
    }

    @Override
    public void onIdle() {
        if (!isRegistered()) {
            return;
        }
        this.owner.tvCreativeContent.setText("立即下载");
    }
}
