/*
 * Reacts to the location permission prompt. Each button logs an analytics event; open-permission
 * then asks the presenter for the permission, and open-settings goes to the system settings
 * screen. The option given at construction picks which event a cancel logs.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.NavUtil;

class PermissionCallbackImpl implements PermissionCallback {
    final HomeMainActivity activity;
    final String option;

    PermissionCallbackImpl(HomeMainActivity activity, String option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void clickCancel() {
        // Only "refuse" and "nerver" log anything; any other option, null included, logs nothing
        // on cancel.
        if ("refuse".equals(option)) {
            DataCollectUtils.collectClickEvent("询问定位点击以后再说");
        } else if ("nerver".equals(option)) {
            DataCollectUtils.collectCustomEvent("拒绝定位点击以后再说");
        }
    }

    @Override
    public void clickOpenPermision(String permission) {
        DataCollectUtils.collectClickEvent("询问定位点击开启定位");
        // With no presenter the click is still logged, but no permission request is made.
        if (activity.mPresenter != null) {
            activity.mPresenter.requestLocationPermission();
        }
    }

    @Override
    public void clickOpenSetting(String permission) {
        DataCollectUtils.collectClickEvent("拒绝定位点击去设置");
        NavUtil.gotoSettingActivity(activity);
    }
}
