/*
 * Handles the confirm button of the permission dialog: dismisses it, logs a warning, then forwards
 * the permission state stored at construction to the callback. State "refuse" goes to
 * clickOpenPermision, and every other state, including "nerver" and null, goes to
 * clickOpenSetting. Nothing is forwarded when the callback is null.
 */
package com.pelvivel.jk.weather.helper;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;

final class PermissionYesListener implements CheckPermissionDialog.onYesOnclickListener {

    final CheckPermissionDialog dialog;
    final PermissionCallback callback;
    final String permission;

    PermissionYesListener(CheckPermissionDialog dialog, PermissionCallback callback, String permissionState) {
        this.dialog = dialog;
        this.callback = callback;
        this.permission = permissionState;
    }

    @Override
    public void onYesOnclick() {

        dialog.dismiss();
        LogUtils.w("dkk", "首次定位异常");
        if (null != callback) {
            if ("refuse".equals(this.permission)) {
                callback.clickOpenPermision(this.permission);
            } else {
                callback.clickOpenSetting(this.permission);
            }
        }

    }
}
