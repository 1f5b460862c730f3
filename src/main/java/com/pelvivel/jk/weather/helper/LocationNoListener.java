/*
 * Handles the retry button of the failed-location dialog: records the click event, dismisses the
 * dialog, then asks the callback to locate again through clickLocation. With a null callback the
 * dialog is still dismissed and nothing else happens.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.main.listener.LocationCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

final class LocationNoListener implements CheckPermissionDialog.onNoOnclickListener {

    final CheckPermissionDialog dialog;
    final LocationCallback callback;

    LocationNoListener(CheckPermissionDialog dialog, LocationCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onNoClick() {
        DataCollectUtils.collectClickEvent("点击重新定位");
        dialog.dismiss();
        if (null != callback) {
            callback.clickLocation();
        }

    }
}
