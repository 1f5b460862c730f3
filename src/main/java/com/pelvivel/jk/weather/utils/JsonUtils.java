package com.pelvivel.jk.weather.utils;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so one instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String encode(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T decode(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
