/*
 * Reports clicks, shows and skips of a loaded splash ad. It sends FlashHotActivity to the main
 * screen when the ad is skipped or its time runs out. The activity is reached through the
 * HotSplashAdListener passed in at construction.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class HotSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    final HotSplashAdListener hotListener;

    HotSplashInteractionListener(HotSplashAdListener hotSplashAdListener) {
        this.hotListener = hotSplashAdListener;
    }

    @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
    public void onAdClicked(View view, int type) {
        // Clicks and shows are only reported; neither changes the screen.
        LogUtils.d("FlashActivity", "onAdClicked");
        DataCollectUtils.collectClickEvent("穿山甲热启动广告点击");
    }

    @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
    public void onAdShow(View view, int type) {
        LogUtils.d("FlashActivity", "onAdShow");
        DataCollectUtils.collectCustomEvent("穿山甲热启动广告展现");
    }

    @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
    public void onAdSkip() {
        LogUtils.d("FlashActivity", "onAdSkip");
        DataCollectUtils.collectClickEvent("穿山甲热启动广告跳过");
        // Skip and time-over both end the ad through goToMainActivity on the same activity.
        this.hotListener.activity.goToMainActivity();
    }

    @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
    public void onAdTimeOver() {
        LogUtils.d("FlashActivity", "onAdTimeOver");
        this.hotListener.activity.goToMainActivity();
    }
}
