/*
 * Reacts to the outcome of a splash ad request for FlashActivity. Timeout, error and a null ad
 * each move on to the main screen, and timeout and error also set mHasLoaded. A loaded ad replaces
 * the children of flAdsLayout and clears mHandler's queue. It also starts the activity's own
 * countdown and passes interaction events to SplashAdInteractionListener.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class CsjSplashAdListener implements TTAdNative.SplashAdListener {
    final FlashActivity activity;

    CsjSplashAdListener(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public void onTimeout() {
        LogUtils.d("FlashActivity", "开屏广告请求超时");
        this.activity.mHasLoaded = true;
        this.activity.goToMainActivity();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public void onSplashAdLoad(TTSplashAd tTSplashAd) {
        // A null ad goes straight to the main screen without setting mHasLoaded or reporting an
        // event.
        if (tTSplashAd == null) {
            this.activity.goToMainActivity();
            return;
        }
        LogUtils.d("FlashActivity", "开屏广告请求成功");
        this.activity.mHasLoaded = true;
        // Passing null removes every pending callback and message on mHandler, so nothing queued
        // earlier runs while the ad is showing.
        this.activity.mHandler.removeCallbacksAndMessages(null);
        DataCollectUtils.collectCustomEvent("穿山甲开屏广告请求成功");
        View splashView = tTSplashAd.getSplashView();
        this.activity.flAdsLayout.removeAllViews();
        this.activity.flAdsLayout.addView(splashView);
        // The default image and skip text are hidden while the ad view shows.
        this.activity.ivDefaultSplash.setVisibility(View.GONE);
        this.activity.tvSkipView.setVisibility(View.GONE);
        this.activity.initCountDown();
        // The SDK countdown is turned off, which leaves timing to the activity's countdown started
        // just above.
        tTSplashAd.setNotAllowSdkCountdown();
        tTSplashAd.setSplashInteractionListener(new SplashAdInteractionListener(this));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public void onError(int code, String message) {
        LogUtils.d("FlashActivity", "开屏广告请求错误：" + message);
        this.activity.mHasLoaded = true;
        this.activity.goToMainActivity();
        DataCollectUtils.collectCustomEvent("穿山甲开屏请求失败", code + "", message);
    }
}
