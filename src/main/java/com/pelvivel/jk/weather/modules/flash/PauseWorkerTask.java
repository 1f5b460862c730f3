/*
 * Closes the 'page_startup' page record through DataCollectUtils.collectPageEnd. Any exception is
 * printed and swallowed, so it does not escape run.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

class PauseWorkerTask implements Runnable {
    final FlashActivity activity;

    PauseWorkerTask(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            DataCollectUtils.collectPageEnd("page_startup", "引导页展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
