/*
 * Forwards each call unchanged to the like-named CommonUtils method, so empty checks, the debug
 * log and the short toast behave as defined there.
 */
package com.pelvivel.jk.weather.utils;

import java.util.List;

/**
 * Short names for the CommonUtils helpers.
 */
public class G {

    private G() {
    }

    public static boolean isEmpty(String text) {
        return CommonUtils.isEmpty(text);
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return CommonUtils.isListNullOrEmpty(list);
    }

    public static void look(String msg) {
        CommonUtils.look(msg);
    }

    public static void toast(String msg) {
        CommonUtils.toast(msg);
    }
}
