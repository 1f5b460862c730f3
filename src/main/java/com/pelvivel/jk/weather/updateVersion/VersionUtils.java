package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, from its package info.
 */
public class VersionUtils {

    private VersionUtils() {
    }

    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0, because only the basic package fields are needed.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The versionCode; 0 when the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return packageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The versionName; "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            // versionName can itself be null when the manifest sets none.
            return packageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
