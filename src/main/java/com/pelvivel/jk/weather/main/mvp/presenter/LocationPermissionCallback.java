/*
 * Reacts to the outcome of the location permission request. On a denial, with or without "never
 * ask again", the attached view shows a permission warning, and if it holds no cities it opens
 * city selection. On success, it hides the warning and asks the presenter to request a location.
 * Every path saves the "locationPermisson" flag as true, and the success path reads that flag
 * first.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.PermissionUtil;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;

import java.util.List;

class LocationPermissionCallback implements PermissionUtil.RequestPermission {

    final WeatherPresenter presenter;

    LocationPermissionCallback(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        LogUtils.d(presenter.TAG, presenter.TAG + "->onRequestPermissionFailure()");
        LogUtils.w("dkk", "定位权限被拒绝");
        LogUtils.e("dkk", "获取定位权限失败");
        if (presenter.mRootView != null) {
            // "refuse" marks a plain denial, while the never-ask-again path passes "nerver"
            // instead.
            presenter.mRootView.showPermissionWarning("refuse");
            presenter.mRootView.showMessage("获取定位权限失败");

            // With no city held and no location available, the user is sent to choose a city by
            // hand.
            if (G.isListNullOrEmpty(presenter.mRootView.getCity())) {
                presenter.mRootView.goToSelectCity();
            }
        }
        Hour72CacheUtils.saveLocationPermisson("locationPermisson", true);
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        LogUtils.d(presenter.TAG, presenter.TAG + "->onRequestPermissionFailureWithAskNeverAgain()");
        LogUtils.w("dkk", "定位权限被拒绝 永久不再提示");
        if (presenter.mRootView != null) {
            presenter.mRootView.showPermissionWarning("nerver");

            if (G.isListNullOrEmpty(presenter.mRootView.getCity())) {
                presenter.mRootView.goToSelectCity();
            }
        }
        Hour72CacheUtils.saveLocationPermisson("locationPermisson", true);
    }

    @Override
    public void onRequestPermissionSuccess() {
        LogUtils.d(presenter.TAG, presenter.TAG + "->onRequestPermissionSuccess()");
        LogUtils.w("dkk", "权限请求成功");

        // The flag is read before this method sets it to true. So the success event and the
        // loading indicator appear only while no outcome has yet been stored.
        if (!Hour72CacheUtils.getLocationPermisson("locationPermisson")) {
            DataCollectUtils.collectEvent("permission_location_success", "位置权限获取成功");

            //显示定位中
            if (presenter.mRootView != null){
                presenter.mRootView.showLocationLoading();
            }
        }

        if (presenter.mRootView != null) {
            presenter.mRootView.hidePermissionWarning("none");
        }

        // A location is requested on every grant, not only the first one.
        presenter.requestLocation();

        Hour72CacheUtils.saveLocationPermisson("locationPermisson", true);
    }
}
