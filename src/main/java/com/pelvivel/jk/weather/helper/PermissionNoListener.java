/*
 * Handles the later button of the permission dialog by dismissing it and, when a callback was
 * given, calling clickCancel. Unlike the location listeners, it records no click event.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

final class PermissionNoListener implements CheckPermissionDialog.onNoOnclickListener {

    final CheckPermissionDialog dialog;
    final PermissionCallback callback;

    PermissionNoListener(CheckPermissionDialog dialog, PermissionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onNoClick() {

        dialog.dismiss();
        if (null != callback) {
            callback.clickCancel();
        }
    }
}
