package com.pelvivel.jk.weather.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Click debouncing and the almanac's item lists.
 */
public class HelpUtil {

    private static final long DOUBLE_CLICK_TIME = 500;
    private static long lastClickTime;
    private static boolean inClick;

    private HelpUtil() {
    }

    /**
     * Whether this click comes within 500 ms of the last click that was let through. A click that
     * was let through asks again in its own handling (a guarded handler calling a guarded method):
     * until the main thread has finished with it, it is let through again.
     */
    public static synchronized boolean isFastDoubleClick() {
        if (inClick) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Example: if the last click let through was at 1000 ms, a click at 1400 is blocked and
        // one at 1500 passes.
        if (now - lastClickTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        lastClickTime = now;
        inClick = true;
        // Cleared on a later turn of the main looper, so re-checks within the same handling are
        // let through.
        new Handler(Looper.getMainLooper()).post(() -> inClick = false);
        return false;
    }

    /**
     * The almanac's "yi"/"ji" items, given separated by spaces, commas, dots or "、", as one line
     * with two spaces between the items.
     */
    public static String spliteString(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or "" is returned as given.
            return text;
        }
        // Trimming stops leading whitespace from giving an empty first item. Example: "祭祀、出行"
        // becomes "祭祀  出行".
        return TextUtils.join("  ", text.trim().split("[\\s,，.。、]+"));
    }
}
