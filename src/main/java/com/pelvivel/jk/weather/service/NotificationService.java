/*
 * A bindable service that hands out a binder holding a reference to the service, and hides the
 * shared notification through NotificationHelper when the app's task is swiped away.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.pelvivel.jk.weather.helper.NotificationHelper;

public class NotificationService extends Service {
    private Binder mBinder = new NotificationBind(this);
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class NotificationBind extends Binder {
        public Service mService = null;

        public NotificationBind(Service service) {
            mService = service;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        NotificationHelper.getInstance().hide();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it has been killed, without
        // redelivering the original intent.
        return Service.START_STICKY;
    }
}
