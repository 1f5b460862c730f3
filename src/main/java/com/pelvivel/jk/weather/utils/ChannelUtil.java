package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jalvono.frame.app.BaseApplication;

/**
 * The distribution channel this build was packed for: the manifest meta-data "UMENG_CHANNEL"
 * (the key the bundled Umeng SDK reads too).
 */
public class ChannelUtil {

    private ChannelUtil() {
    }

    /** The channel; "" when the manifest names none. */
    public static String getChannel() {
        Context context = BaseApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all.
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    // toString is needed because the manifest stores a numeric value as an
                    // Integer, not a String.
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Also ends with the empty channel below.
            e.printStackTrace();
        }
        return "";
    }
}
