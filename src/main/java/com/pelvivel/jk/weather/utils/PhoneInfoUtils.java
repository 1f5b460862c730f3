package com.pelvivel.jk.weather.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers.
 */
public class PhoneInfoUtils {

    private PhoneInfoUtils() {
    }

    /**
     * The IMEI; "" when the device has none or the app may not read it (no READ_PHONE_STATE, or
     * Android 10 and later, where only system apps may).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // getDeviceId throws SecurityException without the permission and, on Android 10 and
        // later, for apps outside the system. Both cases give "".
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The device's Android id; "" when it has none. */
    @SuppressLint("HardwareIds")
    public static String getUUID(Context context) {
        // A null id becomes "", so callers can't tell a null id from an empty one.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
