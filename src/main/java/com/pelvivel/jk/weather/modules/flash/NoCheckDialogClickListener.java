/*
 * Handles the yes button of FlashActivity's NoCheckPermissionDialog. It records a click event for
 * each permission that appears in the dialog texts, dismisses the dialog, and then asks the
 * activity to check permissions and fetch the Ylh ad.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.modules.flash.permissions.NoCheckPermissionDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class NoCheckDialogClickListener implements NoCheckPermissionDialog.onYesOnclickListener {
    final FlashActivity activity;
    final String storagePermissionText;
    final String phonePermissionText;

    NoCheckDialogClickListener(FlashActivity flashActivity, String storagePermissionText, String phonePermissionText) {
        this.activity = flashActivity;
        this.storagePermissionText = storagePermissionText;
        this.phonePermissionText = phonePermissionText;
    }

    @Override
    public void onYesOnclick() {
        // The two checks are independent, so one confirmation can record both the storage event
        // and the phone event.
        if(storagePermissionText.contains("存储")){
            DataCollectUtils.collectClickEvent("确定获取存储空间");
        }
        if(phonePermissionText.contains("设备")){
            DataCollectUtils.collectClickEvent("确定获取电话权限");
        }
        // The dialog is dismissed before the permission check starts.
        activity.noCheckPermissionDialog.dismiss();
        activity.checkPermissionsFetchYlh();
    }
}
