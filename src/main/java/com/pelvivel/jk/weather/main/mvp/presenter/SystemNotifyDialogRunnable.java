/*
 * On its first run, shows the system-notification dialog on the given activity. It remembers
 * through a boolean stored via SPUtils that the hint has been shown, so later runs do nothing.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.app.Activity;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.updateVersion.OpenSystemNotifyDialog;

class SystemNotifyDialogRunnable implements Runnable {
    final WeatherPresenter presenter;

    final Activity activity;

    SystemNotifyDialogRunnable(WeatherPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag defaults to true when the key is absent, so the dialog appears when no value
        // has been stored yet.
        boolean isFirstHint = SPUtils.getBoolean("SYSTEM_NOTIFICATION_First_Hint", true);
        if (isFirstHint) {
            //第一次提示
            SPUtils.putBoolean("SYSTEM_NOTIFICATION_First_Hint", false);
            OpenSystemNotifyDialog openSystemNotifyDialog = new OpenSystemNotifyDialog(activity);
            // Touching outside the dialog does not dismiss it.
            openSystemNotifyDialog.setCanceledOnTouchOutside(false);
            openSystemNotifyDialog.showOpenSystemNotify();
        }
    }
}
