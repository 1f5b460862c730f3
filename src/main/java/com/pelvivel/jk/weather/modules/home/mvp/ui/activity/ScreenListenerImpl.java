/*
 * Copies each screen on/off event into the activity's isScreen flag and logs it; user-present
 * events are ignored.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.util.Log;

import com.pelvivel.jk.weather.main.listener.ScreenListener;

class ScreenListenerImpl implements ScreenListener {
    final HomeMainActivity activity;

    ScreenListenerImpl(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenListener(boolean isScreenOn) {
        // isScreen keeps the last reported state until the next event.
        activity.isScreen = isScreenOn;
        Log.w("devlog", "isScreen = " + activity.isScreen);
    }

    @Override
    public void onUserPresent() {

    }
}
