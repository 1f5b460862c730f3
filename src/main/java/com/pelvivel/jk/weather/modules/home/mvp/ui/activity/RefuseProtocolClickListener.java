/*
 * Handles the later button of the privacy dialog: logs it, marks the dialog as answered, sets
 * CLICK_LATER and stores the current time in milliseconds as CLICK_LATER_TIME, then closes the
 * dialog.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

class RefuseProtocolClickListener implements UserProtocolDialog.onNoOnclickListener {
    final HomeMainActivity activity;
    final UserProtocolDialog dialog;

    RefuseProtocolClickListener(HomeMainActivity activity, UserProtocolDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick() {
        DataCollectUtils.collectClickEvent("隐私条款点击以后再说");
        SPUtils.putBoolean("user_click_protocol", true);
        SPUtils.putBoolean("CLICK_LATER", true);
        // AgreeProtocolClickListener sets CLICK_LATER back to false but never rewrites this time.
        SPUtils.putLong("CLICK_LATER_TIME", System.currentTimeMillis());
        dialog.dismiss();
    }
}
