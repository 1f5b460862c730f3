/*
 * Reports whether the device has a connected network and, if it does, whether that network is
 * Wi-Fi or some other type, as one of three int codes. The class only holds a static method, and
 * its private constructor means it is never instantiated.
 */
package com.pelvivel.jk.weather.modules.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state handed to NetworkConnectChangedReceiver's listener.
 */
public class NetUtils {

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_MOBILE = 2;

    private NetUtils() {
    }

    /** NETWORK_NONE (0) without a connected network, else NETWORK_WIFI or NETWORK_MOBILE. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet included, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
