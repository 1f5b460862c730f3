/*
 * Receives Baidu location results for the presenter. For the four accepted location types, it
 * stops the location service, builds a LocationCityInfo from the fix and passes it to
 * dealLocationSuccess. For any other type, it also stops the service and shows the presenter's
 * locationErrorMsg on the attached view. The service is stopped on both branches, so a single
 * non-null result ends the request.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.baidu.location.BDLocation;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

class LocationListener extends com.baidu.location.BDAbstractLocationListener {
    final WeatherPresenter presenter;

    LocationListener(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    // Receives the result of a Baidu location request
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        LogUtils.d(presenter.TAG, presenter.TAG + "->onReceiveLocation()");
        // A null result returns early without stopping the location service.
        if (bdLocation == null) {
            return;
        }
        LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位完成");
        // Only these four type codes take the success branch, and every other code is treated as a
        // failure.
        if (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161 || bdLocation.getLocType() == 66 || bdLocation.getLocType() == 65) {
            LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位成功->latitude:" + bdLocation.getLatitude() + ",longitude:" + bdLocation.getLongitude());
            presenter.locationService.stop();
            String address = bdLocation.getProvince();
            String cityCode = bdLocation.getCity();
            String district = bdLocation.getDistrict();
            String Latitude = String.valueOf(bdLocation.getLatitude());
            String Longitude = String.valueOf(bdLocation.getLongitude());
            LogUtils.d(presenter.TAG, presenter.TAG + "->bdLocation:" + bdLocation.toString());
            LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位->latitude:" + Latitude + ",longitude:" + Longitude);
            // Longitude is passed before latitude, both as strings. Province, city and district
            // come from the fix, and two positions are filled with empty strings.
            LocationCityInfo bdLocationCityInfo = new LocationCityInfo(Longitude, Latitude, bdLocation.getCountry(), address, cityCode, district, bdLocation.getStreet(), "", "", bdLocation.getAddrStr());
            presenter.dealLocationSuccess(bdLocationCityInfo);
        } else {
            LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位失败");
            presenter.locationService.stop();
            if (presenter.mRootView != null) {
                LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->onLocationChanged()->" + presenter.locationErrorMsg);
                presenter.mRootView.showLocationWarning(presenter.locationErrorMsg);
            }
        }
    }
}
