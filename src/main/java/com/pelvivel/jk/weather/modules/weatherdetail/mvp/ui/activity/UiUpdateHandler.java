/*
 * Handler on the looper of the thread that creates it, which for the activity's field is the main
 * thread. MSG_UPDATE_UI calls updateUI, and other codes are ignored.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

class UiUpdateHandler extends Handler {
    final WeatherDetailActivity activity;

    UiUpdateHandler(WeatherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (WeatherDetailActivity.MSG_UPDATE_UI == msg.what) {
            activity.updateUI();
        }
    }
}
