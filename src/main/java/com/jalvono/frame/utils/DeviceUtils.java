package com.jalvono.frame.utils;

import android.content.Context;

/**
 * Device measurements.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * @return the status bar height in px, or 0 when the system does not define it
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, hence the check below.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
