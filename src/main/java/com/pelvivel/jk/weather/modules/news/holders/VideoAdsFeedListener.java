/*
 * Gives the feed ad SDK a video listener for a VideoAdsHolder. Every callback body is empty, so
 * load, start, pause, resume, completion, progress and error events from the ad video change
 * nothing in the holder and record no analytics.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import com.bytedance.sdk.openadsdk.TTFeedAd;

class VideoAdsFeedListener implements TTFeedAd.VideoAdListener {
    final VideoAdsHolder holder;

    VideoAdsFeedListener(VideoAdsHolder videoAdsHolder) {
        this.holder = videoAdsHolder;
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd tTFeedAd) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd tTFeedAd) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd tTFeedAd) {
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd tTFeedAd) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoLoad(TTFeedAd tTFeedAd) {
    }
}
