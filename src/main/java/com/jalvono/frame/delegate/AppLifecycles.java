package com.jalvono.frame.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Application start-up and shut-down steps of the app, called by BaseApplication.
 */
public interface AppLifecycles {

    /**
     * Runs before the Application's onCreate, while getAppComponent still returns null.
     */
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
