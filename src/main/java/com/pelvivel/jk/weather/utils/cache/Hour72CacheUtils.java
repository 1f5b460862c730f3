/*
 * Persists small values in one private SharedPreferences store named Hour72Cache: per-area weather
 * text, area info, lat/lon, a background resource per city, and location-permission flags. Each
 * getter reads the store afresh through the application context. When a key is absent, getters
 * return an empty string, false or a default background. Each save method opens a new editor, puts
 * one value and passes it to the nested helper, which applies it reflectively and commits on a
 * background thread if that call throws.
 */
package com.pelvivel.jk.weather.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class Hour72CacheUtils {

    /**
     * Matches the store name used in getSharedPreferences, so outside code can open the same file
     * through this constant.
     */
    public static final String FILE_NAME = "Hour72Cache";

    private static final String areaInfoKey = "areaInfo";

    public static String getAreaInfo() {
        return getSharedPreferences().getString(areaInfoKey, "");
    }

    public static String getCesuan() {
        return getSharedPreferences().getString("cesuan", "");
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public static int getHomeBg(String cityName) {
        // All keys share one store, so a city name must not also be used as a boolean permission
        // key, because reading a key with the wrong type throws ClassCastException.
        return getSharedPreferences().getInt(cityName, R.mipmap.weizhitianqi_bg);
    }

    public static String getHour72Weather(String areaCode) {

        try {
            // Concatenation turns a null area code into the key "null" instead of throwing.
            String key = "" + areaCode;

            return getSharedPreferences().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    public static String getLat() {
        return getSharedPreferences().getString("lat", "");
    }

    public static boolean getLocationPermisson(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public static String getLon() {
        return getSharedPreferences().getString("lon", "");
    }

    private static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences("Hour72Cache", Context.MODE_PRIVATE);
    }

    public static void saveAreaInfo(String weather) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(areaInfoKey, weather);
        Hour72ApplyHelper.applyEditor(editor);
    }

    public static void saveCesuan(String weather) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("cesuan", weather);
        Hour72ApplyHelper.applyEditor(editor);
    }

    public static void saveHomeBg(String cityName, int res) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(cityName, res);
        Hour72ApplyHelper.applyEditor(editor);
    }

    public static void saveHour72Weather(String areaCode, String weather) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(areaCode, weather);
        Hour72ApplyHelper.applyEditor(editor);
    }

    public static void saveLat(String lat) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("lat", lat);
        Hour72ApplyHelper.applyEditor(editor);
    }

    public static void saveLocationPermisson(String cityName, boolean premisson) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(cityName, premisson);
        Hour72ApplyHelper.applyEditor(editor);
    }

    public static void saveLon(String lon) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("lon", lon);
        Hour72ApplyHelper.applyEditor(editor);
    }

    static class Hour72ApplyHelper {
        /**
         * Looked up once when the helper class is initialised and shared by every save.
         */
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
                    applyMethod.invoke(editor, new Object[0]);

                    return;
                }
            } catch (Exception e) {
                Executors.newSingleThreadExecutor().execute(new Hour72EditorCommit(editor));
            }
        }
    }
}
