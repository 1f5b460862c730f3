/*
 * Passes the context straight through to VersionUtils and PhoneInfoUtils.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;

import com.pelvivel.jk.weather.updateVersion.VersionUtils;

public class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns "" when the package info can't be read.
     */
    public static String getAppVersionName(Context context) {
        return VersionUtils.getVersionName(context);
    }

    /** The device IMEI, "" without it (see PhoneInfoUtils). */
    public static String getIMEI(Context context) {
        return PhoneInfoUtils.getIMEI(context);
    }
}
