/*
 * Reads and writes single typed values in the app's default SharedPreferences, looked up through
 * the application context that BaseApplication holds. Each getter returns its default when the key
 * is absent. Each put goes through apply(), so the new value can be read at once, while the disk
 * write happens later and reports no failure.
 */
package com.pelvivel.jk.weather.modules.city.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvono.frame.app.BaseApplication;

/**
 * Typed access to the app's default SharedPreferences through the application context (MainApp's,
 * which BaseApplication holds); the same file as utils.SPUtils.
 */
public class SPUtils {

    /**
     * Only static methods: the class is never instantiated.
     */
    private SPUtils() {
    }

    /**
     * Fetched on every call instead of being kept in a field, so no method works before
     * BaseApplication has a context.
     */
    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // A key stored with another type makes this getter, like the others, throw
        // ClassCastException rather than return the default.
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
