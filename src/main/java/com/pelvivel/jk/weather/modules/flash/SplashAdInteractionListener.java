/*
 * Receives interaction callbacks from a Csj TTSplashAd. Clicks and impressions are logged and
 * recorded as events. Both a user skip and the end of the ad timer move on through the activity
 * held by the owning CsjSplashAdListener. That activity's goToMainActivity decides whether the
 * jump happens now or waits.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

/**
 * @desc 穿山甲开屏广告互动监听
 */
class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    final CsjSplashAdListener holder;

    SplashAdInteractionListener(CsjSplashAdListener splashAdListener) {
        this.holder = splashAdListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtils.d("FlashActivity","onAdClicked");
        DataCollectUtils.collectClickEvent("穿山甲开屏广告点击");
    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtils.d("FlashActivity","onAdShow");
        DataCollectUtils.collectCustomEvent("穿山甲开屏广告展现");
    }

    @Override
    public void onAdSkip() {
        LogUtils.d("FlashActivity","onAdSkip");
        DataCollectUtils.collectCustomEvent("穿山甲开屏广告跳过");
        holder.activity.goToMainActivity();
    }

    @Override
    public void onAdTimeOver() {
        LogUtils.d("FlashActivity","onAdTimeOver");
        holder.activity.goToMainActivity();
    }
}
