/*
 * Reaches the dependency graph from any context by going through the application object that holds
 * it.
 */
package com.jalvono.frame.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.di.component.AppComponent;

/**
 * Finds the app's AppComponent from any of its contexts.
 */
public final class AppComponentUtils {

    private AppComponentUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        // The application context must be a BaseApplication; any other class makes this cast throw
        // ClassCastException.
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
