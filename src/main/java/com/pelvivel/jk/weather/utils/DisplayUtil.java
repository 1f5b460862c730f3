/*
 * Converts dp and sp to whole pixels and reads screen density, width and height, all from the
 * context's resource display metrics, which are read fresh on each call.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversion (rounded to the nearest pixel) and screen size from the display metrics.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28 px.
        return (int) (dpValue * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so sp sizes follow the system text size.
        return (int) (spValue * metrics(context).scaledDensity + 0.5f);
    }

    public static float getDisplayDensity(Context context) {
        return metrics(context).density;
    }

    public static int getWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return getWidthPixels(context);
    }

    public static int getHeightPixels(Context context) {
        return metrics(context).heightPixels;
    }
}
