/*
 * Follows a splash ad shown for FlashHotActivity and records its events. When the ad appears, it
 * sets fetchGdtSplashAdSuccess, hides the default image and shows the skip text with
 * HotSkipTouchListener attached. Each tick then rewrites that text in whole seconds. Dismissal
 * moves on to the main screen, while a failed request is only logged and reported.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

class HotGdtSplashListener implements SplashADListener {
    final FlashHotActivity activity;

    HotGdtSplashListener(FlashHotActivity flashHotActivity) {
        this.activity = flashHotActivity;
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADClicked() {
        LogUtils.w("dkk", "FlashActivity->onADClicked:");
        DataCollectUtils.collectClickEvent("优量汇热启动广告点击");
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADDismissed() {
        LogUtils.d("dkk", "FlashActivity->SplashADDismissed");
        this.activity.goToMainActivity();
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADExposure() {
        LogUtils.w("dkk", "FlashActivity->SplashADExposure");
        DataCollectUtils.collectCustomEvent("优量汇热启动广告展现");
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADPresent() {
        LogUtils.d("dkk", "FlashActivity->SplashADPresent");
        // HotSplashTimeoutTask reads this flag and leaves the screen only while it is still false.
        this.activity.fetchGdtSplashAdSuccess = true;
        this.activity.ivDefaultSplash.setVisibility(View.GONE);
        this.activity.tvSkipView.setVisibility(View.VISIBLE);
        DataCollectUtils.collectCustomEvent("优量汇热启动广告请求成功");
        // The touch listener is attached once the skip view is visible.
        this.activity.tvSkipView.setOnTouchListener(new HotSkipTouchListener(this));
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onADTick(long millisUntilFinished) {
        LogUtils.w("dkk", "FlashActivity->onADTick(): " + millisUntilFinished + "ms");
        // Milliseconds are divided by 1000 and rounded to the nearest second, so 4499 ms shows 4
        // and 4500 ms shows 5.
        this.activity.tvSkipView.setText(String.format("跳过 %d", Integer.valueOf(Math.round(((float) millisUntilFinished) / 1000.0f))));
    }

    @Override // com.qq.e.ads.splash.SplashADListener
    public void onNoAD(AdError adError) {
        // A null error skips logging. Either way, this method stays on the current screen.
        if (adError != null) {
            LogUtils.w("dkk", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", Integer.valueOf(adError.getErrorCode()), adError.getErrorMsg()));
            DataCollectUtils.collectCustomEvent("优量汇开屏请求失败", adError.getErrorCode() + "", adError.getErrorMsg());
        }
    }
}
