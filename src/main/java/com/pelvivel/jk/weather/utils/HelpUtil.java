package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

/**
 * Click debouncing and the almanac's item lists.
 */
public class HelpUtil {

    private static final long DOUBLE_CLICK_TIME = 500;
    private static long lastClickTime;

    private HelpUtil() {
    }

    /** Whether this click comes within 500 ms of the last click that was let through. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The almanac's "yi"/"ji" items, given separated by spaces, commas, dots or "、", as one line
     * with two spaces between the items.
     */
    public static String spliteString(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return TextUtils.join("  ", text.trim().split("[\\s,，.。、]+"));
    }
}
