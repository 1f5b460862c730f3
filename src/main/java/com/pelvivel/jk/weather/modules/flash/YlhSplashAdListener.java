/*
 * Tracks a splash ad shown for FlashActivity. When the ad appears, it sets
 * fetchGdtSplashAdSuccess, hides the default image and shows the skip text with
 * GdtSkipTouchListener attached. It also records request and show events, and each tick rewrites
 * the skip text in whole seconds. Dismissal and failure both move on to the main screen.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

class YlhSplashAdListener implements SplashADListener {
    final FlashActivity activity;

    YlhSplashAdListener(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADClicked() {
        LogUtils.d("FlashActivity", "FlashActivity->onADClicked:");
        DataCollectUtils.collectClickEvent("优量汇开屏广告点击");
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADDismissed() {
        LogUtils.d("FlashActivity", "FlashActivity->SplashADDismissed");
        // Dismissal and onNoAD are the two callbacks here that leave the screen.
        this.activity.goToMainActivity();
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADExposure() {
        LogUtils.d("FlashActivity", "FlashActivity->SplashADExposure");
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADPresent() {
        LogUtils.d("FlashActivity", "FlashActivity->SplashADPresent");
        LogUtils.e("dkk", "onADPresent ");
        // YlhSplashTimeoutTask checks this flag; once it is set, that task no longer leaves the
        // screen.
        this.activity.fetchGdtSplashAdSuccess = true;
        this.activity.ivDefaultSplash.setVisibility(View.GONE);
        // The skip text stays visible and counts down through onADTick.
        this.activity.tvSkipView.setVisibility(View.VISIBLE);
        this.activity.tvSkipView.setOnTouchListener(new GdtSkipTouchListener(this));
        DataCollectUtils.collectCustomEvent("优量汇开屏广告请求成功");
        DataCollectUtils.collectCustomEvent("优量汇开屏广告展现");
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADTick(long millisUntilFinished) {
        LogUtils.d("FlashActivity", "FlashActivity->onADTick(): " + millisUntilFinished + "ms");
        // The milliseconds left are rounded to the nearest second: 2600 ms becomes 2.6 and shows
        // '跳过 3', while 2400 ms shows '跳过 2'.
        this.activity.tvSkipView.setText(String.format("跳过 %d", Integer.valueOf(Math.round(((float) millisUntilFinished) / 1000.0f))));
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onNoAD(AdError adError) {
        // A null error skips logging and reporting but still falls through to goToMainActivity.
        if (adError != null) {
            LogUtils.e("dkk", "onNoAD " + adError.getErrorCode() + " " + adError.getErrorMsg());
            LogUtils.d("FlashActivity", "FlashActivity" + String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", Integer.valueOf(adError.getErrorCode()), adError.getErrorMsg()));
            DataCollectUtils.collectCustomEvent("优量汇开屏请求失败", adError.getErrorCode() + "", adError.getErrorMsg());
        }
        this.activity.goToMainActivity();
    }
}
