package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;

/**
 * Kept by VersionUpdateUtil for the app update. The download itself runs through the system
 * DownloadManager, which shows its own progress notification, so this holds only the application
 * context.
 */
public class AppUpdateNotification {
    private final Context context;

    public AppUpdateNotification(Context context) {
        // The application context, so this object keeps no activity alive.
        this.context = context.getApplicationContext();
    }
}
