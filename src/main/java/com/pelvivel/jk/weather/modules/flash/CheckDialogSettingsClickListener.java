/*
 * Handles the dialog's settings button. It records a click event for each matching tip, dismisses
 * the activity's settingDialog, then calls NavUtil.permissGotoSettingActivity with the activity,
 * which stays unfinished here.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.NavUtil;

class CheckDialogSettingsClickListener implements CheckPermissionDialog.onYesOnclickListener {
    final FlashActivity activity;
    final String storageTip;
    final String phoneTip;

    CheckDialogSettingsClickListener(FlashActivity activity, String storageTip, String phoneTip) {
        this.activity = activity;
        this.storageTip = storageTip;
        this.phoneTip = phoneTip;
    }

    @Override // com.pelvivel.jk.weather.modules.flash.permissions.CheckPermissionDialog.onYesOnclickListener
    public void onYesOnclick() {
        // The tips are checked separately: '存储' in storageTip and '设备' in phoneTip each log their
        // own event, and either, both or neither may fire.
        if (this.storageTip.contains("存储")) {
            DataCollectUtils.collectClickEvent("去设置存储空间");
        }
        if (this.phoneTip.contains("设备")) {
            DataCollectUtils.collectClickEvent("去设置电话权限");
        }
        this.activity.settingDialog.dismiss();
        NavUtil.permissGotoSettingActivity(this.activity);
    }
}
