/*
 * Caches 15-day forecast text and living-index text in a private SharedPreferences store named
 * Weather15DayCache. Keys are prefixed by kind, so both kinds share the store without clashing.
 * Each save passes a new editor to the nested helper, which applies it reflectively and commits on
 * a background thread if that throws.
 */
package com.pelvivel.jk.weather.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class Weather15DayCacheUtils {

    public static final String FILE_NAME = "Weather15DayCache";

    public static String getDay15Living(String cityCode) {
        // The key is "Living_" plus the city code, so code 1001 reads "Living_1001"; a missing
        // entry gives an empty string.
        return getSharedPreferences().getString("Living_" + cityCode, "");
    }

    public static String getDay15Weather(String cityName) {
        // Forecast keys are "day_15_" followed by the city name, for example "day_15_Paris",
        // matching the key saveDay15Weather writes.
        return getSharedPreferences().getString("day_15_" + cityName, "");
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    private static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences("Weather15DayCache", Context.MODE_PRIVATE);
    }

    public static void saveDay15Living(String cityCode, String weather) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("Living_" + cityCode, weather);
        Weather15ApplyHelper.applyEditor(editor);
    }

    public static void saveDay15Weather(String cityName, String weather) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("day_15_" + cityName, weather);
        Weather15ApplyHelper.applyEditor(editor);
    }

    static class Weather15ApplyHelper {
        private static final Method applyMethod = loadApplyMethod();

        private static Method loadApplyMethod() {
            try {
                Class[] noParams = new Class[0];

                return SharedPreferences.Editor.class.getMethod("apply", noParams);
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        // Applies via reflection; commits on a background thread if apply() fails.
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // Invoking with no arguments calls Editor.apply, which updates the in-memory
                    // values at once and writes to disk asynchronously.
                    applyMethod.invoke(editor, new Object[0]);

                    return;
                }
            } catch (Exception e) {
                Executors.newSingleThreadExecutor().execute(new Weather15EditorCommit(editor));
            }
        }
    }
}
