/*
 * Once bound to NotificationService, casts the returned binder to its NotificationBind type and
 * starts the service through the service instance it carries.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.pelvivel.jk.weather.service.NotificationService;

class NotificationServiceConnection implements ServiceConnection {
    final HomeMainActivity activity;

    NotificationServiceConnection(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A binder of another type, or any failure while starting, is printed and otherwise
        // ignored.
        try {
            Intent intent = new Intent(activity, NotificationService.class);
            ((NotificationService.NotificationBind) service).mService.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnects need no handling here.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
