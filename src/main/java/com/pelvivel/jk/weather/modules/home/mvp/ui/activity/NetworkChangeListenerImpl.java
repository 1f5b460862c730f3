/*
 * Passes network on/off changes to the activity's main view, but only when that view exists.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.pelvivel.jk.weather.main.listener.NetworkChangeListener;

class NetworkChangeListenerImpl implements NetworkChangeListener {
    final HomeMainActivity activity;

    NetworkChangeListenerImpl(HomeMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The annotation limits this callback to API level 17 and up; while mainView is null, the
     * change is dropped.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onChangeListener(boolean isOn) {
        if (activity.mainView != null) {
            activity.mainView.changeNetwork(isOn);
        }
    }
}
