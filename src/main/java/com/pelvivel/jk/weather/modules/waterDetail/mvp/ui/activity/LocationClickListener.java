/*
 * Click listener that asks the activity's location client to start locating; a click does nothing
 * while that client is null.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;

import com.amap.api.location.AMapLocationClient;

class LocationClickListener implements View.OnClickListener {

    final WaterDetailActivity activity;

    LocationClickListener(WaterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AMapLocationClient mLocationClient = this.activity.mLocationClient;
        if (mLocationClient != null)
        mLocationClient.startLocation();
    }
}
