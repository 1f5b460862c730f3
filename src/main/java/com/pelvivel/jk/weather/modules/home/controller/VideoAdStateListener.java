/*
 * Attached in showAdContent to video-mode ads. Every callback has an empty body, so load, error,
 * play, pause, progress and completion events leave the controller untouched, and its countdown
 * runs independently of actual playback.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import com.bytedance.sdk.openadsdk.TTFeedAd;

class VideoAdStateListener implements TTFeedAd.VideoAdListener {
    final WeatherForecastVideoController controller;

    VideoAdStateListener(WeatherForecastVideoController controller_) {
        this.controller = controller_;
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
        //点播广告进度更新,单位是ms
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
    }

}
