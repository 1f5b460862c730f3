/*
 * Receives the SDK's video playback callbacks for an AdsVideoHolder. Every callback body is empty,
 * so loading, errors, start, pause, resume, progress and completion cause no action or state
 * change here.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import com.bytedance.sdk.openadsdk.TTFeedAd;

class VideoAdListener implements TTFeedAd.VideoAdListener {
    final AdsVideoHolder owner;

    VideoAdListener(AdsVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
    }
}
