/*
 * Handles the broadcast sent when the persistent notification is tapped. It records the tap as a
 * click event, then opens the home activity if NotificationUtil reports the app as running, and
 * the flash activity otherwise.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.NotificationUtil;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isRunning = NotificationUtil.isRunning(context);
        Log.w("dkk", "isRunning = " + isRunning);

        DataCollectUtils.collectClickEvent("点击常驻通知栏");

        if (isRunning) {
            Intent intentTemp = new Intent(context, HomeMainActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intentTemp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentTemp);
        } else {
            Intent intentTemp = new Intent(context, FlashActivity.class);
            intentTemp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentTemp);
        }
    }
}
