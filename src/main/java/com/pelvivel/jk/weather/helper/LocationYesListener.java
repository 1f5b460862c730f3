/*
 * Handles the add-city button of the failed-location dialog: records the click event, dismisses
 * the dialog, logs a warning, then calls clickAddCity on the callback. When the callback is null,
 * only the event, the dismissal and the log take place.
 */
package com.pelvivel.jk.weather.helper;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

final class LocationYesListener implements CheckPermissionDialog.onYesOnclickListener {

    final CheckPermissionDialog dialog;
    final LocationCallback callback;

    LocationYesListener(CheckPermissionDialog dialog, LocationCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onYesOnclick() {
        DataCollectUtils.collectClickEvent("点击手动添加");
        dialog.dismiss();
        LogUtils.w("dkk", "首次定位异常");
        if (null != callback) {
            callback.clickAddCity();
        }
    }
}
