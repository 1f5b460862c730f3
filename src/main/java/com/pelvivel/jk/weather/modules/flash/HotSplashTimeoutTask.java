/*
 * When run, this sends FlashHotActivity to the main screen unless an ad has already set
 * fetchGdtSplashAdSuccess; otherwise it does nothing.
 */
package com.pelvivel.jk.weather.modules.flash;

class HotSplashTimeoutTask implements Runnable {
    final FlashHotActivity activity;

    HotSplashTimeoutTask(FlashHotActivity flashHotActivity) {
        this.activity = flashHotActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.activity.fetchGdtSplashAdSuccess) {
            this.activity.goToMainActivity();
        }
    }
}
