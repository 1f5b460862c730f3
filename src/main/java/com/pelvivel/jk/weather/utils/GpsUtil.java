package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    private GpsUtil() {
    }

    /** Whether the GPS location provider is switched on. */
    public static boolean isOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks GPS only. With network location on and GPS off this is false.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
