/*
 * When run, this logs and moves FlashActivity to the main screen unless an ad has already set
 * fetchGdtSplashAdSuccess; otherwise it does nothing.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.jalvono.frame.utils.LogUtils;

class YlhSplashTimeoutTask implements Runnable {
    final FlashActivity activity;

    YlhSplashTimeoutTask(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.activity.fetchGdtSplashAdSuccess) {
            LogUtils.e("dkk", "未展示广告，进入到首页 ");
            this.activity.goToMainActivity();
        }
    }
}
