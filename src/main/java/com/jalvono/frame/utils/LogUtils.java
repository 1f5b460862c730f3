/*
 * Thin wrappers over android.util.Log at the debug, info, warning and error levels. Each
 * one-argument form forwards to its two-argument form with the shared default tag.
 */
package com.jalvono.frame.utils;

import android.util.Log;

/**
 * Logcat output; the one-argument forms log under the tag "LogUtils". A null message is logged as
 * "null".
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * There is no one-argument i overload; the default-tag form of this level is info(String)
     * below.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
