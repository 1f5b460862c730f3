package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

/**
 * Texts and first-run check of the launch screen (FlashActivity).
 */
public class FlashUtils {

    private FlashUtils() {
    }

    /** Whether this is the first start after install: FlashActivity clears "FIRST_START_APP". */
    public static boolean isFirstInstallApp() {
        // Default true: a missing key means the flag was never cleared, so the app counts as never
        // started.
        return SPUtils.getBoolean("FIRST_START_APP", true);
    }

    /** Message of the dialog that sends the user to the settings for the refused permissions. */
    public static String getCheeckDialogTitle(String phoneTitle, String sdTitle) {
        return "需要" + join(phoneTitle, sdTitle) + "，请在设置中开启";
    }

    /** Message of the dialog that asks again for the refused permissions. */
    public static String getNoCheeckDialogTitle(String phoneTitle, String sdTitle) {
        return "为了正常使用天气服务，需要获取" + join(phoneTitle, sdTitle);
    }

    /** The refused permissions' names ("设备信息", "存储权限"; an empty one is left out). */
    private static String join(String phoneTitle, String sdTitle) {
        // With the first name empty, the second is used as given.
        if (TextUtils.isEmpty(phoneTitle)) {
            return sdTitle;
        }
        if (TextUtils.isEmpty(sdTitle)) {
            return phoneTitle;
        }
        // Example: "设备信息" and "存储权限" give "设备信息和存储权限".
        return phoneTitle + "和" + sdTitle;
    }
}
