/*
 * Wraps android.util.Log with one process-wide switch. Debug and info calls write only while
 * sDebug is true, but error calls always write. One-argument forms log under TAG, and two-argument
 * forms take the caller's tag.
 */
package com.pelvivel.push.log;

import android.util.Log;

public class LogUtils {

    /**
     * Starts true, so debug and info output stays on until setDebug(false) is called.
     */
    private static boolean sDebug = true;
    public static final String TAG = "pushLog";

    public static void d(String msg) {
        if (sDebug)
            Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void i(String msg) {
        if (sDebug)
            Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (sDebug)
            Log.i(tag, msg);
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
