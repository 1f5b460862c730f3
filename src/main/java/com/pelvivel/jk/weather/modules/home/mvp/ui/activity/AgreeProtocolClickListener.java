/*
 * Handles the agree button of the privacy dialog: logs the click, records in shared preferences
 * that the user answered and did not defer, then closes the dialog.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class AgreeProtocolClickListener implements UserProtocolDialog.onYesOnclickListener {
    final HomeMainActivity activity;
    final UserProtocolDialog dialog;

    AgreeProtocolClickListener(HomeMainActivity activity, UserProtocolDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onYesOnclick() {
        DataCollectUtils.collectClickEvent("隐私条款点击我知道了");
        SPUtils.putBoolean("user_click_protocol", true);
        // Setting this to false undoes an earlier "later" choice that RefuseProtocolClickListener
        // stored as true.
        SPUtils.putBoolean("CLICK_LATER", false);
        dialog.dismiss();
    }
}
