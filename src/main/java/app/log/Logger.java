package app.log;

import android.util.Log;

/**
 * Logcat output of the app.* packages.
 */
public final class Logger {

    /**
     * Only static methods; the private constructor keeps the class from being instantiated.
     */
    private Logger() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
