package com.pelvivel.jk.weather.utils;

import android.content.Context;

/**
 * dp to px, as DisplayUtil does it.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounds to the nearest pixel. Example: 10 dp at density 1.5 gives 15.
     */
    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }
}
