package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.pelvivel.jk.weather.utils.DataCollectUtils;

/**
 * Shows the minute-rain block once its hint and chart are laid out; the exposure is counted only
 * on the first entry.
 */
class MinutelyRainPostRunnable implements Runnable {
    final FirstWeatherView view;
    final boolean isFirstEnter;

    MinutelyRainPostRunnable(FirstWeatherView view, boolean isFirstEnter) {
        this.view = view;
        this.isFirstEnter = isFirstEnter;
    }

    @Override
    public void run() {
        view.rainfallRlyt.setVisibility(View.VISIBLE);
        // Later runs still show the block; only the first entry counts an exposure, so refreshes
        // add no exposure events.
        if (isFirstEnter) {
            DataCollectUtils.collectCustomEvent("首页分钟级降雨信息展现");
        }
    }
}
