package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.baidu.location.BDLocation;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

/**
 * Receives location results and stops the location service after any non-null result.
 */
class LocationListener extends com.baidu.location.b_2 {
    final WeatherPresenter presenter;

    LocationListener(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    // Receives the result of a Baidu location request
    @Override
    public void a(BDLocation bdLocation) {
        LogUtils.d(presenter.TAG, presenter.TAG + "->onReceiveLocation()");
        // A null result returns early without stopping the service.
        if (bdLocation == null) {
            return;
        }
        LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位完成");
        // Only these four type codes count as success. Any other code shows the stored error
        // message.
        if (bdLocation.h() == 61 || bdLocation.h() == 161 || bdLocation.h() == 66 || bdLocation.h() == 65) {
            LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位成功->latitude:" + bdLocation.g() + ",longitude:" + bdLocation.j());
            presenter.locationService.stop();
            String address = bdLocation.m();
            String cityCode = bdLocation.c();
            String district = bdLocation.f();
            String Latitude = String.valueOf(bdLocation.g());
            String Longitude = String.valueOf(bdLocation.j());
            LogUtils.d(presenter.TAG, presenter.TAG + "->bdLocation:" + bdLocation.toString());
            LogUtils.d(presenter.TAG, presenter.TAG + "->zhangsan->百度定位->latitude:" + Latitude + ",longitude:" + Longitude);
            // Latitude and longitude are passed as strings, in the order longitude then latitude.
            // The two empty strings fill the eighth and ninth fields.
            LocationCityInfo bdLocationCityInfo = new LocationCityInfo(Longitude, Latitude, bdLocation.e(), address, cityCode, district, bdLocation.o(), "", "", bdLocation.a());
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
