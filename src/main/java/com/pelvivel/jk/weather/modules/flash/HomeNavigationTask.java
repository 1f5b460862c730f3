/*
 * Starts HomeMainActivity from SplashActivity, then finishes SplashActivity, so going back from
 * the home screen does not return to it.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.content.Intent;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

class HomeNavigationTask implements Runnable {
    final SplashActivity activity;

    HomeNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        Intent intent = new Intent(this.activity, HomeMainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
