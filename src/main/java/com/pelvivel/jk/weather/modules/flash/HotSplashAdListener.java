/*
 * Handles the splash ad request made for FlashHotActivity. Timeout, error and a null ad each go to
 * the main screen, and timeout and error also set mHasLoaded. A loaded ad replaces flAdsLayout's
 * children and hides the default image and skip text. It then starts the activity's countdown and
 * routes interaction events to HotSplashInteractionListener.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class HotSplashAdListener implements TTAdNative.SplashAdListener {
    final FlashHotActivity activity;

    HotSplashAdListener(FlashHotActivity flashHotActivity) {
        this.activity = flashHotActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public void onTimeout() {
        LogUtils.d("FlashActivity", "开屏广告请求超时");
        this.activity.mHasLoaded = true;
        this.activity.goToMainActivity();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public void onSplashAdLoad(TTSplashAd tTSplashAd) {
        if (tTSplashAd == null) {
            this.activity.goToMainActivity();
            return;
        }
        LogUtils.d("FlashActivity", "开屏广告请求成功");
        this.activity.mHasLoaded = true;
        // A null token removes every callback and message on mHandler before the ad is shown.
        this.activity.mHandler.removeCallbacksAndMessages(null);
        DataCollectUtils.collectCustomEvent("穿山甲热启动广告请求成功");
        View splashView = tTSplashAd.getSplashView();
        this.activity.flAdsLayout.removeAllViews();
        this.activity.flAdsLayout.addView(splashView);
        this.activity.ivDefaultSplash.setVisibility(View.GONE);
        this.activity.tvSkipView.setVisibility(View.GONE);
        this.activity.initCountDown();
        // Turning off the SDK countdown leaves timing to the activity countdown started by
        // initCountDown.
        tTSplashAd.setNotAllowSdkCountdown();
        tTSplashAd.setSplashInteractionListener(new HotSplashInteractionListener(this));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.SplashAdListener
    public void onError(int code, String message) {
        LogUtils.d("FlashActivity", "开屏广告请求错误：" + message);
        this.activity.mHasLoaded = true;
        this.activity.goToMainActivity();
    }
}
