/*
 * Implements the SDK's video ad listener for mode 5 ads shown by showAdContent. Every callback has
 * an empty body, so load, error, play, pause, progress and completion events are received but
 * change nothing in the controller or its countdown.
 */
package com.pelvivel.jk.weather.modules.news.controller;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * 添加广告状态监听器
 */
class VideoAdStateListener implements TTFeedAd.VideoAdListener {
    final NewsStandardVideoController controller;

    VideoAdStateListener(NewsStandardVideoController newsStandardVideoController) {
        controller = newsStandardVideoController;
    }

    @Override
    public void onVideoLoad(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ttFeedAd) {

    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ttFeedAd) {
    }

}
