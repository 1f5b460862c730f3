package com.pelvivel.jk.weather.modules.news.holders;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * No-op video ad listener. Every callback is empty, so registering it only meets the SDK's need
 * for a listener.
 */
class VideoAdsFeedListener implements TTFeedAd.VideoAdListener {
    final VideoAdsHolder holder;

    VideoAdsFeedListener(VideoAdsHolder videoAdsHolder) {
        this.holder = videoAdsHolder;
    }

    @Override
    public void onProgressUpdate(long j, long j2) {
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
    public void onVideoError(int i, int i2) {
    }

    @Override
    public void onVideoLoad(TTFeedAd tTFeedAd) {
    }
}
