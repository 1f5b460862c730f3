/*
 * Handles the dialog's decline button. It records a click event for each permission tip that
 * applies, dismisses the activity's settingDialog, then finishes FlashActivity, so declining ends
 * this screen.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class CheckDialogLaterClickListener implements CheckPermissionDialog.onNoOnclickListener {
    final FlashActivity activity;
    final String storageTip;
    final String phoneTip;

    CheckDialogLaterClickListener(FlashActivity activity, String storageTip, String phoneTip) {
        this.activity = activity;
        this.storageTip = storageTip;
        this.phoneTip = phoneTip;
    }

    @Override // com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog.onNoOnclickListener
    public void onNoClick() {
        // The two checks are independent: a storageTip containing '存储' and a phoneTip containing
        // '设备' each log an event, so both can be recorded before dismissal.
        if (this.storageTip.contains("存储")) {
            DataCollectUtils.collectClickEvent("退出存储空间");
        }
        if (this.phoneTip.contains("设备")) {
            DataCollectUtils.collectClickEvent("退出电话权限");
        }
        this.activity.settingDialog.dismiss();
        this.activity.finish();
    }
}
