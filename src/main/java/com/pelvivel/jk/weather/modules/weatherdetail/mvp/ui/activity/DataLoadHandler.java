/*
 * Runs on the worker looper it is given. On MSG_INIT_DATA it builds the detail beans and
 * fragments, then signals the main handler to bind them.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DataLoadHandler extends Handler {
    final WeatherDetailActivity activity;

    DataLoadHandler(WeatherDetailActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (WeatherDetailActivity.MSG_INIT_DATA == msg.what) {
            // initData must run before initFragment, which walks the beans initData produced.
            // Holding the activity lock keeps reset from clearing the lists mid-build.
            synchronized (activity) {
                activity.initData();
                activity.initFragment();
            }

            // If reset has already set mMainHandler to null, there is no screen to update.
            Handler mainHandler = activity.mMainHandler;
            if (mainHandler != null) {
                mainHandler.sendEmptyMessage(WeatherDetailActivity.MSG_UPDATE_UI);
            }
        }
    }
}
