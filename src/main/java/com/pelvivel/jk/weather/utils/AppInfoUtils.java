package com.pelvivel.jk.weather.utils;

import com.jalvono.frame.app.BaseApplication;
import com.pelvivel.jk.weather.updateVersion.VersionUtils;

import java.util.UUID;

/**
 * Facts of this app for the request headers, read through the application context.
 */
public class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getPackageName() {
        // The getters read the application context on every call; nothing is cached.
        return BaseApplication.getContext().getPackageName();
    }

    public static int getVersionCode() {
        return VersionUtils.getVersionCode(BaseApplication.getContext());
    }

    public static String getVersionName() {
        return VersionUtils.getVersionName(BaseApplication.getContext());
    }

    /** A new random id for each request. */
    public static String getRequestId() {
        // A random version 4 UUID, 36 characters with hyphens.
        return UUID.randomUUID().toString();
    }
}
