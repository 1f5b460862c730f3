/*
 * Forwards the location header's two actions to HomeMainActivity: opening AddCityActivity, and
 * asking the presenter to locate again.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.content.Intent;

import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

class ActivityLocationCallback implements LocationCallback {
    final HomeMainActivity activity;

    ActivityLocationCallback(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickAddCity() {
        // No add-city screen opens until the activity has a current city.
        if (activity.getCity() == null) {
            return;
        }
        Intent intent = new Intent(activity.getActivity(), AddCityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void clickLocation() {
        // With a null presenter the tap does nothing.
        if (activity.mPresenter != null) {
            activity.mPresenter.requestLocation();
        }
    }
}
