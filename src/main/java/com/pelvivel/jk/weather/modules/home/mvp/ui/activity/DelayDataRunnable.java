/*
 * Defers HomeMainActivity.initDelayData to whenever and wherever this runnable is run.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

class DelayDataRunnable implements Runnable {
    final HomeMainActivity activity;

    DelayDataRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initDelayData();
    }
}
