/*
 * Stores and reads single values; put writes with apply, and get returns a boxed value that the
 * caller casts to the type of the default.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences with the value type taken from the value (put) or from the
 * default (get): String, Long, Boolean, Integer or Float. The same file as
 * modules.city.utils.SPUtils.
 */
public class SPUtils {

    private SPUtils() {
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Any value that is not Long, Boolean, Integer or Float, a Double for example, is stored
        // as its toString text; a null value removes the key.
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultValue instanceof Long) {
            // A key stored under another type throws ClassCastException; for example, put(ctx,
            // "k", 5) followed by get(ctx, "k", 5L) fails.
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A default of any other type, a Double for example, fails this cast; a null default
        // returns null when the key is absent.
        return sp.getString(key, (String) defaultValue);
    }
}
