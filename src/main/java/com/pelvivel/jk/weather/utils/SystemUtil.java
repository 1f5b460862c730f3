package com.pelvivel.jk.weather.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Device facts sent in the request headers.
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * The platform API level.
     */
    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    /** The language code of the default locale, e.g. "zh". */
    public static String getSystemLanguage() {
        // The language only, with no country part.
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemModel() {
        // The model name the maker reports.
        return Build.MODEL;
    }
}
