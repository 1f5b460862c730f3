/*
 * Caches real-time weather text per city in a private SharedPreferences store named RealTimeCache,
 * keyed directly by city name. Saves go through the nested helper. The helper applies the edit
 * reflectively and, if that throws, commits it on a new single-thread executor.
 */
package com.pelvivel.jk.weather.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class RealTimeCacheUtils {

    public static final String FILE_NAME = "RealTimeCache";

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public static String getRealTimeWeather(String cityName) {
        // Returns an empty string when nothing has been saved for this city yet.
        return getSharedPreferences().getString(cityName, "");
    }

    private static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences("RealTimeCache", Context.MODE_PRIVATE);
    }

    public static void saveRealTimeWeather(String cityName, String weather) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(cityName, weather);
        RealTimeApplyHelper.applyEditor(editor);
    }

    static class RealTimeApplyHelper {
        /**
         * Resolved once at class initialisation; it is null if Editor exposes no public apply
         * method.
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
                // A new executor is created for each failed apply. The commit runs on that
                // executor's thread, so the caller is not blocked by the disk write.
                Executors.newSingleThreadExecutor().execute(new RealTimeEditorCommit(editor));
            }
        }
    }
}
