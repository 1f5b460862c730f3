/*
 * Answers connectivity questions from ConnectivityManager's active network info, which is fetched
 * again on each call.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the active network.
 */
public class NetworkUtil {

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager yields null info, and each check treats null info as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** Whether a network is connected. */
    public static boolean isNetworkActive(Context context) {
        NetworkInfo info = activeNetwork(context);
        // isConnected is required, so a network that is present but still connecting counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    /**
     * An alias kept for callers that use this name.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkActive(context);
    }

    /** Whether the connected network is Wi-Fi. */
    public static boolean isWifiNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
